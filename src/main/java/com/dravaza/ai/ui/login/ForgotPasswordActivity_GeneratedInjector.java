/*
 * Declares the single method that injects fields into a ForgotPasswordActivity.
 */
package com.dravaza.ai.ui.login;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
