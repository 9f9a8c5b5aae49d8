/*
 * Stores the BindsModule key as a string; the PinManagementViewModel-typed field keeps that class
 * referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class PinManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PinManagementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.PinManagementViewModel";
}
