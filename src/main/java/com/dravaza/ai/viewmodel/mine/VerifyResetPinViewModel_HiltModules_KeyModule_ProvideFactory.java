/*
 * Supplies the Boolean map entry for the reset-PIN verification view model's key by calling the
 * module's provide method, through one shared factory instance that holds no state.
 */
package com.dravaza.ai.viewmodel.mine;

import dagger.internal.Factory;

public final class VerifyResetPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyResetPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyResetPinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final VerifyResetPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyResetPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
