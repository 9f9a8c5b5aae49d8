/*
 * Hands Dagger a Boolean: get() boxes what the static provide() returns, which is
 * LanguageViewModel_HiltModules.KeyModule.provide() passed on unchanged.
 */
package com.dravaza.ai.viewmodel.mine;

import dagger.internal.Factory;

public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder on the first create() call, so every caller shares one instance
   * built lazily, once.
   */
  private static final class InstanceHolder {
    static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
