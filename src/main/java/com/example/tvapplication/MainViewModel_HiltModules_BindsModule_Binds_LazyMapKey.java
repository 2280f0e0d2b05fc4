/*
 * Records MainViewModel's class name as the string key of its lazy class-keyed map binding.
 */
package com.example.tvapplication;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.example.tvapplication.MainViewModel";

  static MainViewModel keepFieldType;
}
