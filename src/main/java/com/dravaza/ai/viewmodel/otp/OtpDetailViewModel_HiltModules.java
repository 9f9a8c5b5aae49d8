/*
 * Registers OtpDetailViewModel under its class key in two multibinding maps. BindsModule binds it
 * as a ViewModel, and KeyModule adds the constant true.
 */
package com.dravaza.ai.viewmodel.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtpDetailViewModel_HiltModules {
  private OtpDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OtpDetailViewModel.class)
    public abstract ViewModel binds(OtpDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OtpDetailViewModel.class)
    public static boolean provide() {
      // The value never varies; only the key's presence in the map matters.
      return true;
    }
  }
}
