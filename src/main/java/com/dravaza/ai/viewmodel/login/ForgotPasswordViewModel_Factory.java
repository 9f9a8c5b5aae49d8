/*
 * Builds ForgotPasswordViewModel objects for Dagger from an Application provider and a
 * LoginRepository provider. create keeps both providers. Each get pulls new values from them and
 * passes them through newInstance to the constructor, so the factory itself caches nothing.
 */
package com.dravaza.ai.viewmodel.login;

import android.app.Application;

import com.dravaza.ai.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private ForgotPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Application comes first, matching the constructor's parameter order.
    return newInstance(applicationProvider.get(), loginRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(applicationProvider, loginRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly from two existing objects, bypassing the providers.
   */
  public static ForgotPasswordViewModel newInstance(Application application,
      LoginRepository loginRepository) {
    return new ForgotPasswordViewModel(application, loginRepository);
  }
}
