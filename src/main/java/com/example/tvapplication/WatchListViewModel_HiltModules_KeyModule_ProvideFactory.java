/*
 * Wraps KeyModule's boolean as a Dagger Factory. get() and provide() both return
 * KeyModule.provide(), and create() hands out one shared instance that the nested holder class
 * builds on first access.
 */
package com.example.tvapplication;

import dagger.internal.Factory;

public final class WatchListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WatchListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WatchListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WatchListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
