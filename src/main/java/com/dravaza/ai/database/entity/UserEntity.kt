/*
 * Holds a user's profile and derives a masked contact line from it, using the phone number first
 * and the email second.
 */
package com.dravaza.ai.database.entity

import com.dravaza.ai.utils.MaskUtil

data class UserEntity(
    val id: String,
    val uid: String = "",
    val username: String,
    val email: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val refreshToken: String = "",
    val areaCode: String = "",
    val phoneNo: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)

fun UserEntity.hasPhone(): Boolean = phoneNo.isNotBlank()

fun UserEntity.phoneCountryCode(): String {
    val raw = areaCode.trim()
    /**
     * A blank area code gives a bare "+", so masking still gets a prefix.
     */
    if (raw.isBlank()) return "+"
    /**
     * Adds the plus only when missing: "86" becomes "+86", while "+86" stays as is.
     */
    return if (raw.startsWith("+")) raw else "+$raw"
}

fun UserEntity.maskedPhone(): String {
    if (phoneNo.isBlank()) return ""
    return MaskUtil.maskGlobalPhone(
        phoneCountryCode(),
        phoneNo
    )
}

fun UserEntity.maskedProfileSubtitle(): String {
    // The phone wins over the email, and with neither the subtitle is empty.
    return when {
        hasPhone() -> maskedPhone()
        email.isNotBlank() -> MaskUtil.maskEmail(email)
        else -> ""
    }
}
