/*
 * Builds BackupRestoreViewModel for Dagger and Hilt from a BackupRepository and UserPreferences.
 * The create method keeps the two providers. Each get resolves both providers and forwards the
 * results to newInstance, which calls the constructor with the backup repository first.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.repository.BackupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackupRestoreViewModel_Factory implements Factory<BackupRestoreViewModel> {
  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private BackupRestoreViewModel_Factory(Provider<BackupRepository> backupRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public BackupRestoreViewModel get() {
    // Both providers are resolved on every call, so instance sharing follows their scopes. If
    // either provider throws, the ViewModel is not built.
    return newInstance(backupRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static BackupRestoreViewModel_Factory create(
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new BackupRestoreViewModel_Factory(backupRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Lets a caller holding an already-resolved repository and preferences construct the ViewModel
   * without providers.
   */
  public static BackupRestoreViewModel newInstance(BackupRepository backupRepository,
      UserPreferences userPreferences) {
    return new BackupRestoreViewModel(backupRepository, userPreferences);
  }
}
