/*
 * Serves KeyModule.provide as a Dagger Factory of Boolean through one shared instance; get and the
 * static provide both forward to it.
 */
package com.dravaza.ai.viewmodel.mine;

import dagger.internal.Factory;

public final class ChangeMasterPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeMasterPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeMasterPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on the first call to create, and class initialization builds exactly
   * one instance.
   */
  private static final class InstanceHolder {
    static final ChangeMasterPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeMasterPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
