/*
 * Models the rows of the home list as one sealed type with two kinds, a locally stored OTP account
 * and a share received online. Both expose a common key, title, subtitle, sort time and inactive
 * flag, so one list and one sorter can handle them together.
 */
package com.dravaza.ai.ui.home

import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.model.ShareManagementFormatter
import com.dravaza.ai.model.ShareMode
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.model.ShareStatus

sealed class HomeListItem {
    abstract val itemKey: String
    abstract val title: String
    abstract val subtitle: String
    abstract val sortTimestamp: Long
    abstract val isInactive: Boolean

    data class LocalAccount(
        val entity: OtpAccountEntity,
        val code: String,
        val totalSeconds: Int
    ) : HomeListItem() {
        /**
         * The "local_" and "online_" prefixes keep keys distinct when an account id equals a share
         * id, e.g. id 5 gives "local_5" and "online_5".
         */
        override val itemKey: String get() = "local_${entity.id}"
        override val title: String get() = entity.appName
        override val subtitle: String get() = entity.account
        override val sortTimestamp: Long get() = entity.createdAt
        /**
         * Local accounts are never inactive, so they always sort among the active rows.
         */
        override val isInactive: Boolean get() = false
    }

    data class OnlineShare(
        val shareId: Long,
        val appName: String,
        val account: String,
        val status: Int,
        val code: String,
        val remainingSeconds: Int,
        val nextCodeTimestamp: Long,
        val expireTime: String?,
        val otpPeriod: Int = 30,
        override val sortTimestamp: Long
    ) : HomeListItem() {
        override val itemKey: String get() = "online_$shareId"
        override val title: String get() = appName
        override val subtitle: String get() = account
        /**
         * Only EXPIRED or REVOKED status marks a share inactive, which moves it below all active
         * rows when sorted.
         */
        override val isInactive: Boolean get() = status == ShareStatus.EXPIRED || status == ShareStatus.REVOKED

        val statusLabel: String
            get() = ShareManagementFormatter.statusLabel(status)

        /**
         * Only identity and expiry are passed on, with the mode fixed to ONLINE.
         */
        fun toNavData(): ShareReceiveNavData = ShareReceiveNavData(
            shareId = shareId,
            appName = appName,
            account = account,
            shareMode = ShareMode.ONLINE,
            expireTime = expireTime
        )
    }
}
