/*
 * Builds MineViewModel instances for Dagger from two providers, MineRepository and
 * ConfigRepository: create stores them, get resolves both, and newInstance passes them to the
 * constructor in that order.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.ConfigRepository;
import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Private, so create is the only way to build the factory; both providers are kept for the
   * factory's lifetime.
   */
  private MineViewModel_Factory(Provider<MineRepository> mineRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // Both providers are resolved on every call, the mine repository first, and the constructor
    // runs each time, so each get yields a new view model.
    return newInstance(mineRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MineViewModel_Factory(mineRepositoryProvider, configRepositoryProvider);
  }

  /**
   * The argument order must match the MineViewModel constructor: mine repository, then config
   * repository.
   */
  public static MineViewModel newInstance(MineRepository mineRepository,
      ConfigRepository configRepository) {
    return new MineViewModel(mineRepository, configRepository);
  }
}
