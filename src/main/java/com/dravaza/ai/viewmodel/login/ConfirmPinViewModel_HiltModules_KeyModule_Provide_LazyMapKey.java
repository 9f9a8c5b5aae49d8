package com.dravaza.ai.viewmodel.login;

public final class ConfirmPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal ConfirmPinViewModel's fully qualified name, because the key map is keyed by this
   * string.
   */
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.login.ConfirmPinViewModel";

  // Field is only added for type.
  static ConfirmPinViewModel keepFieldType;
}
