/*
 * Names the DeleteAccountViewModel class as a string map key, while the static field keeps the
 * type referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel";

  static DeleteAccountViewModel keepFieldType;
}
