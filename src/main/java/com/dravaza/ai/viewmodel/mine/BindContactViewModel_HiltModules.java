/*
 * Registers BindContactViewModel with Hilt's ViewModel multibindings under its class key.
 * BindsModule adds the ViewModel to a ViewModel map, and KeyModule adds true under the same key to
 * a boolean map.
 */
package com.dravaza.ai.viewmodel.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BindContactViewModel_HiltModules {
  private BindContactViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BindContactViewModel.class)
    public abstract ViewModel binds(BindContactViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is fixed at true, and the class key carries the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BindContactViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
