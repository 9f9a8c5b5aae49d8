/*
 * Builds ChangeMasterPasswordViewModel instances for Dagger from a BackupRepository provider:
 * create wraps the provider, get resolves it, and newInstance calls the constructor.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.BackupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeMasterPasswordViewModel_Factory implements Factory<ChangeMasterPasswordViewModel> {
  private final Provider<BackupRepository> backupRepositoryProvider;

  /**
   * Private, so create is the only way to build the factory.
   */
  private ChangeMasterPasswordViewModel_Factory(
      Provider<BackupRepository> backupRepositoryProvider) {
    this.backupRepositoryProvider = backupRepositoryProvider;
  }

  @Override
  public ChangeMasterPasswordViewModel get() {
    // The provider is asked again on every call, and newInstance always runs the constructor, so
    // each get returns a new view model.
    return newInstance(backupRepositoryProvider.get());
  }

  public static ChangeMasterPasswordViewModel_Factory create(
      Provider<BackupRepository> backupRepositoryProvider) {
    return new ChangeMasterPasswordViewModel_Factory(backupRepositoryProvider);
  }

  public static ChangeMasterPasswordViewModel newInstance(BackupRepository backupRepository) {
    return new ChangeMasterPasswordViewModel(backupRepository);
  }
}
