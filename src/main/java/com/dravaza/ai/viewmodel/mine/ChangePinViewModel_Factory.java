/*
 * Builds ChangePinViewModel instances for Dagger from two providers, Application and
 * UserPreferences: create stores them, get resolves both, and newInstance passes them to the
 * constructor in that order.
 */
package com.dravaza.ai.viewmodel.mine;

import android.app.Application;

import com.dravaza.ai.manager.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePinViewModel_Factory implements Factory<ChangePinViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Private, so create is the only way to build the factory.
   */
  private ChangePinViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ChangePinViewModel get() {
    // Both providers are resolved on every call, application first, and the constructor runs each
    // time, so each get yields a new view model.
    return newInstance(applicationProvider.get(), userPreferencesProvider.get());
  }

  public static ChangePinViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ChangePinViewModel_Factory(applicationProvider, userPreferencesProvider);
  }

  /**
   * The argument order must match the ChangePinViewModel constructor: application, then
   * preferences.
   */
  public static ChangePinViewModel newInstance(Application application,
      UserPreferences userPreferences) {
    return new ChangePinViewModel(application, userPreferences);
  }
}
