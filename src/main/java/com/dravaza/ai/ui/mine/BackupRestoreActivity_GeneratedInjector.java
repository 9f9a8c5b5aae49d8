/*
 * Declares the single method that injects fields into a BackupRestoreActivity.
 */
package com.dravaza.ai.ui.mine;

public interface BackupRestoreActivity_GeneratedInjector {
  void injectBackupRestoreActivity(BackupRestoreActivity backupRestoreActivity);
}
