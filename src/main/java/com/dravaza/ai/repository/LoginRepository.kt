/*
 * Wraps the login, verification-code, password-reset and logout endpoints of ApiService, turning
 * each response into an ApiResult through ApiResponseParser: parseNonNull for calls that return a
 * body, parseAction for calls that return nothing. Once a LoginResModel is in hand,
 * persistLoginData stores the session in UserPreferences, hands the token to NetworkInterceptor
 * and TokenRefreshManager, writes the local UserEntity row, binds the push ID and merges migrated
 * data. resolveUserId supplies the one key used by the preference session, the PIN checks and the
 * database row, so all three agree for the same login.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.auth.SessionManager
import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.database.migration.FlutterDatabaseMigrator
import com.dravaza.ai.manager.CountryManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.AccountLoginModel
import com.dravaza.ai.model.CountryOption
import com.dravaza.ai.model.LoginByEmailCodeReqModel
import com.dravaza.ai.model.LoginByPhoneCodeReqModel
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.ResetPasswordReqModel
import com.dravaza.ai.model.SendEmailCodeReqModel
import com.dravaza.ai.model.SendSmsCodeReqModel
import com.dravaza.ai.model.ThirdPartyLoginReqModel
import com.dravaza.ai.model.VerificationCodeResultModel
import com.dravaza.ai.model.VerificationCodeType
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.network.TokenRefreshManager
import com.dravaza.ai.push.OneSignalInitializer

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Login & register repository: persists the session after login,
 * syncs the token to the network interceptor, and handles logout.
 */
