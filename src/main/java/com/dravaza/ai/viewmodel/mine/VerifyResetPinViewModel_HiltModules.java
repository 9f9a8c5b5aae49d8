/*
 * Registers VerifyResetPinViewModel with Dagger using one lazy class key in two maps. BindsModule
 * maps the key to the injected ViewModel, and KeyModule maps the same key to true.
 */
package com.dravaza.ai.viewmodel.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyResetPinViewModel_HiltModules {
  private VerifyResetPinViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger maps the injected VerifyResetPinViewModel, typed as ViewModel, under this key; the
     * method has no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VerifyResetPinViewModel.class)
    public abstract ViewModel binds(VerifyResetPinViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only records that VerifyResetPinViewModel's key belongs in the boolean
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VerifyResetPinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
