/*
 * Names VerifyPinViewModel by its qualified class name, as the string key for its lazily keyed
 * binding.
 */
package com.dravaza.ai.viewmodel.verify;

public final class VerifyPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.verify.VerifyPinViewModel";

  static VerifyPinViewModel keepFieldType;
}