@Singleton
class LoginRepository @Inject constructor(
    private val apiService: ApiService,
    private val userPreferences: UserPreferences,
    private val userDao: UserDao,
    private val networkInterceptor: NetworkInterceptor,
    private val sessionManager: SessionManager,
    private val tokenRefreshManager: TokenRefreshManager,
    private val flutterDatabaseMigrator: FlutterDatabaseMigrator,
) {

    /** Account + password login. */
    suspend fun login(account: String, password: String): ApiResult<LoginResModel> =
        ApiResponseParser.parseNonNull({ apiService.accountLogin(AccountLoginModel(account, password)) })

    /** Reset password via phone + SMS verification code. */
    suspend fun resetPassword(areaCode: String, phoneNo: String, code: String, newPassword: String): ApiResult<Unit> =
        ApiResponseParser.parseAction {
            // Only success or failure matters here, so parseAction yields ApiResult<Unit> and no
            // response body is read.
            apiService.resetPassword(
                ResetPasswordReqModel(
                    areaCode = areaCode,
                    phoneNo = phoneNo,
                    code = code,
                    newPassword = newPassword,
                )
            )
        }

    /** Phone + SMS code login. */
    suspend fun loginByPhoneCode(areaCode: String, phoneNo: String, code: String): ApiResult<LoginResModel> =
        ApiResponseParser.parseNonNull({
            // The area code and phone number are sent as separate fields, the same split used by
            // resetPassword and sendSmsCode.
            apiService.loginByPhoneCode(LoginByPhoneCodeReqModel(areaCode, phoneNo, code))
        })

    /** Email + code login. */
    suspend fun loginByEmailCode(email: String, code: String): ApiResult<LoginResModel> =
        ApiResponseParser.parseNonNull({
            apiService.loginByEmailCode(LoginByEmailCodeReqModel(email, code))
        })

    /** Third-party login. */
    suspend fun thirdPartyLogin(request: ThirdPartyLoginReqModel): ApiResult<LoginResModel> =
        ApiResponseParser.parseNonNull({ apiService.thirdPartyLogin(request) })

    /** Send SMS code. */
    suspend fun sendSmsCode(
        areaCode: String,
        phoneNo: String,
        type: Int = VerificationCodeType.LOGIN,
    ): ApiResult<VerificationCodeResultModel> =
        ApiResponseParser.parseNonNull({
            // type defaults to VerificationCodeType.LOGIN, so a caller sending a code for any
            // other purpose must pass it explicitly.
            apiService.sendSmsCode(SendSmsCodeReqModel(areaCode, phoneNo, type))
        })

    /** Send email code. */
    suspend fun sendEmailCode(email: String, type: Int = VerificationCodeType.LOGIN): ApiResult<VerificationCodeResultModel> =
        ApiResponseParser.parseNonNull({
            apiService.sendEmailCode(SendEmailCodeReqModel(email, type))
        })

    /** Country list for country code picker. */
    suspend fun getCountryList(): ApiResult<List<CountryOption>> {
        // Reads the in-memory list from CountryManager with no network call, even though the
        // method suspends.
        val countries = CountryManager.countries
        return if (countries.isNotEmpty()) {
            ApiResult.Success(countries)
        } else {
            // An empty list is reported as an Error rather than as a Success holding an empty
            // list.
            ApiResult.Error(message = "Country list is empty")
        }
    }

    /** Restore selected country state. */
    suspend fun getSelectedCountry(): UserPreferences.SelectedCountry? =
        userPreferences.getSelectedCountry()

    /** Save selected country state locally. */
    suspend fun saveSelectedCountry(
        countryIso: String,
        dialCode: String,
    ) {
        userPreferences.saveSelectedCountry(countryIso, dialCode)
    }

    /** Call logout API then wipe local session. */
    suspend fun logout(): ApiResult<Unit> {
        // If the logout call fails, the token and local data stay in place, so the user remains
        // signed in locally and the call can be retried.
        val result = ApiResponseParser.parseAction { apiService.logout() }
        // Clear local session only when the server confirms the logout
        if (result is ApiResult.Success) {
            sessionManager.clearLocalSession()
        }
        return result
    }

    /**
     * Looks the PIN up under the same key that persistLoginData saves the session with, so the
     * answer refers to this login's account even before that data is saved.
     */
    suspend fun hasPinForUser(loginData: LoginResModel, fallbackAccount: String): Boolean =
        userPreferences.hasPinForUser(resolveUserId(loginData, fallbackAccount))

    suspend fun currentUserHasPin(): Boolean =
        userPreferences.currentUserHasPin()

    suspend fun persistLoginData(loginData: LoginResModel, fallbackAccount: String) {
        // Stored username: the server's account if present, otherwise the text the caller passes
        // as fallbackAccount.
        val account = loginData.account ?: fallbackAccount
        val userId = resolveUserId(loginData, fallbackAccount)

        userPreferences.saveLoginSession(
            userId = userId,
            username = account,
            token = loginData.token,
            refreshToken = loginData.refreshToken,
            uid = loginData.uid,
            hasPassword = loginData.hasPassword,
        )
        // A null token leaves the interceptor's current token unchanged.
        loginData.token?.let { networkInterceptor.updateToken(it) }
        // Called only after saveLoginSession and updateToken, so the new credentials are already
        // stored when it runs.
        tokenRefreshManager.onSessionRestored()

        // Read first so the row written below can keep fields the server left blank; on a first
        // login for this userId it is null.
        val existing = userDao.getUserById(userId)
        // A uid of only spaces trims to blank and is treated as missing, e.g. server uid " " with
        // stored uid "u1" gives "u1"; with no stored row it gives "".
        val resolvedUid = loginData.uid?.trim()?.takeIf { it.isNotBlank() }
            ?: existing?.uid
            ?: ""

        // Each text field takes the server value when non-blank, else the stored value, else an
        // empty string. Avatar always comes from the stored row, and createdAt keeps the first
        // save time. Example: nickname null with a stored "Ann" keeps "Ann".
        userDao.insertUser(
            UserEntity(
                id = userId,
                uid = resolvedUid,
                username = account,
                email = loginData.email.takeIf { value -> !value.isNullOrBlank() } ?: existing?.email ?: "",
                avatar = existing?.avatar ?: "", // preserve existing avatar if any
                nickname = loginData.nickname.takeIf { value -> !value.isNullOrBlank() } ?: existing?.nickname ?: "",
                refreshToken = loginData.refreshToken.takeIf { value -> !value.isNullOrBlank() } ?: existing?.refreshToken ?: "",
                areaCode = loginData.areaCode.takeIf { value -> !value.isNullOrBlank() } ?: existing?.areaCode ?: "",
                phoneNo = loginData.phoneNo.takeIf { value -> !value.isNullOrBlank() } ?: existing?.phoneNo ?: "",
                createdAt = existing?.createdAt ?: System.currentTimeMillis(),
            )
        )

        // OneSignal: bind this user's ID as the external ID
        OneSignalInitializer.login(userId)
        // Receives the raw server uid, which may be null or blank, alongside the resolved userId
        // rather than resolvedUid.
        flutterDatabaseMigrator.mergeForLoggedInUser(loginData.uid, userId)
        Timber.d("Login success, userId=$userId, uid=${loginData.uid}, session persisted")
    }

    /**
     * Prefers a positive numeric userId, so 0 or a negative id falls through to the server's
     * account and then to fallbackAccount. Example: userId 42 gives "42"; userId 0 with account
     * null and fallback "bob" gives "bob".
     */
    fun resolveUserId(loginData: LoginResModel, fallbackAccount: String): String =
        loginData.userId?.takeIf { it > 0L }?.toString() ?: loginData.account ?: fallbackAccount
}
