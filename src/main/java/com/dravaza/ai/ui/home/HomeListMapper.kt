/*
 * Turns stored accounts and server share responses into home list items, generating local codes
 * from the stored secret and normalizing server fields. applyBatchUpdate refreshes an existing
 * online item rather than rebuilding it, so its id, names and sort time are kept. The two helpers
 * turn missing or unusable times into 0.
 */
package com.dravaza.ai.ui.home

import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.model.GenerateShareOtpCodeResModel
import com.dravaza.ai.model.ReceivedShareListResModel
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareStatus
import com.dravaza.ai.otp.TotpGenerator
import com.dravaza.ai.utils.DateTimeDisplayFormatter

object HomeListMapper {

    /**
     * The code reflects the moment of mapping, and totalSeconds holds the full period, not the
     * time left.
     */
    fun localAccount(entity: OtpAccountEntity): HomeListItem.LocalAccount {
        val result = TotpGenerator.generate(
            secretBase32 = entity.secret,
            otpType = entity.otpType,
            digits = entity.digits,
            algorithm = entity.algorithm,
            period = entity.period,
            counter = entity.counter
        )
        return HomeListItem.LocalAccount(
            entity = entity,
            code = result.formattedCode,
            totalSeconds = entity.period
        )
    }

    fun onlineShare(model: ReceivedShareListResModel): HomeListItem.OnlineShare {
        val receiveTime = parseApiTimestamp(model.receiveTime)
        return HomeListItem.OnlineShare(
            shareId = model.shareId,
            appName = model.otpAppName.orEmpty(),
            account = model.otpAccount.orEmpty(),
            status = model.status ?: ShareStatus.ACTIVE,
            code = ShareDisplayFormatter.formatOtpCode(model.code),
            remainingSeconds = model.remainingSeconds.coerceAtLeast(0),
            nextCodeTimestamp = normalizeEpochMillis(model.nextCodeTimestamp),
            expireTime = model.expireTime,
            otpPeriod = model.period.coerceAtLeast(1),
            sortTimestamp = receiveTime
        )
    }

    fun applyBatchUpdate(
        item: HomeListItem.OnlineShare,
        update: GenerateShareOtpCodeResModel
    ): HomeListItem.OnlineShare = item.copy(
        status = update.status ?: item.status,
        code = ShareDisplayFormatter.formatOtpCode(update.code),
        remainingSeconds = update.remainingSeconds.coerceAtLeast(0),
        nextCodeTimestamp = normalizeEpochMillis(update.nextCodeTimestamp),
        expireTime = update.expireTime ?: item.expireTime,
        otpPeriod = update.period.coerceAtLeast(1)
    )

    fun parseApiTimestamp(isoTime: String?): Long {
        // Null, blank or unparsable times become 0, which places the row after rows with later
        // times.
        if (isoTime.isNullOrBlank()) return 0L
        return DateTimeDisplayFormatter.parseToMillis(isoTime) ?: 0L
    }

    /**
     * 接口返回 Long（Epoch 秒）时转为毫秒；已是毫秒则保持不变。
     */
    fun normalizeEpochMillis(value: Long): Long {
        if (value <= 0L) return 0L
        // Values below 10,000,000,000 are read as seconds: 1,700,000,000 becomes 1,700,000,000,000
        // ms, while 1,700,000,000,000 stays unchanged.
        return if (value < 10_000_000_000L) value * 1000L else value
    }

}
