/*
 * Supplies the constant true entry for ChallengeCodeViewModel's key by calling KeyModule.provide.
 * create always returns the same shared instance, which holds no state.
 */
package com.dravaza.ai.viewmodel.otp;

import dagger.internal.Factory;

public final class ChallengeCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final ChallengeCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
