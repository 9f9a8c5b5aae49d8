/*
 * Declares one method that takes a SetNewPinActivity for member injection.
 */
package com.dravaza.ai.ui.pin;

public interface SetNewPinActivity_GeneratedInjector {
  void injectSetNewPinActivity(SetNewPinActivity setNewPinActivity);
}
