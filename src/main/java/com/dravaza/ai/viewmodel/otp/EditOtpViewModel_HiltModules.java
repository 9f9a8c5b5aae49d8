/*
 * Registers EditOtpViewModel under its class key in two maps. BindsModule adds its ViewModel
 * binding, and KeyModule adds the constant true.
 */
package com.dravaza.ai.viewmodel.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditOtpViewModel_HiltModules {
  private EditOtpViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditOtpViewModel.class)
    public abstract ViewModel binds(EditOtpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditOtpViewModel.class)
    public static boolean provide() {
      // The value is fixed; only the key's presence in the map carries meaning.
      return true;
    }
  }
}
