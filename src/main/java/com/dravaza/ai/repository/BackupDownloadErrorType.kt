/*
 * Captures the generic type BaseResponse<Any> so Gson can deserialize it at runtime.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.network.BaseResponse
import com.google.gson.reflect.TypeToken

internal class BackupDownloadErrorType : TypeToken<BaseResponse<Any>>()
