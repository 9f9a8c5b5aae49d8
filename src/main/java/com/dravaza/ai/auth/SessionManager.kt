/*
 * Reports login state from UserPreferences and tears down the local session: it signs out of
 * OneSignal, clears preferences, drops the interceptor's in-memory token, then deletes cached
 * users.
 */
package com.dravaza.ai.auth

import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.push.OneSignalInitializer

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Session清理统一入口：
 * - 清除用户偏好中的用户态
 * - 清除本地离线用户缓存（users）
 */
@Singleton
class SessionManager @Inject constructor(
    private val userPreferences: UserPreferences,
    private val userDao: UserDao,
    private val networkInterceptor: NetworkInterceptor
) {
    suspend fun isLoggedIn(): Boolean = userPreferences.isLoggedIn()

    /**
     * 清除本地会话与用户数据。
     */
    suspend fun clearLocalSession() {
        // 退出 OneSignal 用户
        OneSignalInitializer.logout()
        // 清除用户偏好中的用户态与会话
        userPreferences.clear()
        // 清除内存中的 JWT（避免下一次请求仍携带旧 token）
        networkInterceptor.updateToken(null)
        // 清空本地用户缓存
        userDao.deleteAllUsers()
        // Logged only after every step finishes; if any step throws, the later steps and this log
        // are skipped.
        Timber.d("Local session cleared")
    }
}
