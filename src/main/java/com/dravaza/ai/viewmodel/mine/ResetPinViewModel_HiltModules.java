/*
 * Registers ResetPinViewModel with Dagger through two entries sharing one lazy class key.
 * BindsModule maps the key to the injected ViewModel, and KeyModule maps it to true.
 */
package com.dravaza.ai.viewmodel.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResetPinViewModel_HiltModules {
  private ResetPinViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the injected ResetPinViewModel as a ViewModel under this key; the method has
     * no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ResetPinViewModel.class)
    public abstract ViewModel binds(ResetPinViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true serves only to put ResetPinViewModel's key into the boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ResetPinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
