/*
 * Declares one method that takes a VerifyResultActivity for member injection.
 */
package com.dravaza.ai.ui.verify;

public interface VerifyResultActivity_GeneratedInjector {
  void injectVerifyResultActivity(VerifyResultActivity verifyResultActivity);
}
