/*
 * Holds the KeyModule key in string form. The SetMasterPasswordViewModel-typed field keeps the
 * class referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class SetMasterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SetMasterPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel";
}
