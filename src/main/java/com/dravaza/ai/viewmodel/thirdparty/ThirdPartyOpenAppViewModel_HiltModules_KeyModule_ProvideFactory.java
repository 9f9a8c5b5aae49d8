/*
 * Exposes the KeyModule's Boolean marker through a Dagger factory. get() boxes provide(), which
 * forwards to KeyModule.provide(), so the result is always true.
 */
package com.dravaza.ai.viewmodel.thirdparty;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdPartyOpenAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThirdPartyOpenAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThirdPartyOpenAppViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: the single stateless instance is made on the first create() call.
  private static final class InstanceHolder {
    static final ThirdPartyOpenAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirdPartyOpenAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
