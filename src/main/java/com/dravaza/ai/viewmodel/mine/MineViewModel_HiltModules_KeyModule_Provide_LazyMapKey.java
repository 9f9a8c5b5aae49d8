/*
 * Gives the string key of the KeyModule entry, with a MineViewModel-typed field that keeps the
 * class referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class MineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.MineViewModel";
}
