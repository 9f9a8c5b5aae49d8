/*
 * Holds a share's display data plus either server share details or an offline OTP payload, built
 * by three factories: from an otpauth parse, from a share-code verify response, or by merging a
 * receive response over an earlier instance.
 */
package com.dravaza.ai.model

import com.dravaza.ai.otp.OtpAuthUriParser
import java.io.Serializable

/**
 * 分享码校验 / 离线解析后的轻量载荷。
 */
data class ShareReceiveNavData(
    val shareId: Long = 0,
    val shareCode: String = "",
    val appName: String,
    val account: String,
    val shareMode: Int,
    val expireTime: String? = null,
    val offlineOtp: OfflineOtpPayload? = null,
) : Serializable {

    /**
     * Only fromOfflineParsed sets offlineOtp; it leaves shareId at 0 and shareCode at its default,
     * so offline data carries no server share.
     */
    companion object {
        /** [parsed] 为 otpauth 解析结果；离线导出仅 Mode 2。 */
        fun fromOfflineParsed(parsed: OtpAuthUriParser.ParsedOtp): ShareReceiveNavData =
            ShareReceiveNavData(
                appName = parsed.appName,
                account = parsed.account,
                shareMode = ShareMode.OFFLINE,
                offlineOtp = OfflineOtpPayload(
                    secret = parsed.secret,
                    otpType = parsed.otpType,
                    digits = parsed.digits,
                    algorithm = parsed.algorithm,
                    period = parsed.period,
                    counter = parsed.counter
                )
            )

        /**
         * Null app name or account become empty strings, a null shareMode falls back to
         * ShareMode.ONLINE, and offlineOtp stays null.
         */
        fun fromVerify(result: ShareReceiveResModel, shareCode: String): ShareReceiveNavData =
            ShareReceiveNavData(
                shareId = result.shareId,
                shareCode = shareCode,
                appName = result.otpAppName.orEmpty(),
                account = result.otpAccount.orEmpty(),
                shareMode = result.shareMode ?: ShareMode.ONLINE,
                expireTime = result.expireTime
            )

        /**
         * Each field keeps the previous value when the response lacks it: shareId when not above
         * 0, names when null or blank. For example, shareId 0 with otpAppName " " over a previous
         * "Github" keeps both old values; shareCode always comes from previous, and offlineOtp is
         * not carried over.
         */
        fun fromReceive(result: ShareReceiveResModel, previous: ShareReceiveNavData): ShareReceiveNavData =
            ShareReceiveNavData(
                shareId = result.shareId.takeIf { it > 0 } ?: previous.shareId,
                shareCode = previous.shareCode,
                appName = result.otpAppName?.takeIf { it.isNotBlank() } ?: previous.appName,
                account = result.otpAccount?.takeIf { it.isNotBlank() } ?: previous.account,
                shareMode = result.shareMode ?: previous.shareMode,
                expireTime = result.expireTime ?: previous.expireTime
            )
    }
}
