/*
 * Inspects a raw backup payload string by delegating directly to BackupPayloadCodec.inspect with
 * the given Gson.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.model.BackupPayloadCodec
import com.dravaza.ai.model.BackupPayloadInspection
import com.google.gson.Gson

internal fun inspectBackupPayload(payload: String, gson: Gson): BackupPayloadInspection =
    BackupPayloadCodec.inspect(payload, gson)
