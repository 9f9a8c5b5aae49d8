/*
 * Registers VerifyPinViewModel in two Dagger maps keyed lazily by its class: BindsModule maps it
 * to its ViewModel binding, and KeyModule maps it to true.
 */
package com.dravaza.ai.viewmodel.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyPinViewModel_HiltModules {
  private VerifyPinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyPinViewModel.class)
    public abstract ViewModel binds(VerifyPinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyPinViewModel.class)
    public static boolean provide() {
      // Because the value never changes, the entry only signals that this class key is present in
      // the map.
      return true;
    }
  }
}
