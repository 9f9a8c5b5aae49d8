/*
 * Builds BindContactViewModel for Dagger and Hilt from four dependencies: the Application,
 * MineRepository, LoginRepository and GuestMergeRepository. The create method only stores their
 * providers. Each get resolves all four in order and passes them to newInstance, which calls the
 * constructor. Whether repositories are shared between ViewModels depends on how each provider is
 * scoped, because they are resolved on every call.
 */
package com.dravaza.ai.viewmodel.mine;

import android.app.Application;

import com.dravaza.ai.repository.GuestMergeRepository;
import com.dravaza.ai.repository.LoginRepository;
import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindContactViewModel_Factory implements Factory<BindContactViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MineRepository> mineRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GuestMergeRepository> guestMergeRepositoryProvider;

  private BindContactViewModel_Factory(Provider<Application> appProvider,
      Provider<MineRepository> mineRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider) {
    this.appProvider = appProvider;
    this.mineRepositoryProvider = mineRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.guestMergeRepositoryProvider = guestMergeRepositoryProvider;
  }

  @Override
  public BindContactViewModel get() {
    // The providers are resolved left to right in constructor order: application, mine repository,
    // login repository, then guest merge repository. If a provider throws, the later ones are
    // never called and no ViewModel is returned.
    return newInstance(appProvider.get(), mineRepositoryProvider.get(), loginRepositoryProvider.get(), guestMergeRepositoryProvider.get());
  }

  /**
   * Takes the providers without resolving them, so no dependency is built until get is called.
   */
  public static BindContactViewModel_Factory create(Provider<Application> appProvider,
      Provider<MineRepository> mineRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider) {
    return new BindContactViewModel_Factory(appProvider, mineRepositoryProvider, loginRepositoryProvider, guestMergeRepositoryProvider);
  }

  /**
   * Constructs the ViewModel straight from already-resolved dependencies. The parameter order must
   * match the constructor exactly, because the two repository types next to each other are
   * distinct and are not interchangeable.
   */
  public static BindContactViewModel newInstance(Application app, MineRepository mineRepository,
      LoginRepository loginRepository, GuestMergeRepository guestMergeRepository) {
    return new BindContactViewModel(app, mineRepository, loginRepository, guestMergeRepository);
  }
}
