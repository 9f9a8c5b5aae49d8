/*
 * Class-name string keying HomeContentViewModel's entry in the Boolean key map.
 */
package com.dravaza.ai.viewmodel.otp;

public final class HomeContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeContentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.HomeContentViewModel";
}
