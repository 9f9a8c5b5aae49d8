/*
 * Declares one method that takes a SharedOtpActivity for member injection.
 */
package com.dravaza.ai.ui.share;

public interface SharedOtpActivity_GeneratedInjector {
  void injectSharedOtpActivity(SharedOtpActivity sharedOtpActivity);
}
