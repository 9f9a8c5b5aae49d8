/*
 * Builds ShareManagementViewModel instances for Dagger. create() wraps a repository provider in a
 * factory, and get() pulls a repository from that provider and hands it to newInstance(), which
 * calls the constructor directly.
 */
package com.dravaza.ai.viewmodel.share;

import com.dravaza.ai.repository.ShareRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareManagementViewModel_Factory implements Factory<ShareManagementViewModel> {
  // Stored as a provider, not as a resolved repository, so each get() asks it for a repository
  // again.
  private final Provider<ShareRepository> shareRepositoryProvider;

  private ShareManagementViewModel_Factory(Provider<ShareRepository> shareRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public ShareManagementViewModel get() {
    return newInstance(shareRepositoryProvider.get());
  }

  public static ShareManagementViewModel_Factory create(
      Provider<ShareRepository> shareRepositoryProvider) {
    return new ShareManagementViewModel_Factory(shareRepositoryProvider);
  }

  // Direct construction path that callers can use without any provider.
  public static ShareManagementViewModel newInstance(ShareRepository shareRepository) {
    return new ShareManagementViewModel(shareRepository);
  }
}
