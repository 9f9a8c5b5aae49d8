/*
 * Supplies EditOtpViewModel's constant true key-map entry by calling KeyModule.provide, using one
 * shared factory instance that holds no state.
 */
package com.dravaza.ai.viewmodel.otp;

import dagger.internal.Factory;

public final class EditOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditOtpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final EditOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
