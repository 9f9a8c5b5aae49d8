/*
 * Gson password-change body; a null oldPassword is omitted by default.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class SetPasswordReqModel(
    @SerializedName("oldPassword") val oldPassword: String? = null,
    @SerializedName("newPassword") val newPassword: String,
)
