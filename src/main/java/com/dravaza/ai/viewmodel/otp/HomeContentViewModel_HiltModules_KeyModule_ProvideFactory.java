/*
 * Supplies the constant true entry for HomeContentViewModel's key by calling KeyModule.provide.
 * create always returns one shared instance, which holds no state.
 */
package com.dravaza.ai.viewmodel.otp;

import dagger.internal.Factory;

public final class HomeContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final HomeContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
