/*
 * Declares the single method that injects fields into an AboutActivity.
 */
package com.dravaza.ai.ui.mine;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
