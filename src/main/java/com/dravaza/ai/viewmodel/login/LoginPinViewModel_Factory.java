/*
 * Builds LoginPinViewModel objects for Dagger from a single Application provider. Each get asks
 * that provider for the current Application and passes it to newInstance, which calls the
 * constructor.
 */
package com.dravaza.ai.viewmodel.login;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginPinViewModel_Factory implements Factory<LoginPinViewModel> {
  private final Provider<Application> applicationProvider;

  private LoginPinViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginPinViewModel get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Sole entry point, as the constructor is private.
   */
  public static LoginPinViewModel_Factory create(Provider<Application> applicationProvider) {
    return new LoginPinViewModel_Factory(applicationProvider);
  }

  public static LoginPinViewModel newInstance(Application application) {
    return new LoginPinViewModel(application);
  }
}
