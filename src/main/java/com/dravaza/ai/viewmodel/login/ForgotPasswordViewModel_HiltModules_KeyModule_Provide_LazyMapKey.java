package com.dravaza.ai.viewmodel.login;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal ForgotPasswordViewModel's fully qualified name, because the key map is keyed by
   * this string.
   */
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel";

  // Field is only added for type.
  static ForgotPasswordViewModel keepFieldType;
}
