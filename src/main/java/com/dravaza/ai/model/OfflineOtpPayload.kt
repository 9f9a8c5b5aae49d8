package com.dravaza.ai.model

import java.io.Serializable

/** Serializable set of parameters needed to generate an OTP offline. */
data class OfflineOtpPayload(
    val secret: String,
    val otpType: Int,
    val digits: Int,
    val algorithm: Int,
    val period: Int,
    val counter: Long,
) : Serializable
