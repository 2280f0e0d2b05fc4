package com.example.tvapplication;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must equal the fully qualified name of the class given in @LazyClassKey.
  public static String lazyClassKeyName = "com.example.tvapplication.ItemsViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  @SuppressWarnings("unused")
  static ItemsViewModel keepFieldType;
}
