/*
 * Builds SharedOtpViewModel for Dagger. create wraps a ShareRepository provider, and each get call
 * asks that provider for a repository and passes it to newInstance, which calls the constructor.
 */
package com.dravaza.ai.viewmodel.otp;

import com.dravaza.ai.repository.ShareRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedOtpViewModel_Factory implements Factory<SharedOtpViewModel> {
  private final Provider<ShareRepository> shareRepositoryProvider;

  private SharedOtpViewModel_Factory(Provider<ShareRepository> shareRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public SharedOtpViewModel get() {
    // A repository is requested on every call, so whether instances share one depends on the
    // provider's scope.
    return newInstance(shareRepositoryProvider.get());
  }

  public static SharedOtpViewModel_Factory create(
      Provider<ShareRepository> shareRepositoryProvider) {
    return new SharedOtpViewModel_Factory(shareRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static SharedOtpViewModel newInstance(ShareRepository shareRepository) {
    return new SharedOtpViewModel(shareRepository);
  }
}
