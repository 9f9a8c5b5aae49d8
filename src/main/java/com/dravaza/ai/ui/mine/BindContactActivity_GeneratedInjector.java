/*
 * Declares the single method that injects fields into a BindContactActivity.
 */
package com.dravaza.ai.ui.mine;

public interface BindContactActivity_GeneratedInjector {
  void injectBindContactActivity(BindContactActivity bindContactActivity);
}
