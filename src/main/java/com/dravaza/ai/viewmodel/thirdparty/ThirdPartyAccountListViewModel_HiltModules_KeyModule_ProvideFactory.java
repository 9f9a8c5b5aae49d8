/*
 * Wraps the KeyModule's Boolean marker in a Dagger factory. get() boxes the result of provide(),
 * which forwards to KeyModule.provide(), so callers always receive true.
 */
package com.dravaza.ai.viewmodel.thirdparty;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdPartyAccountListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThirdPartyAccountListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThirdPartyAccountListViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: the one stateless instance is created on the first create() call.
  private static final class InstanceHolder {
    static final ThirdPartyAccountListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirdPartyAccountListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
