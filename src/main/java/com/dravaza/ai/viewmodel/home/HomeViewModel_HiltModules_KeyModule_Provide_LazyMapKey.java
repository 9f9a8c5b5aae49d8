package com.dravaza.ai.viewmodel.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal HomeViewModel's fully qualified name, because the key map is keyed by this string.
   */
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.home.HomeViewModel";

  // Field is only added for type.
  static HomeViewModel keepFieldType;
}
