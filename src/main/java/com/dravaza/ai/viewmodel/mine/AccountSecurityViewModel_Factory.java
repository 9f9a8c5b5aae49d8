/*
 * Builds AccountSecurityViewModel for Dagger and Hilt. The create method stores a MineRepository
 * provider. Each get resolves that provider and passes the repository to newInstance, which runs
 * the constructor.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSecurityViewModel_Factory implements Factory<AccountSecurityViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private AccountSecurityViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public AccountSecurityViewModel get() {
    // The provider is queried on every get, so the repository each ViewModel receives depends on
    // the provider's scope.
    return newInstance(mineRepositoryProvider.get());
  }

  public static AccountSecurityViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new AccountSecurityViewModel_Factory(mineRepositoryProvider);
  }

  public static AccountSecurityViewModel newInstance(MineRepository mineRepository) {
    return new AccountSecurityViewModel(mineRepository);
  }
}
