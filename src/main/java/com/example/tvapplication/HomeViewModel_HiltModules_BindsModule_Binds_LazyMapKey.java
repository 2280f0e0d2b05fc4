package com.example.tvapplication;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must equal the fully qualified name of the class given in @LazyClassKey.
  public static String lazyClassKeyName = "com.example.tvapplication.HomeViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  @SuppressWarnings("unused")
  static HomeViewModel keepFieldType;
}
