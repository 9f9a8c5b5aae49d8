/*
 * Registers AddOtpViewModel under its class key in two Dagger multibinding maps. BindsModule maps
 * it to its ViewModel binding, and KeyModule maps the same key to true.
 */
package com.dravaza.ai.viewmodel.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddOtpViewModel_HiltModules {
  private AddOtpViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddOtpViewModel.class)
    public abstract ViewModel binds(AddOtpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddOtpViewModel.class)
    public static boolean provide() {
      // The value is constant; the entry's presence marks the class as a known key.
      return true;
    }
  }
}
