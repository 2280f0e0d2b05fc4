package com.example.tvapplication;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActorMoviesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must equal the fully qualified name of the class given in @LazyClassKey.
  public static String lazyClassKeyName = "com.example.tvapplication.ActorMoviesViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  @SuppressWarnings("unused")
  static ActorMoviesViewModel keepFieldType;
}
