/*
 * Registers LoginMergeViewModel in two Dagger maps keyed lazily by its class. BindsModule binds
 * the view model into a ViewModel map, and KeyModule contributes the constant true to a Boolean
 * map, marking the class as present.
 */
package com.dravaza.ai.viewmodel.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginMergeViewModel_HiltModules {
  private LoginMergeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginMergeViewModel.class)
    public abstract ViewModel binds(LoginMergeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginMergeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
