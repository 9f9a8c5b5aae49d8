/*
 * Holds the BindsModule key as a string; the VerifyResetPinViewModel-typed field keeps the class
 * referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class VerifyResetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VerifyResetPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel";
}
