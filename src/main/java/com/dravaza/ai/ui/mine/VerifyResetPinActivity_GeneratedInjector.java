/*
 * Declares the single method that injects fields into a VerifyResetPinActivity.
 */
package com.dravaza.ai.ui.mine;

public interface VerifyResetPinActivity_GeneratedInjector {
  void injectVerifyResetPinActivity(VerifyResetPinActivity verifyResetPinActivity);
}
