/*
 * Declares the single method that injects fields into a LauncherActivity.
 */
package com.dravaza.ai.ui.launcher;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
