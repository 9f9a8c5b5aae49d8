package com.dravaza.ai.otp

import android.net.Uri
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.model.OtpAlgorithm
import com.dravaza.ai.model.OtpType

/** The otpauth:// URI of an account; the inverse of [OtpAuthUriParser]. */
object OtpAuthUriBuilder {
    fun build(entity: OtpAccountEntity): String {
        val hotp = entity.otpType == OtpType.HOTP
        val issuer = entity.appName.trim()
        // With issuer "Mail" and account "a b", the label is "Mail:a%20b". The colon is added
        // outside Uri.encode so it stays a separator.
        val label = if (issuer.isEmpty()) Uri.encode(entity.account) else Uri.encode(issuer) + ":" + Uri.encode(entity.account)
        // Any algorithm other than SHA256 and SHA512 is written as SHA1.
        val algorithm = when (entity.algorithm) {
            OtpAlgorithm.SHA256 -> "SHA256"
            OtpAlgorithm.SHA512 -> "SHA512"
            else -> "SHA1"
        }
        return buildString {
            append("otpauth://").append(if (hotp) "hotp" else "totp").append('/').append(label)
            // Spaces are removed before encoding, so "ABCD EFGH" is written as ABCDEFGH.
            append("?secret=").append(Uri.encode(entity.secret.replace(" ", "")))
            if (issuer.isNotEmpty()) append("&issuer=").append(Uri.encode(issuer))
            append("&algorithm=").append(algorithm)
            append("&digits=").append(entity.digits)
            if (hotp) append("&counter=").append(entity.counter) else append("&period=").append(entity.period)
        }
    }
}
