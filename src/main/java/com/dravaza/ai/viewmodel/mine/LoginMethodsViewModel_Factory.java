/*
 * Builds LoginMethodsViewModel instances for Dagger from a MineRepository provider: create wraps
 * the provider, get resolves it, and newInstance calls the constructor.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginMethodsViewModel_Factory implements Factory<LoginMethodsViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private LoginMethodsViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public LoginMethodsViewModel get() {
    // The provider is asked again on every call, so each get returns a new view model.
    return newInstance(mineRepositoryProvider.get());
  }

  public static LoginMethodsViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new LoginMethodsViewModel_Factory(mineRepositoryProvider);
  }

  public static LoginMethodsViewModel newInstance(MineRepository mineRepository) {
    return new LoginMethodsViewModel(mineRepository);
  }
}
