/*
 * Registers PersonalInfoViewModel with Dagger under one lazy class key in two maps. BindsModule
 * maps the key to the injected ViewModel, and KeyModule maps the same key to true.
 */
package com.dravaza.ai.viewmodel.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalInfoViewModel_HiltModules {
  private PersonalInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the PersonalInfoViewModel itself, typed as ViewModel under this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PersonalInfoViewModel.class)
    public abstract ViewModel binds(PersonalInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only flags that the key exists, and the ViewModel comes from the
     * BindsModule map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PersonalInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
