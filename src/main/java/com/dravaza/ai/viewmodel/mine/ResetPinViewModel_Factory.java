/*
 * Builds a ResetPinViewModel for Dagger from two providers, one for a MineRepository and one for a
 * SavedStateHandle. create() stores both, and each get() resolves both and passes them to
 * newInstance, producing a new ViewModel per call.
 */
package com.dravaza.ai.viewmodel.mine;

import androidx.lifecycle.SavedStateHandle;

import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPinViewModel_Factory implements Factory<ResetPinViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @SuppressWarnings("unchecked")
  private ResetPinViewModel_Factory(Provider<MineRepository> mineRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPinViewModel get() {
    // The arguments follow the constructor's order, repository first and state handle second. Both
    // providers are queried on every call, so each ViewModel receives whatever SavedStateHandle
    // its provider supplies at that moment.
    return newInstance(mineRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ResetPinViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPinViewModel_Factory(mineRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel straight from a repository and a state handle. Callers outside Dagger
   * must pass them in this order.
   */
  public static ResetPinViewModel newInstance(MineRepository mineRepository,
      SavedStateHandle savedStateHandle) {
    return new ResetPinViewModel(mineRepository, savedStateHandle);
  }
}
