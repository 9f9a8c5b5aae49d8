/*
 * Holds ReceiveShareConfirmViewModel's fully qualified class name as the string key of its lazy
 * class-keyed map binding.
 */
package com.dravaza.ai.viewmodel.otp;

public final class ReceiveShareConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReceiveShareConfirmViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel";
}
