/*
 * Sets seven fields of a LauncherActivity for Dagger. create stores one provider per dependency
 * without calling any of them; injectMembers then asks each provider for a value and hands it to a
 * matching static inject method that writes one field. The fields are assigned in a fixed order,
 * user preferences first and the update monitor last. Each static method can also be called on its
 * own to set a single field.
 */
package com.dravaza.ai.ui.launcher;

import com.dravaza.ai.config.AppUpdateMonitor;
import com.dravaza.ai.config.ConfigManager;
import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.network.NetworkInterceptor;
import com.dravaza.ai.otp.TotpTimeSync;
import com.dravaza.ai.repository.ConfigRepository;
import com.dravaza.ai.repository.GuestMergeRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds only providers, so one injector can serve many LauncherActivity instances, each receiving
 * values fetched when its own injection runs.
 */
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GuestMergeRepository> guestMergeRepositoryProvider;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private final Provider<TotpTimeSync> totpTimeSyncProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AppUpdateMonitor> appUpdateMonitorProvider;

  private LauncherActivity_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TotpTimeSync> totpTimeSyncProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AppUpdateMonitor> appUpdateMonitorProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.guestMergeRepositoryProvider = guestMergeRepositoryProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.totpTimeSyncProvider = totpTimeSyncProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.appUpdateMonitorProvider = appUpdateMonitorProvider;
  }

  /**
   * Calls every provider once per invocation, in the order listed; if a provider throws, the
   * fields after it stay unset while those before it keep their new values.
   */
  @Override
  public void injectMembers(LauncherActivity instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectGuestMergeRepository(instance, guestMergeRepositoryProvider.get());
    injectNetworkInterceptor(instance, networkInterceptorProvider.get());
    injectTotpTimeSync(instance, totpTimeSyncProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectAppUpdateMonitor(instance, appUpdateMonitorProvider.get());
  }

  /**
   * The seven providers are passed by position to the private constructor, so their order must
   * match it; because all seven types differ, the compiler rejects a misordered call.
   */
  public static MembersInjector<LauncherActivity> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TotpTimeSync> totpTimeSyncProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AppUpdateMonitor> appUpdateMonitorProvider) {
    return new LauncherActivity_MembersInjector(userPreferencesProvider, guestMergeRepositoryProvider, networkInterceptorProvider, totpTimeSyncProvider, configRepositoryProvider, configManagerProvider, appUpdateMonitorProvider);
  }

  /**
   * Each static setter writes one field directly and replaces its previous value; it does no null
   * check, so a null argument leaves the field null.
   */
  public static void injectUserPreferences(LauncherActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectGuestMergeRepository(LauncherActivity instance,
      GuestMergeRepository guestMergeRepository) {
    instance.guestMergeRepository = guestMergeRepository;
  }

  public static void injectNetworkInterceptor(LauncherActivity instance,
      NetworkInterceptor networkInterceptor) {
    instance.networkInterceptor = networkInterceptor;
  }

  public static void injectTotpTimeSync(LauncherActivity instance, TotpTimeSync totpTimeSync) {
    instance.totpTimeSync = totpTimeSync;
  }

  public static void injectConfigRepository(LauncherActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectConfigManager(LauncherActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectAppUpdateMonitor(LauncherActivity instance,
      AppUpdateMonitor appUpdateMonitor) {
    instance.appUpdateMonitor = appUpdateMonitor;
  }
}
