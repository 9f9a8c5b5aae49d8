/*
 * Fills the polling-monitor field of a VerifyRequestActivity through Dagger's MembersInjector
 * contract. The create factory wraps a Provider once, and each injectMembers call pulls a value
 * from it and passes it to the static setter.
 */
package com.dravaza.ai.ui.verify;

import com.dravaza.ai.verify.VerifyRequestPollingMonitor;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VerifyRequestActivity_MembersInjector implements MembersInjector<VerifyRequestActivity> {
  private final Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider;

  private VerifyRequestActivity_MembersInjector(
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider) {
    this.verifyRequestPollingMonitorProvider = verifyRequestPollingMonitorProvider;
  }

  @Override
  public void injectMembers(VerifyRequestActivity instance) {
    // get() runs on every injection, so whether two activities share one monitor depends on the
    // provider's binding, not on this class.
    injectVerifyRequestPollingMonitor(instance, verifyRequestPollingMonitorProvider.get());
  }

  public static MembersInjector<VerifyRequestActivity> create(
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider) {
    return new VerifyRequestActivity_MembersInjector(verifyRequestPollingMonitorProvider);
  }

  public static void injectVerifyRequestPollingMonitor(VerifyRequestActivity instance,
      VerifyRequestPollingMonitor verifyRequestPollingMonitor) {
    // This is a direct field write, so the field must not be private, or this assignment will not
    // compile.
    instance.verifyRequestPollingMonitor = verifyRequestPollingMonitor;
  }
}
