/*
 * Builds a VerifyResetPinViewModel for Dagger from two providers, one for a MineRepository and one
 * for an ApiService. create() stores both, and each get() resolves them and calls newInstance, so
 * every call gives a new ViewModel.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.network.ApiService;
import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyResetPinViewModel_Factory implements Factory<VerifyResetPinViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  @SuppressWarnings("unchecked")
  private VerifyResetPinViewModel_Factory(Provider<MineRepository> mineRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Arguments follow the constructor's order, repository before ApiService. Both providers are
   * read on each call, and whether instances are shared across ViewModels depends on their
   * bindings.
   */
  @Override
  public VerifyResetPinViewModel get() {
    return newInstance(mineRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static VerifyResetPinViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new VerifyResetPinViewModel_Factory(mineRepositoryProvider, apiServiceProvider);
  }

  /**
   * Builds directly from an existing repository and ApiService. Callers outside Dagger must keep
   * this argument order.
   */
  public static VerifyResetPinViewModel newInstance(MineRepository mineRepository,
      ApiService apiService) {
    return new VerifyResetPinViewModel(mineRepository, apiService);
  }
}
