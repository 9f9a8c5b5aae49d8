/*
 * Declares the single method that injects fields into a ChangeAccountPasswordActivity.
 */
package com.dravaza.ai.ui.mine;

public interface ChangeAccountPasswordActivity_GeneratedInjector {
  void injectChangeAccountPasswordActivity(
      ChangeAccountPasswordActivity changeAccountPasswordActivity);
}
