/*
 * Gson request body approving or rejecting the verification identified by verifyId.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class SubmitVerifyReqModel(
    @SerializedName("verifyId") val verifyId: Long,
    @SerializedName("approved") val approved: Boolean
)
