/*
 * Builds PasswordLoginViewModel instances for Dagger and Hilt. The create method only stores three
 * providers. Each get call then pulls a value from every provider and passes them to newInstance,
 * which calls the constructor. Because the providers are resolved on every get rather than when
 * the factory is built, whether the application and repositories are shared depends on how those
 * providers are scoped.
 */
package com.dravaza.ai.viewmodel.login;

import android.app.Application;

import com.dravaza.ai.repository.GuestMergeRepository;
import com.dravaza.ai.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordLoginViewModel_Factory implements Factory<PasswordLoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GuestMergeRepository> guestMergeRepositoryProvider;

  private PasswordLoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.guestMergeRepositoryProvider = guestMergeRepositoryProvider;
  }

  @Override
  public PasswordLoginViewModel get() {
    // The argument order must match the constructor: application, then login repository, then
    // guest merge repository. If any provider throws, no ViewModel is built.
    return newInstance(applicationProvider.get(), loginRepositoryProvider.get(), guestMergeRepositoryProvider.get());
  }

  public static PasswordLoginViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider) {
    return new PasswordLoginViewModel_Factory(applicationProvider, loginRepositoryProvider, guestMergeRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the ViewModel directly, without
   * going through any provider.
   */
  public static PasswordLoginViewModel newInstance(Application application,
      LoginRepository loginRepository, GuestMergeRepository guestMergeRepository) {
    return new PasswordLoginViewModel(application, loginRepository, guestMergeRepository);
  }
}
