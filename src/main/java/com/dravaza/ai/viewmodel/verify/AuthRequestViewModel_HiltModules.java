/*
 * Registers AuthRequestViewModel in two Dagger maps keyed lazily by its class: BindsModule maps it
 * to its ViewModel binding, and KeyModule maps it to true.
 */
package com.dravaza.ai.viewmodel.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthRequestViewModel_HiltModules {
  private AuthRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthRequestViewModel.class)
    public abstract ViewModel binds(AuthRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthRequestViewModel.class)
    public static boolean provide() {
      // The value is constant, so the only information this entry carries is that the class key is
      // present.
      return true;
    }
  }
}
