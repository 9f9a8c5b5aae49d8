package com.dravaza.ai.viewmodel.mine;

/**
 * Holds the lazy class key name of the corresponding ViewModel map binding.
 */
public final class BackupRestoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds a typed reference to the class named below.
   */
  @SuppressWarnings("unused")
  static BackupRestoreViewModel keepFieldType;

  /**
   * Must equal BackupRestoreViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel";
}
