/*
 * Puts ConfirmNewPinViewModel into two maps keyed by view model class. BindsModule maps the class
 * to the view model instance, and KeyModule maps the same key to true.
 */
package com.dravaza.ai.viewmodel.pin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmNewPinViewModel_HiltModules {
  private ConfirmNewPinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmNewPinViewModel.class)
    public abstract ViewModel binds(ConfirmNewPinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmNewPinViewModel.class)
    public static boolean provide() {
      // The value is constant. The entry only records that this key is bound.
      return true;
    }
  }
}
