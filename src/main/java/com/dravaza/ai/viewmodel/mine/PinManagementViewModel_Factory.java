/*
 * Builds a PinManagementViewModel for Dagger from a UserPreferences provider. create() keeps the
 * provider, and each get() fetches preferences from it and constructs a new ViewModel through
 * newInstance.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.manager.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PinManagementViewModel_Factory implements Factory<PinManagementViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  @SuppressWarnings("unchecked")
  private PinManagementViewModel_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * The provider is read on every call rather than once at creation, so each ViewModel receives
   * whatever the provider returns at that time.
   */
  @Override
  public PinManagementViewModel get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static PinManagementViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new PinManagementViewModel_Factory(userPreferencesProvider);
  }

  /**
   * Skips the provider entirely and constructs directly from given preferences.
   */
  public static PinManagementViewModel newInstance(UserPreferences userPreferences) {
    return new PinManagementViewModel(userPreferences);
  }
}
