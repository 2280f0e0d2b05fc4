/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. The factory holds no state, so create
 * hands out a single shared instance.
 */
package com.example.tvapplication;

import dagger.internal.Factory;

public final class PostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the instance is built lazily, and the
    // JVM makes that initialization thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
