/*
 * Holds the BindContactViewModel class name as a string map key, with a static field that keeps
 * that type referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class BindContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.BindContactViewModel";

  static BindContactViewModel keepFieldType;
}
