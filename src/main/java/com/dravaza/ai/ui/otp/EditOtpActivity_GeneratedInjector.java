/*
 * Declares one method that takes an EditOtpActivity for member injection.
 */
package com.dravaza.ai.ui.otp;

public interface EditOtpActivity_GeneratedInjector {
  void injectEditOtpActivity(EditOtpActivity editOtpActivity);
}
