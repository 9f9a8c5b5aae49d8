/*
 * Backs the account and profile screens by combining local user data with server calls. Profile
 * reads go to the Room row for the current user id, falling back to a minimal entity built from
 * UserPreferences. Profile, account and verification-code requests go through ApiService wrapped
 * by ApiResponseParser. After a successful phone, email or nickname change, the new value is
 * copied into the cached Room row. Backup calls are handed to BackupRepository, and both logout
 * and post-deletion cleanup clear the session through SessionManager.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.auth.SessionManager
import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.BackupStatusResModel
import com.dravaza.ai.model.BindEmailReqModel
import com.dravaza.ai.model.BindPhoneReqModel
import com.dravaza.ai.model.DeleteAccountReqModel
import com.dravaza.ai.model.SendEmailCodeReqModel
import com.dravaza.ai.model.SendSmsCodeReqModel
import com.dravaza.ai.model.SetPasswordReqModel
import com.dravaza.ai.model.UpdateNicknameReqModel
import com.dravaza.ai.model.VerificationCodeResultModel
import com.dravaza.ai.model.VerificationCodeType
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class MineRepository @Inject constructor(
    private val apiService: ApiService,
    private val userDao: UserDao,
    private val userPreferences: UserPreferences,
    private val backupRepository: BackupRepository,
    private val sessionManager: SessionManager
) {

    /**
     * Passes the preference token stream through unchanged, so collectors see every token change
     * that UserPreferences emits.
     */
    val tokenFlow: Flow<String?> = userPreferences.tokenFlow

    /** 读取当前用户资料（本地 Room） */
    suspend fun getCachedUser(): UserEntity? {
        // Without a stored user id this returns null without querying Room. It does not check the
        // logged-in flag.
        val userId = userPreferences.getCurrentUserId() ?: return null
        return userDao.getUserById(userId)
    }

    /**
     * 从 Room + UserPreferences 读取本地资料快照（不发网络）。
     */
    suspend fun readLocalProfileSnapshot(): LocalProfileSnapshot {
        // When logged out, isGuest is true and no user is returned. Every later branch
        // reports isGuest as false.
        if (!userPreferences.isLoggedIn()) {
            return LocalProfileSnapshot(isGuest = true, user = null)
        }
        // A Room row takes priority over anything stored in preferences.
        getCachedUser()?.let { return LocalProfileSnapshot(isGuest = false, user = it) }

        val userId = userPreferences.getCurrentUserId()
        val username = userPreferences.getStoredUsername()
        // For example, user id "u1" with a blank stored username gives a non-guest snapshot whose
        // user is null.
        if (userId.isNullOrBlank() || username.isNullOrBlank()) {
            return LocalProfileSnapshot(isGuest = false, user = null)
        }
        // This entity exists only in memory and is never inserted into Room, so its other fields
        // keep their defaults.
        return LocalProfileSnapshot(
            isGuest = false,
            user = UserEntity(id = userId, username = username)
        )
    }

    /**
     * 统一收口本地资料读取：Room → UserPreferences 兜底。
     */
    suspend fun resolveCachedUser(): UserEntity? {
        // getCachedUser ignores the logged-in flag, so a leftover Room row is returned here even
        // when the snapshot alone would report a guest.
        getCachedUser()?.let { return it }
        return readLocalProfileSnapshot().user
    }

    /** 观察用户数据（Room Flow） */
    fun observeCurrentUser(userId: String): Flow<UserEntity?> =
        userDao.observeUserById(userId)

    /**
     * 清空本地会话。
     */
    suspend fun logout() {
        sessionManager.clearLocalSession()
    }

    suspend fun updateNickname(nickname: String): ApiResult<Unit> {
        // Any success payload is reduced to Unit, so callers see only the outcome. Error and
        // Loading results are passed through as they are.
        val result: ApiResult<Unit> = when (val response = ApiResponseParser.parse {
            apiService.updateNickname(
                UpdateNicknameReqModel(nickname = nickname)
            )
        }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> response
            is ApiResult.Loading -> response
        }
        // Update local cache on success
        if (result is ApiResult.Success) {
            // The local nickname changes only after the server accepts it. If there is no user id
            // or cached row, the update is skipped without an error.
            updateCachedUserNickname(nickname)
        }
        return result
    }

    suspend fun updateRegistrationId(registrationId: String?): ApiResult<Unit> =
        when (val response = ApiResponseParser.parse {
            // Sends the registration id through the same request model and endpoint as
            // updateNickname. Nothing is written to the local cache.
            apiService.updateNickname(
                UpdateNicknameReqModel(registrationId = registrationId)
            )
        }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> response
            is ApiResult.Loading -> response
        }

    // ==================== 备份 ====================

    suspend fun getBackupStatus(): ApiResult<BackupStatusResModel> {
        // Pure delegation; backup status is not cached here.
        return backupRepository.getBackupStatus()
    }

    suspend fun setBackupFrequency(frequency: Int): ApiResult<Unit> {
        return backupRepository.setBackupFrequency(frequency)
    }

    // ==================== 账户 ====================

    suspend fun deleteAccount(confirmWord: String): ApiResult<Unit> {
        // A successful deletion leaves the local session in place.
        // clearSessionAfterAccountDeletion is the separate step that clears it.
        return when (val response = ApiResponseParser.parse {
            apiService.deleteAccount(DeleteAccountReqModel(confirmWord = confirmWord))
        }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> response
            is ApiResult.Loading -> response
        }
    }

    /**
     * 账号注销成功后不调后端登出；仅清空会话。
     */
    suspend fun clearSessionAfterAccountDeletion() {
        // Same session clearing as logout, kept as its own entry point for the deletion flow.
        sessionManager.clearLocalSession()
    }

    // ==================== 确保一下 账号 / 验证码 / 设置密码 ====================

    suspend fun sendBindSmsCode(areaCode: String, phoneNo: String): ApiResult<VerificationCodeResultModel> =
        ApiResponseParser.parseNonNull({
            // parseNonNull keeps the VerificationCodeResultModel payload instead of mapping it to
            // Unit. The bind flows pass the literal type 4.
            apiService.sendSmsCode(
                SendSmsCodeReqModel(areaCode = areaCode, phoneNo = phoneNo, type = 4)
            )
        })

    suspend fun sendBindEmailCode(email: String): ApiResult<VerificationCodeResultModel> =
        ApiResponseParser.parseNonNull({
            apiService.sendEmailCode(
                SendEmailCodeReqModel(email = email, type = 4)
            )
        })

    suspend fun sendResetPinSmsCode(areaCode: String, phoneNo: String): ApiResult<VerificationCodeResultModel> =
        ApiResponseParser.parseNonNull({
            // Reset-PIN codes use the named VerificationCodeType.RESET_PIN constant rather than a
            // literal.
            apiService.sendSmsCode(
                SendSmsCodeReqModel(areaCode = areaCode, phoneNo = phoneNo, type = VerificationCodeType.RESET_PIN)
            )
        })

    suspend fun sendResetPinEmailCode(email: String): ApiResult<VerificationCodeResultModel> =
        ApiResponseParser.parseNonNull({
            apiService.sendEmailCode(
                SendEmailCodeReqModel(email = email, type = VerificationCodeType.RESET_PIN)
            )
        })

    suspend fun bindPhone(areaCode: String, phoneNo: String, code: String): ApiResult<Unit> {
        val result: ApiResult<Unit> = when (val response = ApiResponseParser.parse {
            // Arguments are positional, so their order must match BindPhoneReqModel's constructor:
            // area code, phone number, then code.
            apiService.bindPhone(BindPhoneReqModel(areaCode, phoneNo, code))
        }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> response
            is ApiResult.Loading -> response
        }
        if (result is ApiResult.Success) {
            // Area code and number are written together in one copy, so the cached row never holds
            // a new number with the old area code.
            updateCachedUserPhone(areaCode, phoneNo)
        }
        return result
    }

    suspend fun bindEmail(email: String, code: String): ApiResult<Unit> {
        val result: ApiResult<Unit> = when (val response = ApiResponseParser.parse {
            apiService.bindEmail(BindEmailReqModel(email, code))
        }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> response
            is ApiResult.Loading -> response
        }
        if (result is ApiResult.Success) {
            updateCachedUserEmail(email)
        }
        return result
    }

    suspend fun setPassword(oldPassword: String?, newPassword: String): ApiResult<Unit> {
        // parseAction already yields ApiResult<Unit>, so no when mapping is needed here.
        val result = ApiResponseParser.parseAction {
            apiService.setPassword(
                SetPasswordReqModel(
                    oldPassword = oldPassword?.ifBlank { null },
                    newPassword = newPassword
                )
            )
        }
        if (result is ApiResult.Success) {
            // Records locally that a password now exists, so hasPassword returns true without a
            // network call.
            userPreferences.setHasPassword(true)
        }
        return result
    }

    /**
     * Answers only from the local flag, which setPassword sets after a successful change.
     */
    suspend fun hasPassword(): Boolean = userPreferences.hasPassword()

    /**
     * 手机号绑定成功后写入本地 Room。
     */
    private suspend fun updateCachedUserPhone(areaCode: String, phoneNo: String) {
        val userId = userPreferences.getCurrentUserId() ?: return
        // Without a cached row there is nothing to patch, so the phone stays only on the server
        // until the row is loaded again.
        val existing = userDao.getUserById(userId) ?: return
        // Writes back a copy of the existing row with only the phone fields changed, keeping every
        // other cached field.
        userDao.insertUser(
            existing.copy(
                areaCode = areaCode,
                phoneNo = phoneNo
            )
        )
    }

    /**
     * 邮箱绑定成功后写入本地 Room。
     */
    private suspend fun updateCachedUserEmail(email: String) {
        val userId = userPreferences.getCurrentUserId() ?: return
        val existing = userDao.getUserById(userId) ?: return
        // Only the email changes; every other cached field is carried over from the existing row.
        userDao.insertUser(existing.copy(email = email))
    }

    /** 更新后同步本地数据库缓存中的昵称 */
    private suspend fun updateCachedUserNickname(nickname: String) {
        val userId = userPreferences.getCurrentUserId() ?: return
        val existing = userDao.getUserById(userId) ?: return
        // Same read-copy-write pattern as the phone and email updates, applied to the nickname.
        userDao.insertUser(existing.copy(nickname = nickname))
    }
}
