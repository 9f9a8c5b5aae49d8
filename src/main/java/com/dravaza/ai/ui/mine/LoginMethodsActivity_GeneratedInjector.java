/*
 * Declares the single method that injects fields into a LoginMethodsActivity.
 */
package com.dravaza.ai.ui.mine;

public interface LoginMethodsActivity_GeneratedInjector {
  void injectLoginMethodsActivity(LoginMethodsActivity loginMethodsActivity);
}
