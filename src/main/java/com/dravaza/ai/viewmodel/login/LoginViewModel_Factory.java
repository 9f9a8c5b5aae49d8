/*
 * Builds LoginViewModel objects for Dagger from providers of Application, LoginRepository and
 * GuestMergeRepository. create stores the three providers. Every get queries each provider again
 * and forwards the results through newInstance to the constructor, so the factory keeps no view
 * model of its own.
 */
package com.dravaza.ai.viewmodel.login;

import android.app.Application;

import com.dravaza.ai.repository.GuestMergeRepository;
import com.dravaza.ai.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GuestMergeRepository> guestMergeRepositoryProvider;

  private LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.guestMergeRepositoryProvider = guestMergeRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments follow the constructor's order: application, login repository, guest-merge
    // repository.
    return newInstance(applicationProvider.get(), loginRepositoryProvider.get(), guestMergeRepositoryProvider.get());
  }

  /**
   * The only route to a factory, as the constructor is private.
   */
  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider) {
    return new LoginViewModel_Factory(applicationProvider, loginRepositoryProvider, guestMergeRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three objects build a view model without providers.
   */
  public static LoginViewModel newInstance(Application application,
      LoginRepository loginRepository, GuestMergeRepository guestMergeRepository) {
    return new LoginViewModel(application, loginRepository, guestMergeRepository);
  }
}
