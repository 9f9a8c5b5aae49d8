/*
 * Masks phone numbers and email addresses for display, keeping a few leading and trailing
 * characters and replacing the rest with four asterisks.
 */
package com.dravaza.ai.utils

object MaskUtil {

    fun maskGlobalPhone(countryCode: String, localPhone: String): String {
        val cleanPhone = localPhone.filter { it.isDigit() }
        val len = cleanPhone.length

        // Non-digits are stripped first. For example, 12-345-678 has eight digits, falls in 7..10
        // and shows as 1****78, while twelve digits keep the first three and the last four.
        if (len <= 1) return "$countryCode $cleanPhone"

        val maskedPhone = when {
            len in 2..6 -> {
                val first = cleanPhone.first()
                "$first****"
            }

            len in 7..10 -> {
                val first = cleanPhone.first()
                val lastTwo = cleanPhone.takeLast(2)
                "$first****$lastTwo"
            }

            else -> {
                val firstThree = cleanPhone.take(3)
                val lastFour = cleanPhone.takeLast(4)
                "$firstThree****$lastFour"
            }
        }
        return "$countryCode $maskedPhone"
    }

    fun maskEmail(email: String): String {
        val index = email.indexOf("@")
        if (index == -1) return email
        val userName = email.substring(0, index)
        val domain = email.substring(index)

        // An empty or one-character user part is returned unmasked.
        if (userName.length <= 1) return email

        val maskedName = "${userName.first()}****"
        return "$maskedName$domain"
    }
}
