/*
 * Declares one method that takes a ShareManagementActivity for member injection.
 */
package com.dravaza.ai.ui.share;

public interface ShareManagementActivity_GeneratedInjector {
  void injectShareManagementActivity(ShareManagementActivity shareManagementActivity);
}
