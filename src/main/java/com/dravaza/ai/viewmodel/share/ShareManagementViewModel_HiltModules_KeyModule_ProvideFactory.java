/*
 * Supplies the KeyModule's Boolean marker as a Dagger factory. get() and the static provide() both
 * delegate to KeyModule.provide(), so the value is always true.
 */
package com.dravaza.ai.viewmodel.share;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareManagementViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: the single stateless instance is built when create() is first called.
  private static final class InstanceHolder {
    static final ShareManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
