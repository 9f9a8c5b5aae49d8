/*
 * Declares two Dagger modules keyed by ChangeAccountPasswordViewModel.class through LazyClassKey:
 * BindsModule puts the view model into a map of ViewModel, and KeyModule puts true into a boolean
 * map under the same key.
 */
package com.dravaza.ai.viewmodel.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeAccountPasswordViewModel_HiltModules {
  /**
   * Private, because the class only groups the two nested modules.
   */
  private ChangeAccountPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeAccountPasswordViewModel.class)
    public abstract ViewModel binds(ChangeAccountPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeAccountPasswordViewModel.class)
    public static boolean provide() {
      // The constant true is the map value for this key.
      return true;
    }
  }
}
