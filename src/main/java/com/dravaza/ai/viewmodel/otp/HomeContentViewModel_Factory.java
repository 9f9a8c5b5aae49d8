/*
 * Builds HomeContentViewModel instances for Dagger. create stores providers for the OTP
 * repository, the share repository and user preferences, and every get call pulls one value from
 * each and hands them to newInstance. The factory caches nothing, so each get yields a new view
 * model. Whether the dependencies are shared is decided by the providers' own scoping.
 */
package com.dravaza.ai.viewmodel.otp;

import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.repository.OtpRepository;
import com.dravaza.ai.repository.ShareRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeContentViewModel_Factory implements Factory<HomeContentViewModel> {
  private final Provider<OtpRepository> otpRepositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private HomeContentViewModel_Factory(Provider<OtpRepository> otpRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public HomeContentViewModel get() {
    // Arguments follow the constructor's order. Swapping any two providers would not compile,
    // because their types differ.
    return newInstance(otpRepositoryProvider.get(), shareRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static HomeContentViewModel_Factory create(Provider<OtpRepository> otpRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new HomeContentViewModel_Factory(otpRepositoryProvider, shareRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies, skipping the providers.
   */
  public static HomeContentViewModel newInstance(OtpRepository otpRepository,
      ShareRepository shareRepository, UserPreferences userPreferences) {
    return new HomeContentViewModel(otpRepository, shareRepository, userPreferences);
  }
}
