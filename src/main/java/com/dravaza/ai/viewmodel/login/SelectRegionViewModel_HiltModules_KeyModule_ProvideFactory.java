/*
 * Dagger factory for the SelectRegion KeyModule boolean. Both get and provide forward to
 * KeyModule.provide(), so the result is always true.
 */
package com.dravaza.ai.viewmodel.login;

import dagger.internal.Factory;

public final class SelectRegionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectRegionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single instance created on first use through the holder class. This works because
    // the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectRegionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SelectRegionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectRegionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
