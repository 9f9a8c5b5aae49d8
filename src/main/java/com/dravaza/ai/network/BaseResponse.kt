/*
 * Gson envelope for API replies. isSuccess is true only for code 1, and fields missing from the
 * JSON keep their defaults, so data stays null.
 */
package com.dravaza.ai.network

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("timeStamp") val timeStamp: Long = 0,
    @SerializedName("data") val data: T? = null
) {
    fun isSuccess(): Boolean = code == CODE_SUCCESS

    companion object {
        const val CODE_SUCCESS = 1
    }
}
