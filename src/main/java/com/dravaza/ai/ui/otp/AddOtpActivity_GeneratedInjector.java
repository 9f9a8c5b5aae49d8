/*
 * Declares one method that takes an AddOtpActivity for member injection.
 */
package com.dravaza.ai.ui.otp;

public interface AddOtpActivity_GeneratedInjector {
  void injectAddOtpActivity(AddOtpActivity addOtpActivity);
}
