package com.dravaza.ai.viewmodel.login;

public final class LoginPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal LoginPinViewModel's fully qualified name, because the key map is keyed by this
   * string.
   */
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.login.LoginPinViewModel";

  // Field is only added for type.
  static LoginPinViewModel keepFieldType;
}
