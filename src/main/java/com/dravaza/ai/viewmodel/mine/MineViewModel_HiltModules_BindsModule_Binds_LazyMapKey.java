/*
 * Gives the string form of the BindsModule key; the field typed MineViewModel keeps that class
 * referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class MineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MineViewModel keepFieldType;

  /**
   * Must match MineViewModel's fully qualified name, or the string key no longer matches the
   * class.
   */
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.MineViewModel";
}
