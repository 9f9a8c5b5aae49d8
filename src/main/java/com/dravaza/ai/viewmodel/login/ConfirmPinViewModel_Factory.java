/*
 * Builds ConfirmPinViewModel objects for Dagger from four providers. create stores the providers
 * once. Each get then asks every provider for a current Application, UserPreferences,
 * LoginRepository and GuestMergeRepository, and hands them to newInstance, which calls the
 * constructor directly. Nothing is cached here, so any sharing of those dependencies comes from
 * how the providers themselves are scoped.
 */
package com.dravaza.ai.viewmodel.login;

import android.app.Application;

import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.repository.GuestMergeRepository;
import com.dravaza.ai.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmPinViewModel_Factory implements Factory<ConfirmPinViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GuestMergeRepository> guestMergeRepositoryProvider;

  private ConfirmPinViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.guestMergeRepositoryProvider = guestMergeRepositoryProvider;
  }

  @Override
  public ConfirmPinViewModel get() {
    // Argument order must match the ConfirmPinViewModel constructor: application, preferences,
    // login repository, then guest-merge repository.
    return newInstance(applicationProvider.get(), userPreferencesProvider.get(), loginRepositoryProvider.get(), guestMergeRepositoryProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static ConfirmPinViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider) {
    return new ConfirmPinViewModel_Factory(applicationProvider, userPreferencesProvider, loginRepositoryProvider, guestMergeRepositoryProvider);
  }

  /**
   * Usable without providers when the four objects are already at hand.
   */
  public static ConfirmPinViewModel newInstance(Application application,
      UserPreferences userPreferences, LoginRepository loginRepository,
      GuestMergeRepository guestMergeRepository) {
    return new ConfirmPinViewModel(application, userPreferences, loginRepository, guestMergeRepository);
  }
}
