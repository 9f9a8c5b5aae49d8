package com.dravaza.ai.viewmodel.login;

/**
 * Holds the lazy class key name of the corresponding ViewModel map binding.
 */
public final class SelectRegionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds a typed reference to the class named below.
   */
  @SuppressWarnings("unused")
  static SelectRegionViewModel keepFieldType;

  /**
   * Must equal SelectRegionViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.login.SelectRegionViewModel";
}
