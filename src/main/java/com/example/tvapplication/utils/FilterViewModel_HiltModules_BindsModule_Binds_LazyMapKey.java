/*
 * Holds the fully qualified class name used as the string key for FilterViewModel's bind entry.
 */
package com.example.tvapplication.utils;

public final class FilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.example.tvapplication.utils.FilterViewModel";

  static FilterViewModel keepFieldType;
}
