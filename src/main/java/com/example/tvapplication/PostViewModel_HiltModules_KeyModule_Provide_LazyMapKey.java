/*
 * Records PostViewModel's class name as the string key of its lazy key-set entry.
 */
package com.example.tvapplication;

public final class PostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.example.tvapplication.PostViewModel";

  static PostViewModel keepFieldType;
}
