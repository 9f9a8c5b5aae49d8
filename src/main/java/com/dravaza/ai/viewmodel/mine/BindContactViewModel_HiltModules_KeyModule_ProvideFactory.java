/*
 * Dagger factory for the BindContact KeyModule boolean. Both get and provide forward to
 * KeyModule.provide(), so every call returns true.
 */
package com.dravaza.ai.viewmodel.mine;

import dagger.internal.Factory;

public final class BindContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BindContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built on first use through the holder class. This works because
    // the factory keeps no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BindContactViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BindContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
