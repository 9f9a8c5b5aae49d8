/*
 * Builds ChangeAccountPasswordViewModel instances for Dagger from a MineRepository provider:
 * create wraps the provider, get resolves it, and newInstance calls the constructor.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeAccountPasswordViewModel_Factory implements Factory<ChangeAccountPasswordViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  /**
   * Private, so create is the only way to build the factory.
   */
  private ChangeAccountPasswordViewModel_Factory(
      Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public ChangeAccountPasswordViewModel get() {
    // The provider is asked again on every call, and newInstance always runs the constructor, so
    // each get returns a new view model.
    return newInstance(mineRepositoryProvider.get());
  }

  public static ChangeAccountPasswordViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new ChangeAccountPasswordViewModel_Factory(mineRepositoryProvider);
  }

  public static ChangeAccountPasswordViewModel newInstance(MineRepository mineRepository) {
    return new ChangeAccountPasswordViewModel(mineRepository);
  }
}
