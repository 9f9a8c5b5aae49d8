/*
 * Edits one stored OTP account. load(id) collects the repository's account flow and copies the
 * first non-null record into the flows the screen binds to. The select methods and direct writes
 * to those flows change the fields. save() checks them and passes them to updateAccountDetails,
 * then emits saved. load must run first, because save and selectPrivateMode return early until a
 * record has arrived. A record that is private on load keeps its type fixed and its secret hidden.
 */
package com.dravaza.ai.viewmodel.otp

import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.OtpAlgorithm
import com.dravaza.ai.model.OtpType
import com.dravaza.ai.otp.OtpSecretInput
import com.dravaza.ai.repository.OtpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditOtpViewModel @Inject constructor(
    private val otpRepository: OtpRepository
) : BaseViewModel() {

    /**
     * Stays 0 until load receives a positive id; save reports "Invalid account" while it is 0.
     */
    private var accountId: Long = 0L
    /**
     * Set by the first non-null emission; later emissions are ignored, so repository updates never
     * overwrite the user's edits.
     */
    private var loaded = false
    /**
     * Copied from the stored isPrivate at load and never changed afterwards, unlike _isPrivate,
     * which the user can toggle.
     */
    private val _privacyLocked = MutableStateFlow(false)
    val privacyLocked: StateFlow<Boolean> = _privacyLocked.asStateFlow()
    private val _isPrivate = MutableStateFlow(false)
    val isPrivate: StateFlow<Boolean> = _isPrivate.asStateFlow()

    val appName             = MutableStateFlow("")
    val account             = MutableStateFlow("")
    val secret              = MutableStateFlow("")
    val otpType             = MutableStateFlow(OtpType.TOTP)
    val digits              = MutableStateFlow(6)
    val period              = MutableStateFlow(30)
    /**
     * Kept as text for the input field; save parses it, treating a blank value as "0".
     */
    val counter             = MutableStateFlow("")
    val otpTypeLabel = MutableStateFlow("TOTP")
    val periodLabel = MutableStateFlow("30s")

    private var ownerUserId = ""
    private var uid = ""
    private var algorithm = OtpAlgorithm.SHA1
    private var createdAt = 0L

    /**
     * One buffered slot lets emit return without waiting on a slow collector; with no collector
     * and no replay, the event is lost.
     */
    private val _saved = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val saved: SharedFlow<Unit> = _saved.asSharedFlow()

    private val _navigateBackEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigateBackEvent: SharedFlow<Unit> = _navigateBackEvent.asSharedFlow()
    fun navigateBack() {
        viewModelScope.launch { _navigateBackEvent.emit(Unit) }
    }
    fun load(id: Long) {
        // Non-positive ids are ignored, so accountId stays 0.
        if (id <= 0L) return
        accountId = id
        viewModelScope.launch {
            // The collector keeps running for the ViewModel's lifetime, so a later null, such as a
            // deleted account, still navigates back.
            otpRepository.observeAccount(id).collect { e ->
                if (e == null) { _navigateBackEvent.emit(Unit); return@collect }
                if (loaded) return@collect
                loaded = true
                _privacyLocked.value = e.isPrivate
                _isPrivate.value = e.isPrivate
                ownerUserId       = e.ownerUserId
                uid               = e.uid
                algorithm         = e.algorithm
                createdAt         = e.createdAt
                digits.value      = e.digits
                appName.value     = e.appName
                account.value     = e.account
                // A private secret is never put into the field; save then sends null, leaving the
                // stored secret unchanged.
                secret.value      = if (e.isPrivate) "" else e.secret
                otpType.value  = e.otpType
                otpTypeLabel.value = if (e.otpType == OtpType.TOTP) "TOTP" else "HOTP"
                period.value   = e.period
                periodLabel.value = "${e.period}s"
                counter.value  = e.counter.toString()
            }
        }
    }

    fun selectOtpType(type: Int) {
        if (privacyLocked.value) return  // block otpType change for private accounts
        otpType.value = type
        otpTypeLabel.value = if (type == OtpType.TOTP) "TOTP" else "HOTP"
    }
    fun selectPrivateMode(value: Boolean) {
        // Once an account loads as private, it cannot be switched back to non-private here.
        if (!loaded || privacyLocked.value) return
        _isPrivate.value = value
    }
    fun selectPeriod(value: Int) {
        period.value = value
        periodLabel.value = "${value}s"
    }

    fun save() {
        // Repeated calls return while isLoading is true.
        if (!loaded || isLoading.value) return
        val name = appName.value.trim()
        val acct = account.value.trim()
        val newSecret = secret.value.trim()
        // Example: " abcd efgh " trims to "abcd efgh", then becomes "ABCDEFGH".
        val normalized = newSecret.uppercase().replace(" ", "")
        // Blank gives 0, "12a" gives null and "-3" gives -3; null and negative values are rejected
        // only for HOTP.
        val ctr = counter.value.trim().ifBlank { "0" }.toLongOrNull()

        if (accountId <= 0) {
            reportError("Invalid account"); return
        }
        // Both bounds are inclusive, so "A" fails and a 50-character name passes.
        if (name.length !in 2..50) {
            reportError("App name must be 2-50 characters"); return
        }
        if (acct.length !in 2..32) {
            reportError("Account must be 2-32 characters"); return
        }
        // Secret checks are skipped for private accounts, whose secret is never shown or replaced
        if (!privacyLocked.value && newSecret.isEmpty()) {
            reportError(LanguageManager.getString("add_otp.error_empty_secret")); return
        }
        if (!privacyLocked.value && !OtpSecretInput.isValid(newSecret)) {
            reportError(LanguageManager.getString("add_otp.error_format_secret")); return
        }
        // Counts only the characters left after spaces are removed.
        if (!privacyLocked.value && normalized.length < 2) {
            reportError(LanguageManager.getString("add_otp.error_min_secret")); return
        }
        // A TOTP account ignores an unparsable counter, because it is never sent.
        if (otpType.value == OtpType.HOTP && (ctr == null || ctr < 0)) {
            reportError("Counter must be a non-negative integer"); return
        }

        launch(false) {
            otpRepository.updateAccountDetails(
                accountId,
                name,
                acct,
                period.value,
                if (otpType.value == OtpType.HOTP) ctr else null,
                if (!privacyLocked.value) normalized else null,
                isPrivate.value,
                otpType.value
            )
            _saved.emit(Unit)
        }
    }
}
