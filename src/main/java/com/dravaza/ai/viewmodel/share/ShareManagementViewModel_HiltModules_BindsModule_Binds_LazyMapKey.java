/*
 * Holds, as a plain string, the class name that stands in for the BindsModule map key.
 */
package com.dravaza.ai.viewmodel.share;

public final class ShareManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.share.ShareManagementViewModel";

  // Avoids ProGuard removal of ViewModels
  static ShareManagementViewModel keepFieldType;
}
