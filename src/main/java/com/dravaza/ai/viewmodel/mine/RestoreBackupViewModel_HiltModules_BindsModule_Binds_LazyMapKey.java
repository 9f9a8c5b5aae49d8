/*
 * Keeps the BindsModule key as a string; the RestoreBackupViewModel-typed field keeps the class
 * referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class RestoreBackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RestoreBackupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel";
}
