/*
 * Holds the BindsModule entry's key as a string; the ResetPinViewModel-typed field keeps the class
 * referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class ResetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ResetPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.ResetPinViewModel";
}
