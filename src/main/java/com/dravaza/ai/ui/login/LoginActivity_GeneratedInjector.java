/*
 * Declares the single method that injects fields into a LoginActivity.
 */
package com.dravaza.ai.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
