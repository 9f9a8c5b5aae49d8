/*
 * Declares the single method that injects fields into a ConfirmPinActivity.
 */
package com.dravaza.ai.ui.login;

public interface ConfirmPinActivity_GeneratedInjector {
  void injectConfirmPinActivity(ConfirmPinActivity confirmPinActivity);
}
