/*
 * Holds the KeyModule entry's key as a string; the ResetPinViewModel-typed field keeps the class
 * referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class ResetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResetPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.ResetPinViewModel";
}
