/*
 * Declares the single method that injects fields into a SetMasterPasswordActivity.
 */
package com.dravaza.ai.ui.mine;

public interface SetMasterPasswordActivity_GeneratedInjector {
  void injectSetMasterPasswordActivity(
      SetMasterPasswordActivity setMasterPasswordActivity);
}
