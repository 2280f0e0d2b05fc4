/*
 * Holds WatchListViewModel's fully qualified name as a string key for KeyModule.
 */
package com.example.tvapplication;

public final class WatchListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.example.tvapplication.WatchListViewModel";

  static WatchListViewModel keepFieldType;
}
