/*
 * Declares the single method that injects fields into a DeleteAccountActivity.
 */
package com.dravaza.ai.ui.mine;

public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
