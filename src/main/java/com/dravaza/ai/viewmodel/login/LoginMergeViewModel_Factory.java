/*
 * Builds LoginMergeViewModel objects for Dagger from three providers. create stores them once.
 * Each get fetches an Application, a GuestMergeRepository and a UserPreferences anew and passes
 * them to newInstance, which calls the constructor. Unlike ConfirmPinViewModel_Factory, the
 * repository comes before the preferences here.
 */
package com.dravaza.ai.viewmodel.login;

import android.app.Application;

import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.repository.GuestMergeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginMergeViewModel_Factory implements Factory<LoginMergeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuestMergeRepository> guestMergeRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private LoginMergeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.guestMergeRepositoryProvider = guestMergeRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public LoginMergeViewModel get() {
    // Order is application, guest-merge repository, preferences, as the LoginMergeViewModel
    // constructor expects.
    return newInstance(applicationProvider.get(), guestMergeRepositoryProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Sole way to get a factory, because the constructor is private.
   */
  public static LoginMergeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new LoginMergeViewModel_Factory(applicationProvider, guestMergeRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Static helper for building the view model straight from existing objects, with no providers
   * involved.
   */
  public static LoginMergeViewModel newInstance(Application application,
      GuestMergeRepository guestMergeRepository, UserPreferences userPreferences) {
    return new LoginMergeViewModel(application, guestMergeRepository, userPreferences);
  }
}
