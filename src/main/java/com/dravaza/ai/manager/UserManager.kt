package com.dravaza.ai.manager

import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.network.TokenRefreshManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * User session manager - coordinates user preferences and the local user database.
 */
@Singleton
class UserManager @Inject constructor(
    private val userPreferences: UserPreferences,
    private val userDao: UserDao,
    private val tokenRefreshManager: TokenRefreshManager
) {
    
    /**
     * Check if user is logged in
     */
    val isLoggedIn: Flow<Boolean?> = userPreferences.isLoggedInFlow
    
    /**
     * Get current user token
     */
    val token: Flow<String?> = userPreferences.tokenFlow
    
    /**
     * Handle successful login
     * @param data Login response model containing user and session data
     */
    suspend fun onLoginSuccess(data: LoginResModel) {
        // A positive numeric id wins; otherwise the account is used, then an empty string. For
        // example, userId 0 with account "bob" gives "bob".
        val userId = if (data.userId > 0) data.userId.toString() else (data.account ?: "")
        // Falls back to the derived userId when the response has no account.
        val username = data.account ?: userId
        // Save session to preferences
        userPreferences.saveLoginSession(
            userId = userId,
            username = username,
            token = data.token,
            refreshToken = data.refreshToken,
            uid = data.uid,
            hasPassword = data.hasPassword
        )
        // Called only after the new session has been written to preferences.
        tokenRefreshManager.onSessionRestored()

        // Save to local database
        val user = UserEntity(
            id = userId,
            uid = data.uid?.trim().orEmpty(),
            username = username,
            nickname = data.nickname ?: "",
            refreshToken = data.refreshToken ?: ""
        )
        // If this insert throws, the preferences session above stays saved.
        userDao.insertUser(user)
    }
    
    /**
     * Handle logout - clear all user data
     */
    suspend fun logout() {
        userPreferences.clear()
        // Removes every stored user, not only the current one.
        userDao.deleteAllUsers()
    }
}
