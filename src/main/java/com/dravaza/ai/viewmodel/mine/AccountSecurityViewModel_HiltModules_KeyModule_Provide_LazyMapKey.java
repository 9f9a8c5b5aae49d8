package com.dravaza.ai.viewmodel.mine;

/**
 * Holds the lazy class key name of the corresponding ViewModel map binding.
 */
public final class AccountSecurityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds a typed reference to the class named below.
   */
  @SuppressWarnings("unused")
  static AccountSecurityViewModel keepFieldType;

  /**
   * Must equal AccountSecurityViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel";
}
