/*
 * Builds ClipboardShareMonitor objects for Dagger: create only stores three providers, and each
 * get() call pulls a Context, a ShareRepository and a UserPreferences from them and hands them to
 * newInstance, which calls the constructor.
 */
package com.dravaza.ai.share;

import android.content.Context;

import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.repository.ShareRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClipboardShareMonitor_Factory implements Factory<ClipboardShareMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private ClipboardShareMonitor_Factory(Provider<Context> contextProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Each call asks all three providers afresh, in constructor-argument order, and returns a newly
   * constructed monitor; nothing is cached here.
   */
  @Override
  public ClipboardShareMonitor get() {
    return newInstance(contextProvider.get(), shareRepositoryProvider.get(), userPreferencesProvider.get());
  }

  /**
   * The providers are stored, not called, so no dependency is resolved until get() runs.
   */
  public static ClipboardShareMonitor_Factory create(Provider<Context> contextProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ClipboardShareMonitor_Factory(contextProvider, shareRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Static so a caller that already holds all three dependencies can build a monitor without any
   * provider.
   */
  public static ClipboardShareMonitor newInstance(Context context,
      ShareRepository shareRepository, UserPreferences userPreferences) {
    return new ClipboardShareMonitor(context, shareRepository, userPreferences);
  }
}
