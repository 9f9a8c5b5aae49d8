/*
 * Builds ReceiveShareConfirmViewModel instances from share and OTP repository providers. Every get
 * fetches both, constructs a new view model through newInstance, and caches nothing.
 */
package com.dravaza.ai.viewmodel.otp;

import com.dravaza.ai.repository.OtpRepository;
import com.dravaza.ai.repository.ShareRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReceiveShareConfirmViewModel_Factory implements Factory<ReceiveShareConfirmViewModel> {
  private final Provider<ShareRepository> shareRepositoryProvider;

  private final Provider<OtpRepository> otpRepositoryProvider;

  private ReceiveShareConfirmViewModel_Factory(Provider<ShareRepository> shareRepositoryProvider,
      Provider<OtpRepository> otpRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public ReceiveShareConfirmViewModel get() {
    // The share repository comes first here, unlike in OtpDetailViewModel_Factory; the order
    // mirrors this constructor's parameters.
    return newInstance(shareRepositoryProvider.get(), otpRepositoryProvider.get());
  }

  public static ReceiveShareConfirmViewModel_Factory create(
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<OtpRepository> otpRepositoryProvider) {
    return new ReceiveShareConfirmViewModel_Factory(shareRepositoryProvider, otpRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories, bypassing the providers.
   */
  public static ReceiveShareConfirmViewModel newInstance(ShareRepository shareRepository,
      OtpRepository otpRepository) {
    return new ReceiveShareConfirmViewModel(shareRepository, otpRepository);
  }
}
