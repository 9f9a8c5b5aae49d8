/*
 * Builds AddOtpViewModel instances for Dagger. create stores three providers, and each get pulls
 * one value from each provider and passes them to newInstance, which calls the constructor. The
 * factory caches nothing, so every get yields a new view model. Whether the repositories are
 * shared depends on the providers' own scoping.
 */
package com.dravaza.ai.viewmodel.otp;

import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.repository.OtpRepository;
import com.dravaza.ai.repository.ShareRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddOtpViewModel_Factory implements Factory<AddOtpViewModel> {
  private final Provider<OtpRepository> otpRepositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private AddOtpViewModel_Factory(Provider<OtpRepository> otpRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AddOtpViewModel get() {
    // Provider order matches the constructor's parameter order: OTP repository, share repository,
    // then user preferences.
    return newInstance(otpRepositoryProvider.get(), shareRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static AddOtpViewModel_Factory create(Provider<OtpRepository> otpRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new AddOtpViewModel_Factory(otpRepositoryProvider, shareRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies, skipping the providers.
   */
  public static AddOtpViewModel newInstance(OtpRepository otpRepository,
      ShareRepository shareRepository, UserPreferences userPreferences) {
    return new AddOtpViewModel(otpRepository, shareRepository, userPreferences);
  }
}
