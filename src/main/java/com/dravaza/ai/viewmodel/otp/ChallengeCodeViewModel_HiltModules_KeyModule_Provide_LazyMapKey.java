/*
 * Class-name string keying ChallengeCodeViewModel's entry in the Boolean key map.
 */
package com.dravaza.ai.viewmodel.otp;

public final class ChallengeCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChallengeCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel";
}
