package com.dravaza.ai.viewmodel.login;

/**
 * Holds the lazy class key name of the corresponding ViewModel map binding.
 */
public final class PasswordLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds a typed reference to the class named below.
   */
  @SuppressWarnings("unused")
  static PasswordLoginViewModel keepFieldType;

  /**
   * Must equal PasswordLoginViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.login.PasswordLoginViewModel";
}
