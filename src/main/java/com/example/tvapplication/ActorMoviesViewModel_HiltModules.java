/*
 * Registers ActorMoviesViewModel with Hilt in two maps, each keyed lazily by the class name rather
 * than the loaded class.
 */
package com.example.tvapplication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActorMoviesViewModel_HiltModules {
  private ActorMoviesViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ActorMoviesViewModel.class)
    public abstract ViewModel binds(ActorMoviesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Only the key entry matters here, so the value is a constant true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ActorMoviesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
