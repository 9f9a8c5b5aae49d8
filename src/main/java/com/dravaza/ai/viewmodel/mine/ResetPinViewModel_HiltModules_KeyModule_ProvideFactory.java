/*
 * Turns KeyModule.provide() into a Dagger Factory. create() always returns one shared instance,
 * and get() returns true boxed as a Boolean.
 */
package com.dravaza.ai.viewmodel.mine;

import dagger.internal.Factory;

public final class ResetPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResetPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResetPinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder, and so INSTANCE, only once, when create() first refers to it.
   */
  private static final class InstanceHolder {
    static final ResetPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
