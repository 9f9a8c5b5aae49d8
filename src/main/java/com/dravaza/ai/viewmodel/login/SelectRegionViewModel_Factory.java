/*
 * Builds SelectRegionViewModel for Dagger and Hilt. The create method wraps a LoginRepository
 * provider. Each get resolves that provider and hands the repository to newInstance, which calls
 * the constructor.
 */
package com.dravaza.ai.viewmodel.login;

import com.dravaza.ai.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectRegionViewModel_Factory implements Factory<SelectRegionViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private SelectRegionViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SelectRegionViewModel get() {
    // The provider is consulted on every call, so each ViewModel receives whatever repository
    // instance the provider's scope gives.
    return newInstance(loginRepositoryProvider.get());
  }

  public static SelectRegionViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SelectRegionViewModel_Factory(loginRepositoryProvider);
  }

  public static SelectRegionViewModel newInstance(LoginRepository loginRepository) {
    return new SelectRegionViewModel(loginRepository);
  }
}
