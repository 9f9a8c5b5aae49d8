/*
 * Supplies KeyModule's constant true as a boxed Boolean through one shared factory instance.
 */
package com.dravaza.ai.viewmodel.verify;

import dagger.internal.Factory;

public final class VerifyPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyPinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create first reads it, so the instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final VerifyPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
