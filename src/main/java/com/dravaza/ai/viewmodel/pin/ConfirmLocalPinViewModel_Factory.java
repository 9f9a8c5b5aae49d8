/*
 * Builds ConfirmLocalPinViewModel from an Application and a UserPreferences. create stores both
 * providers, and each get call pulls one value from each provider and hands them to newInstance,
 * which calls the constructor.
 */
package com.dravaza.ai.viewmodel.pin;

import android.app.Application;

import com.dravaza.ai.manager.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmLocalPinViewModel_Factory implements Factory<ConfirmLocalPinViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private ConfirmLocalPinViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ConfirmLocalPinViewModel get() {
    // The application is fetched before the preferences, in constructor order. If either provider
    // throws, no view model is made, and each call yields a new one.
    return newInstance(applicationProvider.get(), userPreferencesProvider.get());
  }

  public static ConfirmLocalPinViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new ConfirmLocalPinViewModel_Factory(applicationProvider, userPreferencesProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static ConfirmLocalPinViewModel newInstance(Application application,
      UserPreferences userPreferences) {
    return new ConfirmLocalPinViewModel(application, userPreferences);
  }
}
