/*
 * Registers ThirdPartyAccountListViewModel in two Dagger multibinding maps keyed lazily by the
 * class. BindsModule binds the instance as a ViewModel under that key, and KeyModule puts a
 * Boolean marker under the same key.
 */
package com.dravaza.ai.viewmodel.thirdparty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings("unchecked")
public final class ThirdPartyAccountListViewModel_HiltModules {
  private ThirdPartyAccountListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThirdPartyAccountListViewModel.class)
    public abstract ViewModel binds(ThirdPartyAccountListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true as the marker value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ThirdPartyAccountListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
