/*
 * Registers WatchListViewModel with Hilt's view-model maps under one lazy class key. BindsModule
 * maps that key to the view model, typed as ViewModel, and KeyModule puts the same key into the
 * key set with the value true. No class here has a public constructor.
 */
package com.example.tvapplication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WatchListViewModel_HiltModules {
  private WatchListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WatchListViewModel.class)
    public abstract ViewModel binds(WatchListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WatchListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
