/*
 * Class-name string keying AddOtpViewModel's entry in the Boolean key map.
 */
package com.dravaza.ai.viewmodel.otp;

public final class AddOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddOtpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.AddOtpViewModel";
}
