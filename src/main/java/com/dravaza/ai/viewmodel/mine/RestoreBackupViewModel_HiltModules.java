/*
 * Registers RestoreBackupViewModel with Dagger using two map entries under one lazy class key.
 * BindsModule maps the key to the injected ViewModel, and KeyModule maps the same key to true.
 */
package com.dravaza.ai.viewmodel.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RestoreBackupViewModel_HiltModules {
  private RestoreBackupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected RestoreBackupViewModel as a ViewModel map value under this key, with no
     * body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RestoreBackupViewModel.class)
    public abstract ViewModel binds(RestoreBackupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key is used, and the constant true marks RestoreBackupViewModel as present in the
     * boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RestoreBackupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
