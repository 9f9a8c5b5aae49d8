/*
 * Declares one method that takes an OtpDetailActivity for member injection.
 */
package com.dravaza.ai.ui.otp;

public interface OtpDetailActivity_GeneratedInjector {
  void injectOtpDetailActivity(OtpDetailActivity otpDetailActivity);
}
