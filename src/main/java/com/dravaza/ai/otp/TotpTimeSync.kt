/*
 * Keeps a correction between the device clock and real time. Offset samples from NTP
 * (ensureSynced) and from server timestamps (recordServerTime) must pass a seven-day bound. They
 * are then blended into offsetMillis and persisted through UserPreferences, and trustedNowMillis
 * adds the offset to the device clock. Constructing the singleton registers it in the companion,
 * so static callers such as TotpGenerator use it and fall back to the raw device clock before
 * then.
 */
package com.dravaza.ai.otp

import android.content.Context
import android.provider.Settings
import com.dravaza.ai.manager.UserPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * 可信当前时间：用 NTP 与服务器时间样本校正设备时钟偏移。
 */
@Singleton
class TotpTimeSync @Inject constructor(
    private val userPreferences: UserPreferences,
    @ApplicationContext private val context: Context
) {
    private val syncMutex = Mutex()
    private val persistScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var offsetMillis: Long = 0L

    @Volatile
    private var hasOffset: Boolean = false

    init {
        instance = this
    }

    fun trustedNowMillis(): Long = System.currentTimeMillis() + offsetMillis

    fun recordServerTime(serverMillis: Long) {
        if (serverMillis <= 0L) return
        // A positive sample means the device clock is behind the server.
        applyOffsetSample(serverMillis - System.currentTimeMillis(), "server")
    }

    suspend fun ensureSynced() {
        syncMutex.withLock {
            // Loads the persisted offset once; a stored sync time counts as having an offset even
            // when that offset is zero.
            if (!hasOffset) {
                offsetMillis = userPreferences.getTotpTimeOffsetMillis()
                hasOffset = offsetMillis != 0L || userPreferences.getTotpTimeLastSyncAt() > 0L
            }

            val lastSync = userPreferences.getTotpTimeLastSyncAt()
            val elapsed = System.currentTimeMillis() - lastSync
            // 上次同步时间在未来（设备时钟回拨）或已超过同步间隔时重新同步
            val due = elapsed < 0L || elapsed >= SYNC_INTERVAL_MS
            // Returns early only when an offset exists and the last NTP sync is under 30 minutes
            // old and not in the future.
            if (!due && hasOffset) return

            val measured = withContext(Dispatchers.IO) {
                NtpClient.fetchOffsetMillis()
            }
            // A failed NTP fetch leaves the sync time unchanged, so the next call tries again.
            if (measured != null) {
                applyOffsetSample(measured, "ntp")
                userPreferences.setTotpTimeLastSyncAt(System.currentTimeMillis())
            }
        }
    }

    fun isAutoTimeEnabled(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0) == 1

    fun currentOffsetMillis(): Long = offsetMillis

    private fun applyOffsetSample(sampleOffsetMillis: Long, source: String) {
        if (kotlin.math.abs(sampleOffsetMillis) > MAX_ABS_OFFSET_MS) {
            Timber.w("TotpTimeSync: ignore unreasonable offset from $source: ${sampleOffsetMillis}ms")
            return
        }
        // Each later sample moves the offset a quarter of the way: offset 400 and sample 800 give
        // (1200 + 800) / 4 = 500.
        offsetMillis = if (hasOffset) {
            (offsetMillis * 3 + sampleOffsetMillis) / 4
        } else {
            sampleOffsetMillis
        }
        hasOffset = true
        Timber.d("TotpTimeSync: updated from $source, offset=${offsetMillis}ms, autoTime=${isAutoTimeEnabled()}")
        // The write runs off the caller's thread and stores whatever offset is current when it
        // executes.
        persistScope.launch {
            userPreferences.setTotpTimeOffsetMillis(offsetMillis)
        }
    }

    companion object {
        private const val SYNC_INTERVAL_MS = 30 * 60 * 1000L
        private const val MAX_ABS_OFFSET_MS = 7L * 24 * 60 * 60 * 1000L

        @Volatile
        private var instance: TotpTimeSync? = null

        fun nowMillis(): Long = instance?.trustedNowMillis() ?: System.currentTimeMillis()

        fun recordServerTimeIfAvailable(serverMillis: Long) {
            instance?.recordServerTime(serverMillis)
        }
    }
}
