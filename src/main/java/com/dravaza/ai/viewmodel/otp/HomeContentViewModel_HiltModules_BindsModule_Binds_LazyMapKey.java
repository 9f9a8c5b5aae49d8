/*
 * Class-name string keying HomeContentViewModel's entry in the ViewModel binding map.
 */
package com.dravaza.ai.viewmodel.otp;

public final class HomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeContentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.HomeContentViewModel";
}
