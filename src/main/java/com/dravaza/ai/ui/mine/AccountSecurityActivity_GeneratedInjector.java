/*
 * Declares the single method that injects fields into an AccountSecurityActivity.
 */
package com.dravaza.ai.ui.mine;

public interface AccountSecurityActivity_GeneratedInjector {
  void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity);
}
