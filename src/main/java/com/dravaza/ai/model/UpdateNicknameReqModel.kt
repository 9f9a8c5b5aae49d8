/*
 * Request body pairing a new nickname with a registrationId, both optional.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class UpdateNicknameReqModel(
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("registrationId") val registrationId: String? = null
)
