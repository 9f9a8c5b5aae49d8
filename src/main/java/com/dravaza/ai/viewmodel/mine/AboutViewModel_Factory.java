/*
 * Builds AboutViewModel for Dagger and Hilt from a ConfigRepository and an AppUpdateMonitor. The
 * create method stores the two providers. Each get resolves both providers and passes the results,
 * in constructor order, to newInstance.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.config.AppUpdateMonitor;
import com.dravaza.ai.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AppUpdateMonitor> appUpdateMonitorProvider;

  private AboutViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppUpdateMonitor> appUpdateMonitorProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.appUpdateMonitorProvider = appUpdateMonitorProvider;
  }

  @Override
  public AboutViewModel get() {
    // Both providers are resolved anew on each call. The config repository comes first, and a
    // failure in either provider stops construction.
    return newInstance(configRepositoryProvider.get(), appUpdateMonitorProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppUpdateMonitor> appUpdateMonitorProvider) {
    return new AboutViewModel_Factory(configRepositoryProvider, appUpdateMonitorProvider);
  }

  /**
   * Builds the ViewModel from dependencies the caller has already resolved, with no providers
   * involved.
   */
  public static AboutViewModel newInstance(ConfigRepository configRepository,
      AppUpdateMonitor appUpdateMonitor) {
    return new AboutViewModel(configRepository, appUpdateMonitor);
  }
}
