/*
 * Builds ConfirmNewPinViewModel from an Application and a UserPreferences. create stores both
 * providers, and each get call pulls one value from each provider and passes them to newInstance,
 * which calls the constructor.
 */
package com.dravaza.ai.viewmodel.pin;

import android.app.Application;

import com.dravaza.ai.manager.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmNewPinViewModel_Factory implements Factory<ConfirmNewPinViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private ConfirmNewPinViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ConfirmNewPinViewModel get() {
    // The application is fetched before the preferences, in constructor order. If either provider
    // throws, no view model is made, and each call yields a new one.
    return newInstance(applicationProvider.get(), userPreferencesProvider.get());
  }

  public static ConfirmNewPinViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ConfirmNewPinViewModel_Factory(applicationProvider, userPreferencesProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static ConfirmNewPinViewModel newInstance(Application application,
      UserPreferences userPreferences) {
    return new ConfirmNewPinViewModel(application, userPreferences);
  }
}
