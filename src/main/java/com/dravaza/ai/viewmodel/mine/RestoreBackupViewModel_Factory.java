/*
 * Builds a RestoreBackupViewModel for Dagger from a BackupRepository provider. create() stores the
 * provider, and each get() obtains a repository from it and constructs a new ViewModel via
 * newInstance.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.BackupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestoreBackupViewModel_Factory implements Factory<RestoreBackupViewModel> {
  private final Provider<BackupRepository> backupRepositoryProvider;

  @SuppressWarnings("unchecked")
  private RestoreBackupViewModel_Factory(Provider<BackupRepository> backupRepositoryProvider) {
    this.backupRepositoryProvider = backupRepositoryProvider;
  }

  /**
   * Each call yields a separate ViewModel. Whether they share one BackupRepository depends on the
   * provider's binding scope, not on this factory.
   */
  @Override
  public RestoreBackupViewModel get() {
    return newInstance(backupRepositoryProvider.get());
  }

  public static RestoreBackupViewModel_Factory create(
      Provider<BackupRepository> backupRepositoryProvider) {
    return new RestoreBackupViewModel_Factory(backupRepositoryProvider);
  }

  /**
   * Allows direct construction from an existing BackupRepository, bypassing the provider.
   */
  public static RestoreBackupViewModel newInstance(BackupRepository backupRepository) {
    return new RestoreBackupViewModel(backupRepository);
  }
}
