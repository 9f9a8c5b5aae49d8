/*
 * Holds a backup payload and whether restoring it needs a master password.
 */
package com.dravaza.ai.repository

class BackupRestorePreparation(
    val requiresMasterPassword: Boolean,
    internal val payload: String,
)
