/*
 * Declares one method that takes a ShareResultActivity for member injection.
 */
package com.dravaza.ai.ui.share;

public interface ShareResultActivity_GeneratedInjector {
  void injectShareResultActivity(ShareResultActivity shareResultActivity);
}
