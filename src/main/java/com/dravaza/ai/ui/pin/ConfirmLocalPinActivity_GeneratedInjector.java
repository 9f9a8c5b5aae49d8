/*
 * Declares one method that takes a ConfirmLocalPinActivity for member injection.
 */
package com.dravaza.ai.ui.pin;

public interface ConfirmLocalPinActivity_GeneratedInjector {
  void injectConfirmLocalPinActivity(ConfirmLocalPinActivity confirmLocalPinActivity);
}
