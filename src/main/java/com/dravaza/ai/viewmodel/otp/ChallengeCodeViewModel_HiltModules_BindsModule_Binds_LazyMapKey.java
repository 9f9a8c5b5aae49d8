/*
 * Class-name string keying ChallengeCodeViewModel's entry in the ViewModel binding map.
 */
package com.dravaza.ai.viewmodel.otp;

public final class ChallengeCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChallengeCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel";
}
