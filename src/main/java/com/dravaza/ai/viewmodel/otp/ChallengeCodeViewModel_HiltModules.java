/*
 * Registers ChallengeCodeViewModel under its class key twice. BindsModule binds it into the
 * ViewModel map, and KeyModule puts true into a Boolean map under the same key.
 */
package com.dravaza.ai.viewmodel.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeCodeViewModel_HiltModules {
  private ChallengeCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeCodeViewModel.class)
    public abstract ViewModel binds(ChallengeCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeCodeViewModel.class)
    public static boolean provide() {
      // Only the entry's presence matters; the value is constant.
      return true;
    }
  }
}
