/*
 * Builds ChallengeCodeViewModel instances from a single OTP repository provider. Each get call
 * fetches the repository and constructs a new view model, and nothing is cached here.
 */
package com.dravaza.ai.viewmodel.otp;

import com.dravaza.ai.repository.OtpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeCodeViewModel_Factory implements Factory<ChallengeCodeViewModel> {
  private final Provider<OtpRepository> otpRepositoryProvider;

  private ChallengeCodeViewModel_Factory(Provider<OtpRepository> otpRepositoryProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public ChallengeCodeViewModel get() {
    return newInstance(otpRepositoryProvider.get());
  }

  public static ChallengeCodeViewModel_Factory create(
      Provider<OtpRepository> otpRepositoryProvider) {
    return new ChallengeCodeViewModel_Factory(otpRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository, bypassing the provider.
   */
  public static ChallengeCodeViewModel newInstance(OtpRepository otpRepository) {
    return new ChallengeCodeViewModel(otpRepository);
  }
}
