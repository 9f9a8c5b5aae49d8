/*
 * Holds the class-name string used as the lazy map key for the reset-PIN verification view model.
 */
package com.dravaza.ai.viewmodel.mine;

public final class VerifyResetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VerifyResetPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel";
}
