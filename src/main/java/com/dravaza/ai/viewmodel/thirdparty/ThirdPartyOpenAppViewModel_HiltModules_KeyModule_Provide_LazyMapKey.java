/*
 * Holds, as a plain string, the class name standing in for the KeyModule map key.
 */
package com.dravaza.ai.viewmodel.thirdparty;

public final class ThirdPartyOpenAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel";

  // Avoids ProGuard removal of ViewModels
  static ThirdPartyOpenAppViewModel keepFieldType;
}
