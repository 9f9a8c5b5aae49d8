/*
 * Declares the single method that injects fields into a PasswordLoginActivity.
 */
package com.dravaza.ai.ui.login;

public interface PasswordLoginActivity_GeneratedInjector {
  void injectPasswordLoginActivity(PasswordLoginActivity passwordLoginActivity);
}
