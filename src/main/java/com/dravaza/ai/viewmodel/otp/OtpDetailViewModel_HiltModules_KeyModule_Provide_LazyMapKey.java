/*
 * Class-name string keying OtpDetailViewModel's entry in the Boolean key map.
 */
package com.dravaza.ai.viewmodel.otp;

public final class OtpDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OtpDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.OtpDetailViewModel";
}
