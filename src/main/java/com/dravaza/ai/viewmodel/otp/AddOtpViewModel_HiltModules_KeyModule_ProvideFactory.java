/*
 * Supplies the constant true entry for AddOtpViewModel's key by calling KeyModule.provide, through
 * one shared factory instance that holds no state.
 */
package com.dravaza.ai.viewmodel.otp;

import dagger.internal.Factory;

public final class AddOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddOtpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final AddOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
