/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>. create() hands back one shared
 * instance, and get() delegates to the static provide(), boxing the result.
 */
package com.example.tvapplication;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActorMoviesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActorMoviesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActorMoviesViewModel_HiltModules.KeyModule.provide();
  }

  // Initializing this holder class creates INSTANCE exactly once, on the first call to create().
  private static final class InstanceHolder {
    static final ActorMoviesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActorMoviesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
