package com.dravaza.ai.viewmodel.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal LoginViewModel's fully qualified name, because the lazy map is keyed by this
   * string.
   */
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.login.LoginViewModel";

  // Field is only added for type.
  static LoginViewModel keepFieldType;
}
