/*
 * Builds a SetMasterPasswordViewModel for Dagger from a BackupRepository provider. create()
 * records the provider, and every get() fetches a repository from it and hands it to newInstance,
 * so each call returns a new ViewModel.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.BackupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetMasterPasswordViewModel_Factory implements Factory<SetMasterPasswordViewModel> {
  private final Provider<BackupRepository> backupRepositoryProvider;

  @SuppressWarnings("unchecked")
  private SetMasterPasswordViewModel_Factory(Provider<BackupRepository> backupRepositoryProvider) {
    this.backupRepositoryProvider = backupRepositoryProvider;
  }

  /**
   * The provider is consulted on each call. Any sharing of the BackupRepository between ViewModels
   * therefore comes from the provider's binding, not from this class.
   */
  @Override
  public SetMasterPasswordViewModel get() {
    return newInstance(backupRepositoryProvider.get());
  }

  public static SetMasterPasswordViewModel_Factory create(
      Provider<BackupRepository> backupRepositoryProvider) {
    return new SetMasterPasswordViewModel_Factory(backupRepositoryProvider);
  }

  /**
   * Constructs the ViewModel from a BackupRepository already in hand, with no provider involved.
   */
  public static SetMasterPasswordViewModel newInstance(BackupRepository backupRepository) {
    return new SetMasterPasswordViewModel(backupRepository);
  }
}
