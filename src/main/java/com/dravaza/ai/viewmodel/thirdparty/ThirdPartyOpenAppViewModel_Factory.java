/*
 * Builds ThirdPartyOpenAppViewModel instances for Dagger from a SavedStateHandle provider and a
 * ThirdPartyRepository provider. create() keeps both providers, and each get() resolves them and
 * forwards the results to newInstance(), which calls the constructor with the handle first and the
 * repository second.
 */
package com.dravaza.ai.viewmodel.thirdparty;

import androidx.lifecycle.SavedStateHandle;

import com.dravaza.ai.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdPartyOpenAppViewModel_Factory implements Factory<ThirdPartyOpenAppViewModel> {
  // Consulted on every get(), so each new ViewModel gets whatever handle the provider supplies at
  // that call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private ThirdPartyOpenAppViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.thirdPartyRepositoryProvider = thirdPartyRepositoryProvider;
  }

  @Override
  public ThirdPartyOpenAppViewModel get() {
    return newInstance(savedStateHandleProvider.get(), thirdPartyRepositoryProvider.get());
  }

  public static ThirdPartyOpenAppViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider) {
    return new ThirdPartyOpenAppViewModel_Factory(savedStateHandleProvider, thirdPartyRepositoryProvider);
  }

  // Constructs the ViewModel without providers; the parameter order mirrors the constructor's.
  public static ThirdPartyOpenAppViewModel newInstance(SavedStateHandle savedStateHandle,
      ThirdPartyRepository thirdPartyRepository) {
    return new ThirdPartyOpenAppViewModel(savedStateHandle, thirdPartyRepository);
  }
}
