package com.dravaza.ai.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.database.entity.identityKey
import com.dravaza.ai.otp.OtpPrivacyPolicy
import kotlinx.coroutines.flow.Flow

@Dao
interface OtpAccountDao {
    /**
     * One owner's accounts, oldest first. Guests own the rows whose owner is "".
     */
    @Query("SELECT * FROM otp_accounts WHERE ownerUserId = :owner ORDER BY createdAt ASC, id ASC")
    suspend fun getAllByOwner(owner: String): List<OtpAccountEntity>

    @Query("SELECT * FROM otp_accounts WHERE ownerUserId = :owner ORDER BY createdAt ASC, id ASC")
    fun observeAllByOwner(owner: String): Flow<List<OtpAccountEntity>>

    @Query("SELECT COUNT(*) FROM otp_accounts WHERE ownerUserId = :owner")
    fun observeCountByOwner(owner: String): Flow<Int>

    @Query("SELECT * FROM otp_accounts WHERE id = :id LIMIT 1")
    fun observeById(id: Long): Flow<OtpAccountEntity?>

    @Query("SELECT * FROM otp_accounts WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): OtpAccountEntity?

    /**
     * Id 0 lets SQLite assign a new id; a row with the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(accounts: List<OtpAccountEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(account: OtpAccountEntity): Long

    @Update
    suspend fun update(account: OtpAccountEntity)

    @Query("DELETE FROM otp_accounts WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM otp_accounts WHERE ownerUserId = :owner")
    suspend fun deleteAllByOwner(owner: String)

    /**
     * Inserts unless the owner already has an account with the same identity key; null means a
     * duplicate.
     */
    @Transaction
    suspend fun insertIfAbsent(account: OtpAccountEntity): Long? {
        val key = account.identityKey()
        if (getAllByOwner(account.ownerUserId).any { it.identityKey() == key }) return null
        return insert(account)
    }

    @Transaction
    suspend fun replaceAllForOwner(owner: String, accounts: List<OtpAccountEntity>) {
        deleteAllByOwner(owner)
        insertAll(accounts)
    }

    /**
     * Updates a stored account within the edits [OtpPrivacyPolicy] allows; a missing id is a
     * no-op.
     */
    @Transaction
    suspend fun updateEditable(account: OtpAccountEntity) {
        val current = getById(account.id) ?: return
        OtpPrivacyPolicy.requireEditableUpdate(current, account)
        update(account)
    }

    /**
     * A null counter, secret, isPrivate or otpType keeps the stored value.
     */
    @Transaction
    suspend fun updateDetails(
        id: Long,
        appName: String,
        account: String,
        period: Int,
        counter: Long?,
        secret: String?,
        isPrivate: Boolean?,
        otpType: Int? = null,
    ) {
        val current = getById(id) ?: return
        updateEditable(
            current.copy(
                appName = appName,
                account = account,
                period = period,
                counter = counter ?: current.counter,
                secret = secret ?: current.secret,
                isPrivate = isPrivate ?: current.isPrivate,
                otpType = otpType ?: current.otpType,
            )
        )
    }
}
