/*
 * Unwraps the string payload from a successful ApiResult by cast and returns BackupPayloadCodec's
 * inspection of it, using the given Gson.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.model.BackupPayloadCodec
import com.dravaza.ai.model.BackupPayloadInspection
import com.dravaza.ai.network.ApiResult
import com.google.gson.Gson

internal fun prepareBackupRestoreInspection(
    payloadResult: ApiResult<String>,
    gson: Gson,
): BackupPayloadInspection {
    val payload = (payloadResult as ApiResult.Success).data
    return BackupPayloadCodec.inspect(payload, gson)
}
