/*
 * Dagger factory that builds an AppUpdateMonitor from a Context and a ConfigRepository. The
 * injection graph obtains it through create, which holds the two providers. Each get call asks
 * both providers for a value and passes them to newInstance, which constructs a new monitor on
 * every call.
 */
package com.dravaza.ai.config;

import android.content.Context;

import com.dravaza.ai.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppUpdateMonitor_Factory implements Factory<AppUpdateMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to get this factory.
   */
  private AppUpdateMonitor_Factory(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public AppUpdateMonitor get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // repository provider.
    return newInstance(contextProvider.get(), configRepositoryProvider.get());
  }

  public static AppUpdateMonitor_Factory create(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AppUpdateMonitor_Factory(contextProvider, configRepositoryProvider);
  }

  public static AppUpdateMonitor newInstance(Context context, ConfigRepository configRepository) {
    return new AppUpdateMonitor(context, configRepository);
  }
}
