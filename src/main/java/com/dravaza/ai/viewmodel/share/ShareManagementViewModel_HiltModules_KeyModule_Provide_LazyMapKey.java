/*
 * Holds, as a plain string, the class name standing in for the KeyModule map key.
 */
package com.dravaza.ai.viewmodel.share;

public final class ShareManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.share.ShareManagementViewModel";

  // Avoids ProGuard removal of ViewModels
  static ShareManagementViewModel keepFieldType;
}
