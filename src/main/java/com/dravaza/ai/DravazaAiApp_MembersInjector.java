/*
 * Sets nine dependency fields on a DravazaAiApp instance. create stores one provider per
 * dependency. injectMembers asks each provider for a value in a fixed order and hands it to the
 * matching static inject method, which assigns the field directly. Each static method also works
 * alone, so one field can be set without touching the others. Direct assignment needs those fields
 * on DravazaAiApp to be non-private and reachable from this package.
 */
package com.dravaza.ai;

import com.dravaza.ai.auth.LoginRequiredDialogMonitor;
import com.dravaza.ai.auth.LoginRequiredNotifier;
import com.dravaza.ai.backup.AutoBackupManager;
import com.dravaza.ai.config.AppUpdateMonitor;
import com.dravaza.ai.config.ConfigManager;
import com.dravaza.ai.debug.PageTraceMonitor;
import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.share.ClipboardShareMonitor;
import com.dravaza.ai.verify.VerifyRequestPollingMonitor;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state beyond the nine providers, so one instance can inject any number of DravazaAiApp
 * objects.
 */
public final class DravazaAiApp_MembersInjector implements MembersInjector<DravazaAiApp> {
  /**
   * Providers are kept rather than values, so each injectMembers call takes its own value from
   * get().
   */
  private final Provider<ClipboardShareMonitor> clipboardShareMonitorProvider;

  private final Provider<LoginRequiredDialogMonitor> loginRequiredDialogMonitorProvider;

  private final Provider<LoginRequiredNotifier> loginRequiredNotifierProvider;

  private final Provider<AutoBackupManager> autoBackupManagerProvider;

  private final Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider;

  private final Provider<AppUpdateMonitor> appUpdateMonitorProvider;

  private final Provider<PageTraceMonitor> pageTraceMonitorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private DravazaAiApp_MembersInjector(
      Provider<ClipboardShareMonitor> clipboardShareMonitorProvider,
      Provider<LoginRequiredDialogMonitor> loginRequiredDialogMonitorProvider,
      Provider<LoginRequiredNotifier> loginRequiredNotifierProvider,
      Provider<AutoBackupManager> autoBackupManagerProvider,
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider,
      Provider<AppUpdateMonitor> appUpdateMonitorProvider,
      Provider<PageTraceMonitor> pageTraceMonitorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Only stores the providers and calls none of them, so building this injector creates none of
    // the dependencies.
    this.clipboardShareMonitorProvider = clipboardShareMonitorProvider;
    this.loginRequiredDialogMonitorProvider = loginRequiredDialogMonitorProvider;
    this.loginRequiredNotifierProvider = loginRequiredNotifierProvider;
    this.autoBackupManagerProvider = autoBackupManagerProvider;
    this.verifyRequestPollingMonitorProvider = verifyRequestPollingMonitorProvider;
    this.appUpdateMonitorProvider = appUpdateMonitorProvider;
    this.pageTraceMonitorProvider = pageTraceMonitorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Each call runs get() on all nine providers and overwrites all nine fields. A second call on
   * the same instance replaces every field with whatever the providers return then.
   */
  @Override
  public void injectMembers(DravazaAiApp instance) {
    // The providers are asked one after another in this order, the same order as the constructor
    // parameters. Reordering these lines changes the order in which get() runs.
    injectClipboardShareMonitor(instance, clipboardShareMonitorProvider.get());
    injectLoginRequiredDialogMonitor(instance, loginRequiredDialogMonitorProvider.get());
    injectLoginRequiredNotifier(instance, loginRequiredNotifierProvider.get());
    injectAutoBackupManager(instance, autoBackupManagerProvider.get());
    injectVerifyRequestPollingMonitor(instance, verifyRequestPollingMonitorProvider.get());
    injectAppUpdateMonitor(instance, appUpdateMonitorProvider.get());
    injectPageTraceMonitor(instance, pageTraceMonitorProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    // ConfigManager is assigned last, after the other eight fields are already set.
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * The nine providers all have different type arguments, so passing them in the wrong order fails
   * to compile rather than crossing fields.
   */
  public static MembersInjector<DravazaAiApp> create(
      Provider<ClipboardShareMonitor> clipboardShareMonitorProvider,
      Provider<LoginRequiredDialogMonitor> loginRequiredDialogMonitorProvider,
      Provider<LoginRequiredNotifier> loginRequiredNotifierProvider,
      Provider<AutoBackupManager> autoBackupManagerProvider,
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider,
      Provider<AppUpdateMonitor> appUpdateMonitorProvider,
      Provider<PageTraceMonitor> pageTraceMonitorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new DravazaAiApp_MembersInjector(clipboardShareMonitorProvider, loginRequiredDialogMonitorProvider, loginRequiredNotifierProvider, autoBackupManagerProvider, verifyRequestPollingMonitorProvider, appUpdateMonitorProvider, pageTraceMonitorProvider, userPreferencesProvider, configManagerProvider);
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectClipboardShareMonitor(DravazaAiApp instance,
      ClipboardShareMonitor clipboardShareMonitor) {
    instance.clipboardShareMonitor = clipboardShareMonitor;
  }

  /**
   * Like the other static inject methods, this can be called on its own to set just this one
   * field.
   */
  public static void injectLoginRequiredDialogMonitor(DravazaAiApp instance,
      LoginRequiredDialogMonitor loginRequiredDialogMonitor) {
    instance.loginRequiredDialogMonitor = loginRequiredDialogMonitor;
  }

  public static void injectLoginRequiredNotifier(DravazaAiApp instance,
      LoginRequiredNotifier loginRequiredNotifier) {
    instance.loginRequiredNotifier = loginRequiredNotifier;
  }

  public static void injectAutoBackupManager(DravazaAiApp instance,
      AutoBackupManager autoBackupManager) {
    instance.autoBackupManager = autoBackupManager;
  }

  public static void injectVerifyRequestPollingMonitor(DravazaAiApp instance,
      VerifyRequestPollingMonitor verifyRequestPollingMonitor) {
    instance.verifyRequestPollingMonitor = verifyRequestPollingMonitor;
  }

  public static void injectAppUpdateMonitor(DravazaAiApp instance,
      AppUpdateMonitor appUpdateMonitor) {
    instance.appUpdateMonitor = appUpdateMonitor;
  }

  public static void injectPageTraceMonitor(DravazaAiApp instance,
      PageTraceMonitor pageTraceMonitor) {
    instance.pageTraceMonitor = pageTraceMonitor;
  }

  public static void injectUserPreferences(DravazaAiApp instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectConfigManager(DravazaAiApp instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
