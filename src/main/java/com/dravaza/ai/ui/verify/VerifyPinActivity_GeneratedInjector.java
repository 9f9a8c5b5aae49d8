/*
 * Declares one method that takes a VerifyPinActivity for member injection.
 */
package com.dravaza.ai.ui.verify;

public interface VerifyPinActivity_GeneratedInjector {
  void injectVerifyPinActivity(VerifyPinActivity verifyPinActivity);
}
