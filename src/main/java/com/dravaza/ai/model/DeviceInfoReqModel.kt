/*
 * Gson-mapped JSON body describing the device and app version, with every field nullable and
 * defaulting to null.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class DeviceInfoReqModel(
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("deviceName") val deviceName: String? = null,
    @SerializedName("appVersion") val appVersion: String? = null
)
