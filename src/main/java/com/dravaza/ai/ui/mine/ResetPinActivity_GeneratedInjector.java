/*
 * Declares the single method that injects fields into a ResetPinActivity.
 */
package com.dravaza.ai.ui.mine;

public interface ResetPinActivity_GeneratedInjector {
  void injectResetPinActivity(ResetPinActivity resetPinActivity);
}
