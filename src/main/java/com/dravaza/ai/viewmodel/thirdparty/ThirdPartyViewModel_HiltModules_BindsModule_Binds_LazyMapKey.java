/*
 * Holds, as a string, the class name standing in for the BindsModule map key.
 */
package com.dravaza.ai.viewmodel.thirdparty;

public final class ThirdPartyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel";

  // Avoids ProGuard removal of ViewModels
  static ThirdPartyViewModel keepFieldType;
}
