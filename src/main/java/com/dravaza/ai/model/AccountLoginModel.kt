/*
 * Holds an account and password, which Gson writes under the same JSON key names.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class AccountLoginModel(
    @SerializedName("account")
    val account: String,

    @SerializedName("password")
    val password: String
)
