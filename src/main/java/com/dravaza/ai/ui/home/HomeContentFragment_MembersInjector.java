/*
 * Sets the totpTimeSync field of a HomeContentFragment for Dagger: create stores a provider, and
 * injectMembers fetches one value from it and assigns it through the static injectTotpTimeSync.
 */
package com.dravaza.ai.ui.home;

import com.dravaza.ai.otp.TotpTimeSync;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeContentFragment_MembersInjector implements MembersInjector<HomeContentFragment> {
  private final Provider<TotpTimeSync> totpTimeSyncProvider;

  private HomeContentFragment_MembersInjector(Provider<TotpTimeSync> totpTimeSyncProvider) {
    this.totpTimeSyncProvider = totpTimeSyncProvider;
  }

  @Override
  public void injectMembers(HomeContentFragment instance) {
    injectTotpTimeSync(instance, totpTimeSyncProvider.get());
  }

  public static MembersInjector<HomeContentFragment> create(
      Provider<TotpTimeSync> totpTimeSyncProvider) {
    return new HomeContentFragment_MembersInjector(totpTimeSyncProvider);
  }

  /**
   * Public and static so the field can be set with a value already in hand; it replaces any
   * earlier value.
   */
  public static void injectTotpTimeSync(HomeContentFragment instance,
      TotpTimeSync totpTimeSync) {
    instance.totpTimeSync = totpTimeSync;
  }
}
