/*
 * Backs up the current user's OTP accounts to the server and restores them, keyed to a master
 * password. Uploads read every local account for the user from OtpAccountDao and map it to a DTO.
 * BackupPayloadCodec encrypts the list under a key derived from the uid and master password, and
 * the result is sent as a multipart file. Restores download the file, reject JSON error envelopes,
 * and classify the payload as plaintext or encrypted, decrypting it when needed. They then merge
 * it with the local rows and replace the user's table contents. UserPreferences supplies the user
 * id and uid, and MasterPasswordSecureStorage keeps the password per user id. Calls that enable
 * backup change the server status before uploading, and changeMasterPassword uploads before
 * storing the new password.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.backup.BackupDebugLog
import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.database.entity.identityKey
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.BackupFrequency
import com.dravaza.ai.model.BackupOtpAccountDto
import com.dravaza.ai.model.BackupPayloadCodec
import com.dravaza.ai.model.BackupPayloadInspection
import com.dravaza.ai.model.BackupScheduleHelper
import com.dravaza.ai.model.BackupStatusResModel
import com.dravaza.ai.model.ChangeBackupStatusReqModel
import com.dravaza.ai.model.SetBackupFrequencyReqModel
import com.dravaza.ai.model.UserBackupStatus
import com.dravaza.ai.model.toBackupDto
import com.dravaza.ai.model.toEntity
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.network.BaseResponse
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.security.BackupContentHasher
import com.dravaza.ai.security.BackupCryptoException
import com.dravaza.ai.security.MasterPasswordHasher
import com.dravaza.ai.security.MasterPasswordSecureStorage
import com.dravaza.ai.security.MasterPasswordValidator
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import timber.log.Timber

/**
 * Keeps no mutable state of its own: user ids, stored passwords, saved frequencies and content
 * hashes all live in UserPreferences, the password storage, the DAO or on the server, so every
 * call reads them fresh.
 */
