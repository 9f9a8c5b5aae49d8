/*
 * Gson-mapped JSON body carrying an app's id and key, with an optional login account.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class CreateVerifyReqModel(
    @SerializedName("appId") val appId: String,
    @SerializedName("appKey") val appKey: String,
    @SerializedName("loginAccount") val loginAccount: String? = null
)
