/*
 * Declares the single method that injects fields into a RestoreBackupActivity.
 */
package com.dravaza.ai.ui.mine;

public interface RestoreBackupActivity_GeneratedInjector {
  void injectRestoreBackupActivity(RestoreBackupActivity restoreBackupActivity);
}
