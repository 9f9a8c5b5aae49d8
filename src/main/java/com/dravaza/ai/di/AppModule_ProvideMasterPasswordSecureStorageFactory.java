/*
 * Dagger factory for MasterPasswordSecureStorage. Each get call asks the Context provider for a
 * Context and passes it to AppModule.INSTANCE.provideMasterPasswordSecureStorage. create only
 * stores the provider, so nothing is resolved until get runs.
 */
package com.dravaza.ai.di;

import android.content.Context;

import com.dravaza.ai.security.MasterPasswordSecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideMasterPasswordSecureStorageFactory implements Factory<MasterPasswordSecureStorage> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideMasterPasswordSecureStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterPasswordSecureStorage get() {
    return provideMasterPasswordSecureStorage(contextProvider.get());
  }

  public static AppModule_ProvideMasterPasswordSecureStorageFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMasterPasswordSecureStorageFactory(contextProvider);
  }

  public static MasterPasswordSecureStorage provideMasterPasswordSecureStorage(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null storage is never handed on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMasterPasswordSecureStorage(context));
  }
}
