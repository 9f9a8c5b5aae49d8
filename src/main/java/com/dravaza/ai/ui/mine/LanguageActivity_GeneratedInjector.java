/*
 * Declares the single method that injects fields into a LanguageActivity.
 */
package com.dravaza.ai.ui.mine;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
