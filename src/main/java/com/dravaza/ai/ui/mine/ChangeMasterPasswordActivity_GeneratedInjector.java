/*
 * Declares the single method that injects fields into a ChangeMasterPasswordActivity.
 */
package com.dravaza.ai.ui.mine;

public interface ChangeMasterPasswordActivity_GeneratedInjector {
  void injectChangeMasterPasswordActivity(
      ChangeMasterPasswordActivity changeMasterPasswordActivity);
}
