/*
 * Class-name string keying OtpDetailViewModel's entry in the ViewModel binding map.
 */
package com.dravaza.ai.viewmodel.otp;

public final class OtpDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OtpDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.OtpDetailViewModel";
}
