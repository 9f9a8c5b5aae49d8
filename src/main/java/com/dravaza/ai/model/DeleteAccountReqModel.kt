/*
 * Gson-mapped JSON body for deleting an account, holding a required confirmation word.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountReqModel(
    @SerializedName("confirmWord") val confirmWord: String
)
