/*
 * Gson-mapped login reply carrying user identity, contact details and an access/refresh token pair
 * with their expirations.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * Only userId and hasPassword are non-null, defaulting to 0 and false when their keys are absent;
 * expirations and creationDate are kept as unparsed strings.
 */
data class LoginResModel(
    @SerializedName("userId") val userId: Long = 0,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("account") val account: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("expiration") val expiration: String? = null,
    @SerializedName("refreshExpiration") val refreshExpiration: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("areaCode") val areaCode: String? = null,
    @SerializedName("phoneNo") val phoneNo: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("creationDate") val creationDate: String? = null,
    @SerializedName("hasPassword") val hasPassword: Boolean = false
)
