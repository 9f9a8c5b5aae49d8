/*
 * Registers SelectRegionViewModel with Hilt's ViewModel multibindings under its class key.
 * BindsModule adds the ViewModel to a map of ViewModels, and KeyModule adds true under the same
 * key to a map of booleans.
 */
package com.dravaza.ai.viewmodel.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectRegionViewModel_HiltModules {
  private SelectRegionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectRegionViewModel.class)
    public abstract ViewModel binds(SelectRegionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key is what this entry contributes, and the value is always the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelectRegionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