@Singleton
class BackupRepository @Inject constructor(
    private val apiService: ApiService,
    private val otpAccountDao: OtpAccountDao,
    private val userPreferences: UserPreferences,
    private val masterPasswordStorage: MasterPasswordSecureStorage,
    private val gson: Gson
) {

    /**
     * Wraps the status call in ApiResponseParser.parseNonNull; runScheduledBackupIfNeeded reads
     * status, frequency and last backup time from it, and disableBackup reads the frequency.
     */
    suspend fun getBackupStatus(): ApiResult<BackupStatusResModel> =
        ApiResponseParser.parseNonNull({ apiService.getBackupStatus() })

    /** True when a local master password exists for the current user. */
    suspend fun hasLocalMasterPassword(): Boolean {
        // With no current user the storage is never queried and the answer is false.
        val userId = userPreferences.getCurrentUserId() ?: return false
        return masterPasswordStorage.hasPassword(userId)
    }

    /**
     * Device has no local master password: create one, then enable cloud backup via API.
     */
    suspend fun enableBackupWithNewPassword(
        masterPassword: String,
        confirmMasterPassword: String
    ): ApiResult<Unit> {
        // Validity is checked before the match, so an invalid password reports the
        // invalid-password message even when the confirmation also differs.
        if (!MasterPasswordValidator.isValid(masterPassword)) {
            return ApiResult.Error(message = LanguageManager.getString("otp_backup.master_password_invalid"))
        }
        if (masterPassword != confirmMasterPassword) {
            return ApiResult.Error(message = LanguageManager.getString("master_password.password_mismatch"))
        }
        // This path always switches backup on at the server.
        return saveMasterPasswordAndSync(masterPassword, enableBackupOnServer = true)
    }

    /**
     * Saves master password locally and syncs cloud backup (API enable + first encrypted upload).
     * The crypto key is derived locally; plain text is never sent to the server.
     */
    suspend fun saveMasterPasswordAndSync(
        plainMasterPassword: String,
        enableBackupOnServer: Boolean = true
    ): ApiResult<Unit> {
        // Validated again because this method is public and can be called without
        // enableBackupWithNewPassword.
        if (!MasterPasswordValidator.isValid(plainMasterPassword)) {
            return ApiResult.Error(message = LanguageManager.getString("otp_backup.master_password_invalid"))
        }
        val userId = userPreferences.getCurrentUserId()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))
        // Needs both the user id, which keys local storage, and the uid, which goes into the
        // crypto key; resolveBackupHashUid falls back to the user id when no uid is set.
        val uid = resolveBackupHashUid()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))
        // The password is stored before any network call, so if enabling or uploading fails
        // afterwards it stays stored and hasLocalMasterPassword returns true.
        saveLocalMasterPassword(userId, uid, plainMasterPassword)
        // Only this derived key reaches the upload path; the plain password is not passed to any
        // API call here.
        val cryptoKey = toBackupCryptoKey(uid, plainMasterPassword)
        if (enableBackupOnServer) {
            // Only an Error aborts; Success and Loading both fall through to the upload steps.
            when (val apiResult = ApiResponseParser.parse {
                apiService.changeBackupStatus(ChangeBackupStatusReqModel(status = UserBackupStatus.ENABLED))
            }) {
                is ApiResult.Error -> return apiResult
                else -> Unit
            }
            // Re-applies the frequency disableBackup saved; its result is discarded, so a failure
            // there does not stop the upload.
            restoreAutoBackupFrequencyAfterEnable()
        }
        // With no local accounts nothing is uploaded and success is returned, leaving whatever
        // backup the server already holds.
        if (getCurrentUserAccounts().isEmpty()) {
            return ApiResult.Success(Unit)
        }
        return uploadEncryptedBackup(cryptoKey)
    }

    /**
     * Enables cloud backup and uploads with the locally stored master password.
     */
    suspend fun enableBackupWithStoredPassword(): ApiResult<Unit> {
        // The stored password hash is used directly as the crypto key; it is null when there is no
        // current user or no stored password, and then nothing is sent to the server.
        val cryptoKey = getStoredBackupCryptoKey()
            ?: return ApiResult.Error(message = LanguageManager.getString("otp_backup.master_password_invalid"))
        when (val apiResult = ApiResponseParser.parse {
            apiService.changeBackupStatus(ChangeBackupStatusReqModel(status = UserBackupStatus.ENABLED))
        }) {
            is ApiResult.Error -> return apiResult
            else -> Unit
        }
        // Same order as the new-password path: status enabled, saved frequency restored, then
        // upload only if accounts exist.
        restoreAutoBackupFrequencyAfterEnable()
        if (getCurrentUserAccounts().isEmpty()) {
            return ApiResult.Success(Unit)
        }
        return uploadEncryptedBackup(cryptoKey)
    }

    /**
     * Unlike the enable paths, an empty account list is reported as an error here instead of a
     * silent success.
     */
    suspend fun uploadCurrentBackup(): ApiResult<Unit> {
        val cryptoKey = getStoredBackupCryptoKey()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))
        if (getCurrentUserAccounts().isEmpty()) {
            return ApiResult.Error(message = LanguageManager.getString("otp_backup.no_records"))
        }
        return uploadEncryptedBackup(cryptoKey)
    }

    /**
     * Each skip condition returns Success, so only a failed status fetch or a failed upload yields
     * an Error.
     */
    suspend fun runScheduledBackupIfNeeded(): ApiResult<Unit> {
        if (!hasLocalMasterPassword()) {
            return ApiResult.Success(Unit)
        }
        val statusResult = getBackupStatus()
        if (statusResult is ApiResult.Error) {
            return statusResult
        }
        val status = (statusResult as ApiResult.Success).data
        if (status.status != UserBackupStatus.ENABLED) {
            return ApiResult.Success(Unit)
        }
        // A missing frequency counts as OFF; whether OFF or a given lastBackupTime counts as due
        // is decided by BackupScheduleHelper.
        val frequency = status.frequency ?: BackupFrequency.OFF
        if (!BackupScheduleHelper.isBackupDue(frequency, status.lastBackupTime)) {
            return ApiResult.Success(Unit)
        }
        if (getCurrentUserAccounts().isEmpty()) {
            return ApiResult.Success(Unit)
        }
        // Goes through uploadCurrentBackup, which reads the stored key again and repeats the empty
        // check.
        return uploadCurrentBackup()
    }

    /**
     * Disables cloud backup on the server; keeps the local master password for later re-enable.
     * Saves the current auto-backup frequency before turning it off.
     */
    suspend fun disableBackup(previousFrequency: Int? = null): ApiResult<Unit> {
        // The frequency saved is the argument if given, otherwise the server's current value,
        // otherwise OFF; for example, a null argument with a server frequency of 3 saves 3, and a
        // failed status call leads to OFF.
        val frequencyToSave = previousFrequency
            ?: getBackupStatus().getOrNull()?.frequency
            ?: BackupFrequency.OFF
        // Saved before any network call, so the value is kept even when the calls below fail.
        userPreferences.setBackupAutoFrequencyOnDisable(frequencyToSave)
        // The frequency is set to OFF before the status change; if that request fails, the status
        // is never changed and backup stays enabled.
        when (
            val freqResult = ApiResponseParser.parse {
                apiService.setBackupFrequency(SetBackupFrequencyReqModel(frequency = BackupFrequency.OFF))
            }
        ) {
            is ApiResult.Error -> return freqResult
            else -> Unit
        }
        // Loading is passed through unchanged instead of being mapped to Unit.
        return when (
            val apiResult = ApiResponseParser.parse {
                apiService.changeBackupStatus(ChangeBackupStatusReqModel(status = UserBackupStatus.DISABLED))
            }
        ) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> apiResult
            is ApiResult.Loading -> apiResult
        }
    }

    /**
     * Discards the response data and keeps only the outcome.
     */
    suspend fun setBackupFrequency(frequency: Int): ApiResult<Unit> =
        when (
            val result = ApiResponseParser.parse {
                apiService.setBackupFrequency(SetBackupFrequencyReqModel(frequency = frequency))
            }
        ) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }

    /**
     * Downloads once and reports whether the payload is encrypted, so a password is only needed
     * for encrypted payloads; restoreBackup reuses the carried payload instead of downloading
     * again.
     */
    suspend fun prepareBackupRestore(): ApiResult<BackupRestorePreparation> {
        val payload = when (val result = downloadBackupPayload()) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> {
                return result
            }
            ApiResult.Loading -> return ApiResult.Loading
        }
        // An empty or whitespace-only download is reported with its own message before any
        // parsing.
        if (payload.isBlank()) {
            return ApiResult.Error(message = LanguageManager.getString("E5006"))
        }
        return try {
            // Inspection parses the whole payload, so it runs on the Default dispatcher; any
            // BackupCryptoException becomes the generic parse error.
            val inspection = withContext(Dispatchers.Default) {
                BackupPayloadCodec.inspect(payload, gson)
            }
            ApiResult.Success(
                BackupRestorePreparation(
                    inspection is BackupPayloadInspection.Encrypted,
                    payload
                )
            )
        } catch (e: BackupCryptoException) {
            BackupDebugLog.e("无法识别云端备份格式", e)
            invalidBackupPayloadError()
        }
    }

    /**
     * The password defaults to empty because plaintext backups need none; an encrypted payload
     * with a blank password is rejected below.
     */
    suspend fun restoreBackup(
        preparation: BackupRestorePreparation,
        plainMasterPassword: String = ""
    ): ApiResult<Unit> {
        val userId = userPreferences.getCurrentUserId()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))

        BackupDebugLog.d("开始恢复云端备份")
        val payload = preparation.payload
        // Checked again because this method relies only on the preparation object it is given.
        if (payload.isBlank()) {
            BackupDebugLog.e("下载云端备份为空")
            return ApiResult.Error(message = LanguageManager.getString("E5006"))
        }
        BackupDebugLog.logPayload("云端备份原始内容", payload)

        // The payload is inspected again here rather than trusting the flag in the preparation.
        val inspection = try {
            withContext(Dispatchers.Default) { BackupPayloadCodec.inspect(payload, gson) }
        } catch (e: BackupCryptoException) {
            BackupDebugLog.e("无法识别云端备份格式", e)
            return invalidBackupPayloadError()
        }

        val accounts: List<BackupOtpAccountDto>
        // Stays null for plaintext backups; only a non-null value makes the password get stored
        // after a successful restore.
        val derivedUid: String?
        when (inspection) {
            is BackupPayloadInspection.Plaintext -> {
                BackupDebugLog.d("检测到明文备份，无需主密码")
                accounts = inspection.accounts
                derivedUid = null
            }
            is BackupPayloadInspection.Encrypted -> {
                // Rejected before any key derivation or decryption is attempted.
                if (plainMasterPassword.isBlank()) {
                    return ApiResult.Error(
                        message = LanguageManager.getString("E5003")
                    )
                }
                val uid = resolveBackupHashUid()
                    ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))
                val cryptoKey = toBackupCryptoKey(uid, plainMasterPassword)
                BackupDebugLog.d("检测到加密备份，开始使用主密码解密")
                // A wrong password shows up as a BackupCryptoException and returns an error before
                // the database is touched.
                accounts = try {
                    withContext(Dispatchers.Default) {
                        BackupPayloadCodec.decryptAccounts(payload, cryptoKey, gson)
                    }
                } catch (e: BackupCryptoException) {
                    BackupDebugLog.e("云端备份解密失败", e)
                    return ApiResult.Error(
                        message = LanguageManager.getString("E5003")
                    )
                }
                derivedUid = uid
            }
        }

        try {
            BackupDebugLog.logParsedAccounts(accounts)
            // distinctBy keeps the first entry for each identity key, so two cloud entries with
            // the same key collapse to the one listed first.
            val restoredEntities = accounts
                .map(BackupOtpAccountDto::toEntity)
                .distinctBy { it.identityKey() }
            val mergedEntities = mergeRestoredWithLocal(userId, restoredEntities)
            BackupDebugLog.d(
                "恢复合并: 云端=${restoredEntities.size}, 合并后=${mergedEntities.size}"
            )
            // Replaces every row of this owner with the merged list; local accounts survive only
            // if the merge kept them.
            otpAccountDao.replaceAllForOwner(userId, mergedEntities)
            // The password is stored only after the database write succeeded, and only for
            // encrypted backups, using the same uid the key was derived from.
            if (derivedUid != null) {
                saveLocalMasterPassword(userId, derivedUid, plainMasterPassword)
            }
            // Hashes the downloaded payload with the same function getCloudBackupContentHash
            // applies to a fresh download and stores it per user.
            val contentHash = BackupContentHasher.hash(payload)
            userPreferences.setBackupContentHash(userId, contentHash)
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown so it is not reported as a database write
            // failure.
            if (e is CancellationException) throw e
            Timber.e(e, "BackupRepository: restore database write failed")
            return ApiResult.Error(
                message = LanguageManager.getString("E5002")
            )
        }

        return ApiResult.Success(Unit)
    }

    /**
     * Keeps local accounts that are not in the cloud payload; cloud duplicates replace local rows
     * in the merged list.
     */
    private suspend fun mergeRestoredWithLocal(
        userId: String,
        restoredAccounts: List<OtpAccountEntity>
    ): List<OtpAccountEntity> {
        // A missing uid becomes an empty string.
        val currentUid = userPreferences.getCurrentUid().orEmpty()
        val restoredKeys = restoredAccounts.map { it.identityKey() }.toSet()
        val localAccounts = otpAccountDao.getAllByOwner(userId)
        // Local rows whose identity key matches no cloud row are kept and deduplicated, and their
        // id is reset to 0L like the restored rows. They take the current uid when one is set and
        // keep their own otherwise.
        val keptLocal = localAccounts
            .filter { it.identityKey() !in restoredKeys }
            .distinctBy { it.identityKey() }
            .map { local ->
                local.copy(
                    id = 0L,
                    ownerUserId = userId,
                    uid = if (currentUid.isNotBlank()) currentUid else local.uid
                )
            }
        // Restored rows always take the current uid, even when it is blank, unlike the kept local
        // rows.
        val restoredWithOwner = restoredAccounts.map { restored ->
            restored.copy(
                id = 0L,
                ownerUserId = userId,
                uid = currentUid
            )
        }
        // Cloud rows come first, then local-only rows; for local keys {A, B} and cloud keys {B, C}
        // the result is [B from the cloud, C, A].
        return restoredWithOwner + keptLocal
    }

    /**
     * Changes master password: verifies current password, validates new one, then re-encrypts cloud backup if needed.
     */
    suspend fun changeMasterPassword(
        currentMasterPassword: String,
        newMasterPassword: String,
        confirmNewMasterPassword: String
    ): ApiResult<Unit> {
        val userId = userPreferences.getCurrentUserId()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))
        val uid = resolveBackupHashUid()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))

        // The current password is checked before the new one is validated, so a wrong current
        // password returns the E5003 error whatever the new values are.
        if (!verifyCurrentMasterPassword(userId, uid, currentMasterPassword)) {
            return ApiResult.Error(message = LanguageManager.getString("E5003"))
        }

        if (!MasterPasswordValidator.isValid(newMasterPassword)) {
            return ApiResult.Error(message = LanguageManager.getString("otp_backup.master_password_invalid"))
        }
        if (newMasterPassword != confirmNewMasterPassword) {
            return ApiResult.Error(message = LanguageManager.getString("master_password.password_mismatch"))
        }

        // The upload with the new key happens before the new password is stored. If the upload
        // fails, the local password stays the old one. With no local accounts the existing cloud
        // backup is re-encrypted under the new key instead.
        if (getCurrentUserAccounts().isNotEmpty()) {
            val newCryptoKey = toBackupCryptoKey(uid, newMasterPassword)
            when (val uploadResult = uploadEncryptedBackup(newCryptoKey)) {
                is ApiResult.Error -> return uploadResult
                else -> Unit
            }
        } else {
            when (val reencryptResult = reencryptCloudBackup(uid, currentMasterPassword, newMasterPassword)) {
                is ApiResult.Error -> return reencryptResult
                else -> Unit
            }
        }

        // Reached only after the upload or re-encryption succeeded, so storage never holds a
        // password the cloud copy was not written under.
        saveLocalMasterPassword(userId, uid, newMasterPassword)
        return ApiResult.Success(Unit)
    }

    /**
     * A blank download or a plaintext payload returns success with nothing uploaded. An encrypted
     * payload is decrypted with the old key and uploaded again under the new key, and a decryption
     * or inspection failure returns the parse error.
     */
    private suspend fun reencryptCloudBackup(
        uid: String,
        oldPassword: String,
        newPassword: String
    ): ApiResult<Unit> {
        val payload = when (val result = downloadBackupPayload()) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> return result
            ApiResult.Loading -> return ApiResult.Loading
        }
        if (payload.isBlank()) {
            return ApiResult.Success(Unit)
        }
        val accounts = try {
            withContext(Dispatchers.Default) {
                // Inspection and decryption share the one try, so a failure in either is reported
                // the same way.
                if (BackupPayloadCodec.inspect(payload, gson) !is BackupPayloadInspection.Encrypted) {
                    null
                } else {
                    BackupPayloadCodec.decryptAccounts(payload, toBackupCryptoKey(uid, oldPassword), gson)
                }
            }
        } catch (e: BackupCryptoException) {
            return invalidBackupPayloadError()
        }
        if (accounts == null) {
            return ApiResult.Success(Unit)
        }
        return uploadBackupAccounts(accounts, toBackupCryptoKey(uid, newPassword))
    }

    /** Clears local master password for the current user. */
    suspend fun clearLocalMasterPasswordForCurrentUser() {
        val userId = userPreferences.getCurrentUserId() ?: return
        masterPasswordStorage.removePassword(userId)
    }

    private suspend fun enableBackupInternal(plainMasterPassword: String): ApiResult<Unit> {
        return saveMasterPasswordAndSync(plainMasterPassword, enableBackupOnServer = true)
    }

    /**
     * Does nothing when no frequency was saved or the saved one is OFF. The saved value is not
     * cleared, and the result of setBackupFrequency is ignored.
     */
    private suspend fun restoreAutoBackupFrequencyAfterEnable() {
        val frequency = userPreferences.getBackupAutoFrequencyOnDisable() ?: return
        if (frequency == BackupFrequency.OFF) {
            return
        }
        setBackupFrequency(frequency)
    }

    private fun saveLocalMasterPassword(userId: String, uid: String, plainMasterPassword: String) {
        masterPasswordStorage.savePassword(userId, uid, plainMasterPassword)
    }

    /**
     * Verifies the plain master password: local storage when available, otherwise against the cloud backup content.
     */
    private suspend fun verifyCurrentMasterPassword(
        userId: String,
        uid: String,
        plainCurrent: String
    ): Boolean {
        // A locally stored password is checked against storage only; the cloud is consulted only
        // when none is stored for this user.
        return if (masterPasswordStorage.hasPassword(userId)) {
            masterPasswordStorage.verifyPassword(userId, uid, plainCurrent)
        } else {
            verifyMasterPasswordAgainstCloudBackup(uid, plainCurrent)
        }
    }

    /**
     * A failed download counts as a wrong password, and a blank cloud payload accepts any
     * password.
     */
    private suspend fun verifyMasterPasswordAgainstCloudBackup(uid: String, plainPassword: String): Boolean {
        val cryptoKey = toBackupCryptoKey(uid, plainPassword)
        val result = downloadBackupPayload()
        if (result is ApiResult.Error) {
            return false
        }
        val payload = (result as ApiResult.Success).data
        if (payload.isBlank()) {
            return true
        }
        // runCatching treats any failure during decryption as a mismatch, not only crypto errors.
        return runCatching { BackupPayloadCodec.decryptAccounts(payload, cryptoKey, gson) }.isSuccess
    }

    /** Hash of the current cloud backup payload. */
    suspend fun getCloudBackupContentHash(): ApiResult<String> =
        when (val result = downloadBackupPayload()) {
            is ApiResult.Success -> ApiResult.Success(BackupContentHasher.hash(result.data))
            is ApiResult.Error -> result
            ApiResult.Loading -> ApiResult.Loading
        }

    /**
     * Reads the owner's accounts at call time, so the upload reflects the database as it is now,
     * including a blank user id, which getCurrentUserAccounts would treat as no accounts.
     */
    private suspend fun uploadEncryptedBackup(cryptoKey: String): ApiResult<Unit> {
        val userId = userPreferences.getCurrentUserId()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))

        val accounts = otpAccountDao.getAllByOwner(userId)
        val backupDtos = accounts.map { it.toBackupDto() }
        return uploadBackupAccounts(backupDtos, cryptoKey)
    }

    private suspend fun uploadBackupAccounts(
        backupDtos: List<BackupOtpAccountDto>,
        cryptoKey: String
    ): ApiResult<Unit> {
        // Encryption runs on the caller's dispatcher here, unlike the decryption paths that switch
        // to Default.
        val encryptedPayload = BackupPayloadCodec.encryptAccounts(
            backupDtos,
            cryptoKey,
            gson
        )

        // The encrypted text is sent as UTF-8 bytes in a file part typed application/octet-stream.
        val archiveFilePart = MultipartBody.Part.createFormData(
            FIELD_ENCRYPTED_DATA_FILE,
            BACKUP_FILE_NAME,
            encryptedPayload.toByteArray(Charsets.UTF_8).toRequestBody(
                BACKUP_FILE_MEDIA_TYPE.toMediaType()
            )
        )
        // The count is of the accounts encrypted. The field names and file name are the server's
        // multipart contract.
        val otpCountPart = MultipartBody.Part.createFormData(
            FIELD_OTP_COUNT,
            backupDtos.size.toString()
        )

        return when (
            val apiResult = ApiResponseParser.parse {
                apiService.uploadBackup(
                    archiveFilePart,
                    otpCountPart
                )
            }
        ) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> apiResult
            is ApiResult.Loading -> apiResult
        }
    }

    /**
     * A non-2xx status becomes an HTTP error carrying the status code, and a null body becomes a
     * parse error. A JSON error envelope is parsed into an error, and any other text is returned
     * as the payload. Exceptions go through mapDownloadException.
     */
    private suspend fun downloadBackupPayload(): ApiResult<String> {
        return try {
            val response = apiService.restoreBackup()
            if (!response.isSuccessful) {
                return ApiResult.Error(
                    code = ApiResponseParser.CODE_HTTP_ERROR,
                    message = "Server error (${response.code()})"
                )
            }

            val body = response.body()
                ?: return ApiResult.Error(
                    code = ApiResponseParser.CODE_PARSE_ERROR,
                    message = LanguageManager.getString("E5002")
                )

            // The body is read on the IO dispatcher; the content subtype is only logged.
            val (contentType, bytes) = withContext(Dispatchers.IO) {
                body.contentType()?.subtype.orEmpty() to body.bytes()
            }
            BackupDebugLog.d("下载云端备份文件: contentType=$contentType, bytes=${bytes.size}")
            val rawText = String(bytes, Charsets.UTF_8)
            // A successful HTTP status can still carry a JSON error envelope instead of a file, so
            // the text is checked before it is treated as backup data.
            if (rawText.looksLikeApiResponse()) {
                BackupDebugLog.logPayload("云端备份接口错误响应", rawText)
                parseBackupDownloadError(bytes)
            } else {
                BackupDebugLog.logPayload("云端备份文件内容", rawText)
                ApiResult.Success(rawText)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e(e, "BackupRepository: restore download failed")
            mapDownloadException(e)
        }
    }

    /** Parse JSON error envelope from backup download when the server returns an API response instead of a file. */
    private fun parseBackupDownloadError(bytes: ByteArray): ApiResult<String> {
        // Surrounding whitespace and a leading byte-order mark are removed before Gson parses the
        // text.
        val text = String(bytes, Charsets.UTF_8).trim().removePrefix("\uFEFF")
        val type: Type = object : TypeToken<BaseResponse<Any>>() {}.type
        // Gson returns null for empty input, which becomes the parse error.
        val base = gson.fromJson<BaseResponse<Any>>(text, type)
            ?: return ApiResult.Error(
                code = ApiResponseParser.CODE_PARSE_ERROR,
                message = LanguageManager.getString("E5002")
            )
        // The envelope's timestamp is handed to TotpTimeSync before the success check, so it is
        // recorded on every parsed envelope.
        TotpTimeSync.recordServerTimeIfAvailable(base.timeStamp)
        // An envelope that reports success where a file was expected still counts as a parse
        // failure.
        if (base.isSuccess()) {
            return ApiResult.Error(
                code = ApiResponseParser.CODE_PARSE_ERROR,
                message = LanguageManager.getString("E5002")
            )
        }
        // The two session codes trigger their global handlers if set; an Error is returned in
        // every case.
        when (base.code) {
            ApiResponseParser.CODE_LOGIN_ON_OTHER_DEVICE ->
                ApiResponseParser.loginOnOtherDeviceHandler?.invoke()
            ApiResponseParser.CODE_UNAUTHORIZED ->
                ApiResponseParser.unauthorizedHandler?.invoke()
        }
        return ApiResult.Error(
            code = base.code,
            message = ApiResponseParser.resolveErrorMessage(base.code, base.message)
        )
    }

    /**
     * A JSON object needs "code" plus at least one of "message", "data" or "timeStamp". For
     * example {"code":1,"message":"x"} matches, {"code":1} does not, and arrays or unparseable
     * text give false.
     */
    private fun String.looksLikeApiResponse(): Boolean {
        return runCatching {
            val element = JsonParser.parseString(trim().removePrefix("\uFEFF"))
            when {
                element.isJsonObject -> {
                    val obj = element.asJsonObject
                    obj.has("code") && (obj.has("message") || obj.has("data") || obj.has("timeStamp"))
                }
                else -> false
            }
        }.getOrDefault(false)
    }

    private fun invalidBackupPayloadError(): ApiResult.Error = ApiResult.Error(
        code = ApiResponseParser.CODE_PARSE_ERROR,
        message = LanguageManager.getString("E5002")
    )

    /**
     * The timeout, connect and unknown-host branches must stay above the IOException branch,
     * because those exceptions are IOException subclasses and would otherwise be caught as generic
     * network errors.
     */
    private fun mapDownloadException(e: Exception): ApiResult.Error {
        return when (e) {
            is SocketTimeoutException -> ApiResult.Error(
                code = ApiResponseParser.CODE_TIMEOUT,
                message = "Request timed out, please try again"
            )
            is ConnectException, is UnknownHostException -> ApiResult.Error(
                code = ApiResponseParser.CODE_NETWORK_ERROR,
                message = "Network unavailable, please check your connection"
            )
            is HttpException -> {
                // A 401 also fires the global unauthorized handler before returning the
                // unauthorized error.
                if (e.code() == 401) {
                    ApiResponseParser.unauthorizedHandler?.invoke()
                    return ApiResult.Error(
                        code = ApiResponseParser.CODE_UNAUTHORIZED,
                        message = ApiResponseParser.resolveErrorMessage(ApiResponseParser.CODE_UNAUTHORIZED, "Unauthorized")
                    )
                }
                ApiResult.Error(
                    code = ApiResponseParser.CODE_HTTP_ERROR,
                    message = "Server error (${e.code()})"
                )
            }
            is IOException -> ApiResult.Error(
                code = ApiResponseParser.CODE_NETWORK_ERROR,
                message = "Network error, please try again"
            )
            else -> ApiResult.Error(
                code = ApiResponseParser.CODE_UNKNOWN_ERROR,
                message = ApiResponseParser.resolveErrorMessage(
                    ApiResponseParser.CODE_UNKNOWN_ERROR,
                    e.message ?: "Unknown error"
                )
            )
        }
    }

    /**
     * Decryption needs the same uid and password that were used to derive the key for the upload.
     */
    private fun toBackupCryptoKey(uid: String, plainMasterPassword: String): String {
        return MasterPasswordHasher.hash(uid, plainMasterPassword)
    }

    /**
     * A non-null uid is returned as is, even when blank; the user id is used only when the uid is
     * missing and the user id is not blank.
     */
    private suspend fun resolveBackupHashUid(): String? {
        userPreferences.getCurrentUid()?.let { return it }
        return userPreferences.getCurrentUserId()?.takeIf { it.isNotBlank() }
    }

    private suspend fun getStoredBackupCryptoKey(): String? {
        val userId = userPreferences.getCurrentUserId() ?: return null
        return masterPasswordStorage.getPasswordHash(userId)
    }

    /**
     * A blank or missing user id yields an empty list without a database query.
     */
    private suspend fun getCurrentUserAccounts(): List<OtpAccountEntity> {
        val userId = userPreferences.getCurrentUserId()?.takeIf { it.isNotBlank() } ?: return emptyList()
        return otpAccountDao.getAllByOwner(userId)
    }

    /**
     * Field names, file name and media type used in the multipart upload request.
     */
    companion object {
        private const val BACKUP_FILE_NAME = "backup.enc"
        private const val BACKUP_FILE_MEDIA_TYPE = "application/octet-stream"
        private const val FIELD_ENCRYPTED_DATA_FILE = "EncryptedDataFile"
        private const val FIELD_OTP_COUNT = "OtpCount"
    }
}
