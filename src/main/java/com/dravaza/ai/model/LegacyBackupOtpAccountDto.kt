/*
 * Gson-mapped OTP account entry from a legacy backup.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * Fields default to null, so absent keys stay null; period is kept as text.
 */
data class LegacyBackupOtpAccountDto(
    @SerializedName("path") val path: String? = null,
    @SerializedName("secret") val secret: String? = null,
    @SerializedName("period") val period: String? = null,
    @SerializedName("issuer") val issuer: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("isTotp") val isTotp: Boolean? = null
)
