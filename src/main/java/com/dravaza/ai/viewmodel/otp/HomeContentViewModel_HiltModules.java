/*
 * Registers HomeContentViewModel under its class key in two multibinding maps. BindsModule adds it
 * as a ViewModel binding, and KeyModule adds the constant true.
 */
package com.dravaza.ai.viewmodel.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeContentViewModel_HiltModules {
  private HomeContentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeContentViewModel.class)
    public abstract ViewModel binds(HomeContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeContentViewModel.class)
    public static boolean provide() {
      // The value is constant; the map records only that the key is present.
      return true;
    }
  }
}
