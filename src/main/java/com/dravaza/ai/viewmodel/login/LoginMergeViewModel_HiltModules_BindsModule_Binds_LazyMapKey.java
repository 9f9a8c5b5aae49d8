package com.dravaza.ai.viewmodel.login;

public final class LoginMergeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal LoginMergeViewModel's fully qualified name, because the lazy map is keyed by this
   * string.
   */
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.login.LoginMergeViewModel";

  // Field is only added for type.
  static LoginMergeViewModel keepFieldType;
}
