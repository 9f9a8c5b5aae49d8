/*
 * Builds AuthRequestViewModel objects for Dagger. create stores three providers. Each get call
 * then takes one application, one repository and one saved-state handle from them and hands them
 * to newInstance, which calls the view model's constructor. newInstance can also be called
 * directly with ready values, bypassing the providers.
 */
package com.dravaza.ai.viewmodel.verify;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dravaza.ai.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A creation functor for {@link AuthRequestViewModel}.
 */
public final class AuthRequestViewModel_Factory implements Factory<AuthRequestViewModel> {
  /**
   * The providers themselves are kept, not values drawn from them, so every get call asks each
   * provider again instead of reusing something fetched when the factory was built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so the only way to obtain a factory is through create.
   */
  private AuthRequestViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.thirdPartyRepositoryProvider = thirdPartyRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AuthRequestViewModel get() {
    return newInstance(applicationProvider.get(), thirdPartyRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AuthRequestViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AuthRequestViewModel_Factory(applicationProvider, thirdPartyRepositoryProvider, savedStateHandleProvider);
  }

  public static AuthRequestViewModel newInstance(Application application,
      ThirdPartyRepository thirdPartyRepository, SavedStateHandle savedStateHandle) {
    return new AuthRequestViewModel(application, thirdPartyRepository, savedStateHandle);
  }
}
