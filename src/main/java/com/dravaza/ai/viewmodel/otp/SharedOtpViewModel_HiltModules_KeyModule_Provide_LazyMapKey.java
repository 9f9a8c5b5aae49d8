/*
 * Keeps SharedOtpViewModel's qualified class name as the string key for its key-module map entry.
 */
package com.dravaza.ai.viewmodel.otp;

public final class SharedOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SharedOtpViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.SharedOtpViewModel";
}
