/*
 * Declares the single method that injects fields into a ChangePinActivity.
 */
package com.dravaza.ai.ui.mine;

public interface ChangePinActivity_GeneratedInjector {
  void injectChangePinActivity(ChangePinActivity changePinActivity);
}
