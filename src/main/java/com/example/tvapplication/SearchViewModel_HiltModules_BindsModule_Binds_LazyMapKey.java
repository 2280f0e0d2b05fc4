/*
 * Stores SearchViewModel's qualified name as the lazy map key for BindsModule's binding.
 */
package com.example.tvapplication;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.example.tvapplication.SearchViewModel";

  static SearchViewModel keepFieldType = null;
}
