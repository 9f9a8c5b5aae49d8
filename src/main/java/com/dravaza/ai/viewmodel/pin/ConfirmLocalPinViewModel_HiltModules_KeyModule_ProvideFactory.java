/*
 * Dagger factory that exposes KeyModule's constant true as a Boolean. create returns one shared
 * instance, and get delegates to the static provide method.
 */
package com.dravaza.ai.viewmodel.pin;

import dagger.internal.Factory;

public final class ConfirmLocalPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmLocalPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmLocalPinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single instance on first use through JVM class initialization.
   */
  private static final class InstanceHolder {
    static final ConfirmLocalPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmLocalPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
