/*
 * Presents KeyModule.provide() as a Dagger Factory. create() returns the single shared instance,
 * and get() boxes the true that provide() yields.
 */
package com.dravaza.ai.viewmodel.mine;

import dagger.internal.Factory;

public final class RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestoreBackupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, by the JVM's initialisation of this holder on the first create() call.
   */
  private static final class InstanceHolder {
    static final RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
