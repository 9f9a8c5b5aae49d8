package com.dravaza.ai.model

/** Numeric codes for the OTP hash algorithms. */
object OtpAlgorithm {
    /**
     * Codes start at 1, so MergeGuestOtpItem's default algorithm of 1 means SHA1.
     */
    const val SHA1 = 1
    const val SHA256 = 2
    const val SHA512 = 3
}
