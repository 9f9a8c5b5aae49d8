/*
 * Stores the KeyModule key as a string; the PinManagementViewModel-typed field keeps that class
 * referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class PinManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PinManagementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.PinManagementViewModel";
}
