/*
 * Holds one stored one-time-password account with its settings and owner, and builds a key that
 * compares accounts after normalizing their text.
 */
package com.dravaza.ai.database.entity

data class OtpAccountEntity(
    val id: Long = 0,
    val ownerUserId: String = "",
    val uid: String = "",
    val appName: String,
    val account: String,
    val secret: String,
    val otpType: Int = 1,
    val digits: Int = 6,
    val algorithm: Int = 1,
    val period: Int = 30,
    val counter: Long = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val isPrivate: Boolean = false
)

// Normalized (app name, account, secret) triple used to detect duplicate accounts.
fun OtpAccountEntity.identityKey(): Triple<String, String, String> {
    /**
     * Names are only trimmed, so case still matters there, while the secret is upper-cased and
     * stripped of spaces: "ab cd" and "ABCD" match.
     */
    return Triple(
        appName.trim(),
        account.trim(),
        secret
            .uppercase()
            .replace(" ", "")
    )
}
