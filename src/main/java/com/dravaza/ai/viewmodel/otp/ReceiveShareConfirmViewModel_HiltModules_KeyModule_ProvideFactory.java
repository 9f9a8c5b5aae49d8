/*
 * Dagger factory for the Boolean map entry that ReceiveShareConfirmViewModel's key module
 * provides. One stateless instance serves every caller, and each get call delegates to the
 * module's static provide method.
 */
package com.dravaza.ai.viewmodel.otp;

import dagger.internal.Factory;

public final class ReceiveShareConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result. The value itself comes from the key module, not from this class.
    return provide();
  }

  public static ReceiveShareConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiveShareConfirmViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single instance on the first call to create, through the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    static final ReceiveShareConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiveShareConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
