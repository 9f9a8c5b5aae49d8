/*
 * Builds SetNewPinViewModel from the Application alone. create wraps the provider, and get reads
 * it once per call and passes the result to newInstance, which calls the constructor.
 */
package com.dravaza.ai.viewmodel.pin;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetNewPinViewModel_Factory implements Factory<SetNewPinViewModel> {
  private final Provider<Application> applicationProvider;

  private SetNewPinViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetNewPinViewModel get() {
    // Each call makes a new view model, and nothing here caches it.
    return newInstance(applicationProvider.get());
  }

  public static SetNewPinViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SetNewPinViewModel_Factory(applicationProvider);
  }

  /**
   * Lets a caller that already holds the Application build the view model without a provider.
   */
  public static SetNewPinViewModel newInstance(Application application) {
    return new SetNewPinViewModel(application);
  }
}
