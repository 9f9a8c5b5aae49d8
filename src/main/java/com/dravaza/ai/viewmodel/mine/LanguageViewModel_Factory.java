/*
 * Builds LanguageViewModel instances for Dagger from a UserPreferences provider: create wraps the
 * provider, get resolves it, and newInstance calls the constructor.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.manager.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private LanguageViewModel_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public LanguageViewModel get() {
    // The provider is asked again on every call, so each get returns a new view model.
    return newInstance(userPreferencesProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new LanguageViewModel_Factory(userPreferencesProvider);
  }

  public static LanguageViewModel newInstance(UserPreferences userPreferences) {
    return new LanguageViewModel(userPreferences);
  }
}
