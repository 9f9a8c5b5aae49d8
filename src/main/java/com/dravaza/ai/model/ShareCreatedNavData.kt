package com.dravaza.ai.model

import java.io.Serializable

/**
 * Payload carried to the share result screen. [plainOtpAssetUri] is an
 * optional asset URI for the plain OTP.
 */
data class ShareCreatedNavData(
    val appName: String,
    val account: String,
    val shareMode: Int,
    val expireType: Int?,
    val result: ShareCreateResModel,
    val plainOtpAssetUri: String? = null,
) : Serializable
