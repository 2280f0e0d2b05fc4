/*
 * Registers FilterViewModel in the view-model maps under its class key. BindsModule maps that key
 * to the injected instance, and KeyModule adds the same key to the key set.
 */
package com.example.tvapplication.utils;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterViewModel_HiltModules {
  private FilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FilterViewModel.class)
    public abstract ViewModel binds(FilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FilterViewModel.class)
    public static boolean provide() {
      // The boolean only marks the key as present; its value carries no meaning.
      return true;
    }
  }
}
