/*
 * Holds the fully qualified class name used as the string key for SplashViewModel's key-set entry.
 */
package com.example.tvapplication.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.example.tvapplication.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
