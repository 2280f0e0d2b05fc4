/*
 * Registers ItemsViewModel with Hilt under a lazy class-name key, both in the view-model map and
 * in the key set.
 */
package com.example.tvapplication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ItemsViewModel_HiltModules {
  private ItemsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ItemsViewModel.class)
    public abstract ViewModel binds(ItemsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value is always true; only the key entry carries meaning.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ItemsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
