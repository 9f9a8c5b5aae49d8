/*
 * Decrypts a backup payload into BackupOtpAccountDto entries by delegating to BackupPayloadCodec
 * with the given key and Gson.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.model.BackupOtpAccountDto
import com.dravaza.ai.model.BackupPayloadCodec
import com.google.gson.Gson

internal fun decryptBackupAccounts(
    payload: String,
    cryptoKey: String,
    gson: Gson,
): List<BackupOtpAccountDto> = BackupPayloadCodec.decryptAccounts(payload, cryptoKey, gson)
