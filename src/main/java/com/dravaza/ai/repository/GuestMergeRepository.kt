/*
 * Decides where to send a user after login and moves OTP accounts saved as a guest into the
 * signed-in user's account. The merge prompt comes before the restore-backup prompt. The
 * restore-backup prompt is shown only when a cloud backup exists and its content hash differs from
 * the hash stored for this user. All state is read from the DAO, the backup repository and user
 * preferences on each call, so results follow the latest stored data.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.database.OtpOwnerIds
import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.database.entity.identityKey
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.BackupStatusResModel
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.network.ApiResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GuestMergeRepository @Inject constructor(
    private val otpAccountDao: OtpAccountDao,
    private val backupRepository: BackupRepository,
    private val userPreferences: UserPreferences
) {

    // Guest OTPs are stored with an empty owner id.
    suspend fun hasLocalGuestOtps(): Boolean =
        otpAccountDao.getAllByOwner(OtpOwnerIds.GUEST).isNotEmpty()

    suspend fun getLocalGuestOtps(): List<OtpAccountEntity> =
        otpAccountDao.getAllByOwner(OtpOwnerIds.GUEST)

    /**
     * Needs guest OTPs plus a non-blank current user who has not chosen "don't remind" for the
     * merge.
     */
    suspend fun shouldShowMergePrompt(): Boolean {
        if (!hasLocalGuestOtps()) return false
        val userId = userPreferences.getCurrentUserId() ?: return false
        if (userId.isBlank()) return false
        return !userPreferences.isGuestMergeDontRemind(userId)
    }

    suspend fun shouldShowRestoreBackupPrompt(): Boolean {
        if (!hasCloudBackup()) return false
        val userId = userPreferences.getCurrentUserId() ?: return false
        if (userId.isBlank()) return false
        // A failed or still-loading hash request counts as "no prompt", never as a reason to
        // prompt.
        val currentHash = when (val result = backupRepository.getCloudBackupContentHash()) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> return false
            is ApiResult.Loading -> return false
        }
        val restoredHash = userPreferences.getBackupContentHash(userId)
        // No stored hash means this user never restored, so prompt. Otherwise prompt only when the
        // hashes differ, ignoring letter case.
        if (restoredHash.isNullOrBlank()) return true
        return !restoredHash.equals(currentHash, ignoreCase = true)
    }

    /**
     * The merge prompt is checked first, so both prompts can be due but only the merge is
     * returned.
     */
    suspend fun resolvePostLoginDestination(): PostLoginDestination = when {
        shouldShowMergePrompt() -> PostLoginDestination.MergeGuestData
        shouldShowRestoreBackupPrompt() -> PostLoginDestination.RestoreBackup
        else -> PostLoginDestination.Home
    }

    suspend fun resolveDestinationAfterGuestHandled(): PostLoginDestination = when {
        shouldShowRestoreBackupPrompt() -> PostLoginDestination.RestoreBackup
        else -> PostLoginDestination.Home
    }

    suspend fun mergeAndClearGuestOtps(): GuestMergeResult {
        val userId = userPreferences.getCurrentUserId()
        if (userId.isNullOrBlank()) {
            return GuestMergeResult()
        }

        val guestOtps = otpAccountDao.getAllByOwner(OtpOwnerIds.GUEST)
        if (guestOtps.isEmpty()) {
            return GuestMergeResult()
        }

        // Grows as guest rows are imported, so one key never lands twice for this user.
        val existingKeys = otpAccountDao.getAllByOwner(userId)
            .mapTo(mutableSetOf()) { it.identityKey() }

        var imported = 0
        var skipped = 0
        val currentUid = userPreferences.getCurrentUid().orEmpty()
        // Example: guest rows A, A2 (same key as A) and B, with B already owned by the user.
        // Dedupe keeps A and B, so A is imported and B is skipped, giving 1 and 1. A2 is counted
        // in neither total.
        dedupeByIdentity(guestOtps).forEach { otp ->
            val identityKey = otp.identityKey()
            if (identityKey in existingKeys) {
                skipped++
            } else {
                otpAccountDao.insert(
                    otp.copy(
                        id = 0,
                        ownerUserId = userId,
                        uid = currentUid
                    )
                )
                existingKeys.add(identityKey)
                imported++
            }
        }

        // Runs after the loop, so skipped guest rows are deleted too.
        deleteLocalGuestOtps()
        return GuestMergeResult(addedCount = imported, skippedCount = skipped)
    }

    suspend fun hasCloudBackup(): Boolean =
        when (val result = backupRepository.getBackupStatus()) {
            is ApiResult.Success -> hasBackupData(result.data)
            is ApiResult.Error -> false
            is ApiResult.Loading -> false
        }

    /**
     * Either a positive count or a non-blank last backup time is enough.
     */
    fun hasBackupData(status: BackupStatusResModel): Boolean =
        status.otpCount > 0 ||
            !status.lastBackupTime.isNullOrBlank()

    suspend fun deleteLocalGuestOtps() {
        otpAccountDao.deleteAllByOwner(OtpOwnerIds.GUEST)
    }

    /**
     * Keeps the first row for each identity key and preserves the input order.
     */
    private fun dedupeByIdentity(otps: List<OtpAccountEntity>): List<OtpAccountEntity> {
        val seen = hashSetOf<Any>()
        val result = mutableListOf<OtpAccountEntity>()
        otps.forEach { otp ->
            if (seen.add(otp.identityKey())) {
                result.add(otp)
            }
        }
        return result
    }
}
