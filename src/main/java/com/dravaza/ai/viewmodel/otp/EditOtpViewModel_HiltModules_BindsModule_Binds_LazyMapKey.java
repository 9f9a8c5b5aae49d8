/*
 * Class-name string keying EditOtpViewModel's entry in the ViewModel binding map.
 */
package com.dravaza.ai.viewmodel.otp;

public final class EditOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditOtpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.EditOtpViewModel";
}
