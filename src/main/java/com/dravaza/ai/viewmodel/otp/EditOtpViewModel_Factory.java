/*
 * Builds EditOtpViewModel instances from one OTP repository provider. get fetches the repository
 * on every call and constructs a new view model.
 */
package com.dravaza.ai.viewmodel.otp;

import com.dravaza.ai.repository.OtpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditOtpViewModel_Factory implements Factory<EditOtpViewModel> {
  private final Provider<OtpRepository> otpRepositoryProvider;

  private EditOtpViewModel_Factory(Provider<OtpRepository> otpRepositoryProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public EditOtpViewModel get() {
    return newInstance(otpRepositoryProvider.get());
  }

  public static EditOtpViewModel_Factory create(Provider<OtpRepository> otpRepositoryProvider) {
    return new EditOtpViewModel_Factory(otpRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository, skipping the provider.
   */
  public static EditOtpViewModel newInstance(OtpRepository otpRepository) {
    return new EditOtpViewModel(otpRepository);
  }
}
