/*
 * Builds OtpDetailViewModel instances from providers for the OTP and share repositories. Each get
 * fetches both and passes them, in constructor order, to newInstance, so every call yields a new
 * view model.
 */
package com.dravaza.ai.viewmodel.otp;

import com.dravaza.ai.repository.OtpRepository;
import com.dravaza.ai.repository.ShareRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtpDetailViewModel_Factory implements Factory<OtpDetailViewModel> {
  private final Provider<OtpRepository> otpRepositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  /**
   * The constructor is private, so instances are made only through create.
   */
  private OtpDetailViewModel_Factory(Provider<OtpRepository> otpRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public OtpDetailViewModel get() {
    return newInstance(otpRepositoryProvider.get(), shareRepositoryProvider.get());
  }

  public static OtpDetailViewModel_Factory create(Provider<OtpRepository> otpRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    return new OtpDetailViewModel_Factory(otpRepositoryProvider, shareRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories, skipping the providers.
   */
  public static OtpDetailViewModel newInstance(OtpRepository otpRepository,
      ShareRepository shareRepository) {
    return new OtpDetailViewModel(otpRepository, shareRepository);
  }
}
