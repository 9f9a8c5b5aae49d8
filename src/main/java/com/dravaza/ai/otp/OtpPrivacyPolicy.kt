/*
 * Enforces the rules for OTP accounts flagged private. Private accounts cannot be shared or made
 * public through an edit, and only their name, account, period and counter may change. Every edit,
 * private or not, must keep the owner and uid.
 */
package com.dravaza.ai.otp

import com.dravaza.ai.database.entity.OtpAccountEntity

object OtpPrivacyPolicy {
    fun canShare(entity: OtpAccountEntity): Boolean = !entity.isPrivate

    /**
     * Each broken rule throws IllegalArgumentException through require.
     */
    fun requireEditableUpdate(current: OtpAccountEntity, updated: OtpAccountEntity) {
        require(!current.isPrivate || updated.isPrivate) { "Private OTP cannot become public" }
        // Copying current with the four editable fields taken from updated, then comparing for
        // equality, means every other field must be unchanged.
        require(
            !current.isPrivate ||
                updated == current.copy(
                    appName = updated.appName,
                    account = updated.account,
                    period = updated.period,
                    counter = updated.counter,
                ),
        ) {
            "Only private OTP name, account, period and counter can be edited"
        }
        require(current.ownerUserId == updated.ownerUserId && current.uid == updated.uid) {
            "OTP owner cannot be changed by editing"
        }
    }
}
