/*
 * Declares the single method that injects fields into a LoginPinActivity.
 */
package com.dravaza.ai.ui.login;

public interface LoginPinActivity_GeneratedInjector {
  void injectLoginPinActivity(LoginPinActivity loginPinActivity);
}
