/*
 * Carries the backup status response; Gson maps each JSON key through its SerializedName
 * annotation.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class BackupStatusResModel(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("frequency") val frequency: Int? = null,
    @SerializedName("lastBackupTime") val lastBackupTime: String? = null,
    @SerializedName("otpCount") val otpCount: Int = 0,
    @SerializedName("hasMasterPassword") val hasMasterPassword: Boolean = false
)
