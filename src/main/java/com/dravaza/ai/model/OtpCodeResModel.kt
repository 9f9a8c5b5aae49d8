/*
 * Carries one generated code and its remaining seconds, nested in OtpAssetResModel through
 * otpCodeRes.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class OtpCodeResModel(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("remainingSeconds")
    val remainingSeconds: Int = 0,
)
