/*
 * Builds a PersonalInfoViewModel for Dagger. create() stores the MineRepository provider, and each
 * get() asks that provider for a repository and passes it to newInstance, so every call yields a
 * new ViewModel.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  @SuppressWarnings("unchecked")
  private PersonalInfoViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  /**
   * Whether successive ViewModels share one repository depends on how the provider's binding is
   * scoped, not on this class.
   */
  @Override
  public PersonalInfoViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  public static PersonalInfoViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new PersonalInfoViewModel_Factory(mineRepositoryProvider);
  }

  /**
   * Lets callers build the ViewModel from an existing repository without going through a provider.
   */
  public static PersonalInfoViewModel newInstance(MineRepository mineRepository) {
    return new PersonalInfoViewModel(mineRepository);
  }
}
