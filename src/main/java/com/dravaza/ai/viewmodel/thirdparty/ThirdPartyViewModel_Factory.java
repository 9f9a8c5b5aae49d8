/*
 * Builds ThirdPartyViewModel instances for Dagger. create() wraps a ThirdPartyRepository provider,
 * and get() fetches a repository from it and passes it to newInstance(), which calls the
 * constructor directly.
 */
package com.dravaza.ai.viewmodel.thirdparty;

import com.dravaza.ai.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdPartyViewModel_Factory implements Factory<ThirdPartyViewModel> {
  // Kept as a provider, so every get() resolves a repository afresh rather than reusing one
  // captured at creation.
  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private ThirdPartyViewModel_Factory(
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider) {
    this.thirdPartyRepositoryProvider = thirdPartyRepositoryProvider;
  }

  @Override
  public ThirdPartyViewModel get() {
    return newInstance(thirdPartyRepositoryProvider.get());
  }

  public static ThirdPartyViewModel_Factory create(
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider) {
    return new ThirdPartyViewModel_Factory(thirdPartyRepositoryProvider);
  }

  // Construction path that takes the repository directly.
  public static ThirdPartyViewModel newInstance(ThirdPartyRepository thirdPartyRepository) {
    return new ThirdPartyViewModel(thirdPartyRepository);
  }
}
