/*
 * Refreshes the access token with the stored refresh token and writes the new session back to
 * preferences, the user table and the network interceptor. Callers enter through
 * refreshTokenBlocking, which serializes refreshes on one lock and reuses a token that another
 * caller has already refreshed. An unauthorized answer from the refresh call sets a flag that
 * blocks later refreshes, clears the local session and notifies that login is required. Only
 * onSessionRestored or a later successful refresh clears that flag.
 */
package com.dravaza.ai.network

import com.dravaza.ai.auth.LoginRequiredNotifier
import com.dravaza.ai.auth.SessionManager
import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.RefreshTokenReqModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import timber.log.Timber

/**
 * 访问令牌刷新管理：调用 [ApiService] 刷新并回写会话。
 */
@Singleton
class TokenRefreshManager @Inject constructor(
    @Named("refresh") private val refreshApiService: ApiService,
    private val userPreferences: UserPreferences,
    private val userDao: UserDao,
    private val networkInterceptor: NetworkInterceptor,
    private val sessionManager: SessionManager,
    private val loginRequiredNotifier: LoginRequiredNotifier
) {
    /**
     * Monitor for refreshTokenBlocking, so only one thread reads the stored token and refreshes at
     * a time.
     */
    private val refreshLock = Any()

    /** 刷新返回 401 后置位，不再尝试刷新；由 [onSessionRestored] 或刷新成功重置。 */
    @Volatile
    private var refreshPermanentlyFailed = false

    /**
     * Returns the token to retry with, or null when no usable token could be obtained.
     */
    fun refreshTokenBlocking(requestToken: String?): String? {
        synchronized(refreshLock) {
            if (refreshPermanentlyFailed) return null
            val storedToken = userPreferences.getStoredTokenBlocking()
            // A refresh by an earlier holder of the lock has already replaced the token. For
            // example, if the request carried "A" and storage now holds "B", "B" is returned
            // without a network call.
            if (!requestToken.isNullOrBlank() &&
                !storedToken.isNullOrBlank() &&
                storedToken != requestToken
            ) {
                return storedToken
            }
            // runBlocking runs inside the synchronized block, so waiting callers stay blocked
            // until this refresh finishes.
            return runBlocking {
                refreshToken()
            }
        }
    }

    /** 本地会话恢复后，允许重新尝试 refreshtoken。 */
    fun onSessionRestored() {
        refreshPermanentlyFailed = false
    }

    private suspend fun refreshToken(): String? {
        // Checked again because this suspend function does not take the lock on its own.
        if (refreshPermanentlyFailed) return null

        val localRefreshToken = resolveRefreshToken()
        if (localRefreshToken.isNullOrBlank()) {
            Timber.w("Refresh token skipped: local refreshToken is empty")
            return null
        }

        return try {
            Timber.d("Calling login/refreshtoken")
            val response = refreshApiService.refreshToken(RefreshTokenReqModel(localRefreshToken))
            // Checked before the success test, so an unauthorized business code clears the session
            // instead of only being logged.
            if (isUnauthorizedCode(response.code)) {
                handleRefreshUnauthorized("business code=${response.code}")
                return null
            }
            // The call counts as successful when the code equals REFRESH_SUCCESS_CODE or
            // isSuccess() is true. It fails only when both checks fail.
            if (response.code != REFRESH_SUCCESS_CODE && !response.isSuccess()) {
                Timber.w("Refresh token failed, code=${response.code}, message=${response.message}")
                return null
            }
            val data = response.data ?: return null
            val newToken = data.token
            if (newToken.isNullOrBlank()) return null

            // The session is saved before the interceptor gets the new token.
            persistRefreshedSession(data)
            networkInterceptor.updateToken(newToken)
            refreshPermanentlyFailed = false
            Timber.d("Refresh token succeeded")
            newToken
        } catch (e: HttpException) {
            // HTTP-level unauthorized errors take the same path as unauthorized business codes.
            // Any other exception only logs and returns null, so a later call may try again.
            if (isUnauthorizedCode(e.code())) {
                handleRefreshUnauthorized("HTTP ${e.code()}")
            } else {
                Timber.e(e, "Refresh token request failed")
            }
            null
        } catch (e: Exception) {
            Timber.e(e, "Refresh token request failed")
            null
        }
    }

    private suspend fun handleRefreshUnauthorized(reason: String) {
        // Repeated unauthorized responses clear the session and notify only once, until the flag
        // is reset.
        if (refreshPermanentlyFailed) return
        refreshPermanentlyFailed = true
        Timber.w("Refresh token unauthorized (%s), clearing local session", reason)
        try {
            sessionManager.clearLocalSession()
        } catch (clearError: Exception) {
            Timber.e(clearError, "Failed to clear session after refresh 401")
            networkInterceptor.updateToken(null)
        }
        loginRequiredNotifier.notifyTokenExpired()
    }

    /**
     * Looks in preferences first, then falls back to the stored record of the current user. A
     * blank value counts as missing.
     */
    private suspend fun resolveRefreshToken(): String? {
        val storedRefreshToken = userPreferences.getStoredRefreshToken()
        if (!storedRefreshToken.isNullOrBlank()) {
            return storedRefreshToken
        }

        val currentUserId = userPreferences.getCurrentUserId()
        if (currentUserId.isNullOrBlank()) {
            return null
        }

        return userDao.getUserById(currentUserId)
            ?.refreshToken
            ?.takeIf { it.isNotBlank() }
    }

    /** 刷新成功后回写会话与本地用户记录。 */
    private suspend fun persistRefreshedSession(data: LoginResModel) {
        val currentUserId = userPreferences.getCurrentUserId()
        // The user id is the first of these: a positive data.userId, the current user id, or the
        // account. For example, userId 0 with current id "42" gives "42". If all three are
        // missing, nothing is saved.
        val userId = data.userId
            .takeIf { it > 0L }
            ?.toString()
            ?: currentUserId
            ?: data.account
            ?: return

        val existing = userDao.getUserById(userId)
        val username = data.account ?: existing?.username ?: userId

        userPreferences.saveLoginSession(
            userId = userId,
            username = username,
            token = data.token,
            refreshToken = data.refreshToken,
            uid = data.uid,
            hasPassword = data.hasPassword
        )

        // Each field keeps a non-blank new value, then the existing value, then "". The avatar
        // always comes from the existing record, and createdAt is set only for a new user.
        userDao.insertUser(
            UserEntity(
                id = userId,
                uid = data.uid?.trim()?.takeIf { it.isNotBlank() } ?: existing?.uid ?: "",
                username = username,
                email = data.email?.takeIf { it.isNotBlank() } ?: existing?.email ?: "",
                avatar = existing?.avatar ?: "",
                nickname = data.nickname?.takeIf { it.isNotBlank() } ?: existing?.nickname ?: "",
                refreshToken = data.refreshToken?.takeIf { it.isNotBlank() } ?: existing?.refreshToken ?: "",
                areaCode = data.areaCode?.takeIf { it.isNotBlank() } ?: existing?.areaCode ?: "",
                phoneNo = data.phoneNo?.takeIf { it.isNotBlank() } ?: existing?.phoneNo ?: "",
                createdAt = existing?.createdAt ?: System.currentTimeMillis()
            )
        )
    }

    /**
     * Used for both response body codes and HTTP status codes.
     */
    private fun isUnauthorizedCode(code: Int): Boolean =
        code == ApiResponseParser.CODE_UNAUTHORIZED

    companion object {
        private const val REFRESH_SUCCESS_CODE = 0
    }
}
