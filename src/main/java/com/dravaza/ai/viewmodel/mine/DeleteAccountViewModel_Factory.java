/*
 * Builds DeleteAccountViewModel instances for Dagger from a MineRepository provider: create wraps
 * the provider, get resolves it, and newInstance calls the constructor.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private DeleteAccountViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // The provider is asked again on every call, so each get returns a new view model.
    return newInstance(mineRepositoryProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new DeleteAccountViewModel_Factory(mineRepositoryProvider);
  }

  public static DeleteAccountViewModel newInstance(MineRepository mineRepository) {
    return new DeleteAccountViewModel(mineRepository);
  }
}
