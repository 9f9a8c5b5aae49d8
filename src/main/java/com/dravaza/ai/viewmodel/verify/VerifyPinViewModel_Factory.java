/*
 * Builds VerifyPinViewModel objects for Dagger. create stores four providers. Each get call then
 * takes one application, one repository, one UserPreferences and one saved-state handle from them
 * and passes them to newInstance, which calls the view model's constructor in that argument order.
 * newInstance can also be used directly with ready values when no providers are at hand.
 */
package com.dravaza.ai.viewmodel.verify;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A creation functor for {@link VerifyPinViewModel}.
 */
public final class VerifyPinViewModel_Factory implements Factory<VerifyPinViewModel> {
  /**
   * The providers themselves are stored rather than values taken from them. Each get call
   * therefore asks every provider again, and whatever a provider returns at that moment goes into
   * the new view model.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so a factory can only come from create, which passes the same four providers straight
   * through.
   */
  private VerifyPinViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.thirdPartyRepositoryProvider = thirdPartyRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerifyPinViewModel get() {
    return newInstance(applicationProvider.get(), thirdPartyRepositoryProvider.get(), userPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static VerifyPinViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerifyPinViewModel_Factory(applicationProvider, thirdPartyRepositoryProvider, userPreferencesProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers entirely and simply forwards the four values to the constructor.
   */
  public static VerifyPinViewModel newInstance(Application application,
      ThirdPartyRepository thirdPartyRepository, UserPreferences userPreferences,
      SavedStateHandle savedStateHandle) {
    return new VerifyPinViewModel(application, thirdPartyRepository, userPreferences, savedStateHandle);
  }
}
