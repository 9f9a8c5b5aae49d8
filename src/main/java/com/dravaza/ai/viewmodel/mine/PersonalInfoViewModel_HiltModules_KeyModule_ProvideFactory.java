/*
 * Wraps KeyModule.provide() in a Dagger Factory. create() returns one shared instance, and get()
 * returns provide()'s true as a Boolean.
 */
package com.dravaza.ai.viewmodel.mine;

import dagger.internal.Factory;

public final class PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class defers construction until create() first reads it, and the
   * JVM then builds it exactly once.
   */
  private static final class InstanceHolder {
    static final PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
