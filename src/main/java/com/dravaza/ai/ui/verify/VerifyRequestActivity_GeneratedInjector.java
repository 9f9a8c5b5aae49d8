/*
 * Declares one method that takes a VerifyRequestActivity for member injection.
 */
package com.dravaza.ai.ui.verify;

public interface VerifyRequestActivity_GeneratedInjector {
  void injectVerifyRequestActivity(VerifyRequestActivity verifyRequestActivity);
}
