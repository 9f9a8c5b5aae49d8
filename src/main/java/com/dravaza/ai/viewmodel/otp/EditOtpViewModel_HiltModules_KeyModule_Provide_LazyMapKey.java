/*
 * Class-name string keying EditOtpViewModel's entry in the Boolean key map.
 */
package com.dravaza.ai.viewmodel.otp;

public final class EditOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditOtpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.EditOtpViewModel";
}
