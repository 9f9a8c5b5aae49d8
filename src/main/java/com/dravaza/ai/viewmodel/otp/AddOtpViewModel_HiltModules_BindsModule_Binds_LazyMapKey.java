/*
 * Class-name string keying AddOtpViewModel's entry in the ViewModel binding map.
 */
package com.dravaza.ai.viewmodel.otp;

public final class AddOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddOtpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.AddOtpViewModel";
}
