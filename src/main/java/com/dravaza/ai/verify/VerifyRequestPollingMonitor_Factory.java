/*
 * Builds VerifyRequestPollingMonitor objects for Dagger's object graph. create stores three
 * providers once. Each call to get then pulls a Context, a ThirdPartyRepository and a
 * UserPreferences from them and passes them to newInstance, which calls the constructor. The
 * factory keeps no instance of its own, so whether the monitor is shared depends on how the graph
 * scopes it.
 */
package com.dravaza.ai.verify;

import android.content.Context;

import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyRequestPollingMonitor_Factory implements Factory<VerifyRequestPollingMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Private, so instances come only from create.
   */
  private VerifyRequestPollingMonitor_Factory(Provider<Context> contextProvider,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.thirdPartyRepositoryProvider = thirdPartyRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public VerifyRequestPollingMonitor get() {
    // All three providers are queried again on every call, in the constructor's parameter order:
    // context, repository, preferences.
    return newInstance(contextProvider.get(), thirdPartyRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static VerifyRequestPollingMonitor_Factory create(Provider<Context> contextProvider,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new VerifyRequestPollingMonitor_Factory(contextProvider, thirdPartyRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Static, so callers that already hold the three objects can build a monitor without any
   * providers.
   */
  public static VerifyRequestPollingMonitor newInstance(Context context,
      ThirdPartyRepository thirdPartyRepository, UserPreferences userPreferences) {
    return new VerifyRequestPollingMonitor(context, thirdPartyRepository, userPreferences);
  }
}
