/*
 * Wraps a list of MergeGuestOtpItem entries under the Gson JSON key otps.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class MergeGuestOtpReqModel(
    @SerializedName("otps")
    val otps: List<MergeGuestOtpItem>,
)
