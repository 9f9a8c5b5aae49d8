/*
 * Keeps OTP accounts separated by owner. Each observe function runs its DAO query for the owner id
 * that preferences emit, and starts a new query whenever that id changes. Both insert functions
 * look up the owner and the current uid, build an entity and hand it to insertIfAbsent. Updates
 * and deletes go straight to the DAO by id.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.otp.OtpAuthUriParser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@Singleton
class OtpRepository @Inject constructor(
    private val otpAccountDao: OtpAccountDao,
    private val userPreferences: UserPreferences,
) {
    /**
     * flatMapLatest cancels the previous owner's query when a new owner id arrives, so one emitted
     * list is never filled from a superseded owner's query.
     */
    fun observeAccounts(): Flow<List<OtpAccountEntity>> =
        userPreferences.otpOwnerUserIdFlow.flatMapLatest { ownerUserId ->
            otpAccountDao.observeAllByOwner(ownerUserId)
        }

    fun observeAccountCount(): Flow<Int> =
        userPreferences.otpOwnerUserIdFlow.flatMapLatest { ownerUserId ->
            otpAccountDao.observeCountByOwner(ownerUserId)
        }

    fun observeAccount(id: Long): Flow<OtpAccountEntity?> =
        userPreferences.otpOwnerUserIdFlow.flatMapLatest { ownerUserId ->
            // Accounts of another owner are reported as missing.
            otpAccountDao.observeById(id).map { entity ->
                entity?.takeIf { it.ownerUserId == ownerUserId }
            }
        }

    /**
     * Parsed fields are stored as given, with no trimming or secret normalization, and the DAO's
     * nullable id result is returned unchanged.
     */
    suspend fun insertFromParsed(parsed: OtpAuthUriParser.ParsedOtp): Long? {
        val ownerUserId = userPreferences.resolveOtpOwnerUserId()
        return otpAccountDao.insertIfAbsent(
            OtpAccountEntity(
                ownerUserId = ownerUserId,
                uid = userPreferences.getCurrentUid().orEmpty(),
                appName = parsed.appName,
                account = parsed.account,
                secret = parsed.secret,
                otpType = parsed.otpType,
                digits = parsed.digits,
                algorithm = parsed.algorithm,
                period = parsed.period,
                counter = parsed.counter,
            )
        )
    }

    suspend fun insertManual(
        appName: String,
        account: String,
        secret: String,
        otpType: Int,
        digits: Int,
        algorithm: Int = 1,
        period: Int = 30,
        counter: Long = 0L,
        isPrivate: Boolean = false,
    ): Long? {
        val ownerUserId = userPreferences.resolveOtpOwnerUserId()
        // Names are trimmed and the secret is upper-cased with spaces removed, so "abcd efgh" is
        // stored as "ABCDEFGH". A missing uid becomes an empty string through orEmpty().
        return otpAccountDao.insertIfAbsent(
            OtpAccountEntity(
                ownerUserId = ownerUserId,
                uid = userPreferences.getCurrentUid().orEmpty(),
                appName = appName.trim(),
                account = account.trim(),
                secret = secret.uppercase().replace(" ", ""),
                otpType = otpType,
                digits = digits,
                algorithm = algorithm,
                period = period,
                counter = counter,
                isPrivate = isPrivate,
            )
        )
    }

    suspend fun updateAccount(entity: OtpAccountEntity) {
        otpAccountDao.updateEditable(entity)
    }

    suspend fun updateAccountDetails(
        id: Long,
        appName: String,
        account: String,
        period: Int,
        counter: Long?,
        secret: String? = null,
        isPrivate: Boolean? = null,
        otpType: Int? = null,
    ) {
        // All arguments are forwarded unchanged, and updateDetails decides what a null counter,
        // secret, isPrivate or otpType does.
        otpAccountDao.updateDetails(id, appName, account, period, counter, secret, isPrivate, otpType)
    }

    /**
     * Deletion matches on id alone, and no owner id is read here.
     */
    suspend fun deleteAccount(id: Long) {
        otpAccountDao.deleteById(id)
    }
}
