/*
 * Declares one method that takes a ConfirmNewPinActivity for member injection.
 */
package com.dravaza.ai.ui.pin;

public interface ConfirmNewPinActivity_GeneratedInjector {
  void injectConfirmNewPinActivity(ConfirmNewPinActivity confirmNewPinActivity);
}
