/*
 * Sets the userPreferences field of a HomeActivity for Dagger: create stores a provider, and
 * injectMembers fetches one value from it and assigns it through the static injectUserPreferences.
 */
package com.dravaza.ai.ui.home;

import com.dravaza.ai.manager.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private HomeActivity_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static MembersInjector<HomeActivity> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new HomeActivity_MembersInjector(userPreferencesProvider);
  }

  /**
   * Public and static so the same field write works with a value already in hand; it replaces
   * whatever the field held before.
   */
  public static void injectUserPreferences(HomeActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
