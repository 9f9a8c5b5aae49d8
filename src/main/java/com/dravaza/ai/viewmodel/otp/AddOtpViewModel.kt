package com.dravaza.ai.viewmodel.otp

import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.OtpAlgorithm
import com.dravaza.ai.model.OtpType
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.otp.DravazaShareQrParser
import com.dravaza.ai.otp.OtpAuthUriParser
import com.dravaza.ai.otp.OtpSecretInput
import com.dravaza.ai.repository.OtpRepository
import com.dravaza.ai.repository.ShareRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class AddOtpViewModel @Inject constructor(
    private val otpRepository: OtpRepository,
    private val shareRepository: ShareRepository,
    private val userPreferences: UserPreferences,
) : BaseViewModel() {

    /**
     * `selectedTab` starts at SCAN, and `saveManual` does nothing unless MANUAL is selected.
     */
    enum class Tab { SCAN, MANUAL, ENTER_CODE }

    private val _selectedTab = MutableStateFlow(Tab.SCAN)
    val selectedTab: StateFlow<Tab> = _selectedTab.asStateFlow()

    // Manual entry fields
    val appName = MutableStateFlow("")
    val account = MutableStateFlow("")
    val secret = MutableStateFlow("")
    val isPrivate = MutableStateFlow(false)
    val shareCode = MutableStateFlow("")
    private val _shareCodeError = MutableStateFlow<String?>(null)
    val shareCodeError: StateFlow<String?> = _shareCodeError.asStateFlow()
    /**
     * `selectOtpType` sets this together with `otpTypeLabel`, so assigning it directly leaves the
     * label out of step.
     */
    val otpType = MutableStateFlow(OtpType.TOTP)  // 1=TOTP, 2=HOTP
    val digits = MutableStateFlow(6)
    val period = MutableStateFlow(30)
    /**
     * The counter is kept as raw text and parsed only in `saveManual`, where blank counts as 0.
     */
    val counter = MutableStateFlow("")

    // OTP Type labels
    val otpTypeLabel = MutableStateFlow("TOTP")
    val digitsLabel = MutableStateFlow("6")
    val periodLabel = MutableStateFlow("30s")

    // Validation errors – set by saveManual(), cleared individually as the user types
    private val _appNameError = MutableStateFlow<String?>(null)
    val appNameError: StateFlow<String?> = _appNameError.asStateFlow()

    private val _accountError = MutableStateFlow<String?>(null)
    val accountError: StateFlow<String?> = _accountError.asStateFlow()

    private val _secretError = MutableStateFlow<String?>(null)
    val secretError: StateFlow<String?> = _secretError.asStateFlow()

    // Navigate back after save
    private val _savedAccountId = MutableSharedFlow<Long>(extraBufferCapacity = 1)
    val savedAccountId: SharedFlow<Long> = _savedAccountId.asSharedFlow()

    /** Emitted after a successful share verification or an offline otpauth:// scan. */
    private val _shareVerified = MutableSharedFlow<ShareReceiveNavData>(extraBufferCapacity = 1)
    val shareVerified: SharedFlow<ShareReceiveNavData> = _shareVerified.asSharedFlow()

    private val _loginRequiredEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val loginRequiredEvent: SharedFlow<Unit> = _loginRequiredEvent.asSharedFlow()

    // Back navigation
    private val _navigateBackEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigateBackEvent: SharedFlow<Unit> = _navigateBackEvent.asSharedFlow()

    fun selectOtpType(type: Int) {
        otpType.value = type
        otpTypeLabel.value = if (type == OtpType.TOTP) "TOTP" else "HOTP"
    }

    fun selectDigits(value: Int) {
        digits.value = value
        digitsLabel.value = value.toString()
    }

    fun selectPeriod(value: Int) {
        period.value = value
        periodLabel.value = "${value}s"
    }

    fun clearAppNameError()  { _appNameError.value  = null }
    fun clearAccountError()  { _accountError.value  = null }
    fun clearSecretError()   { _secretError.value   = null }

    fun selectTab(tab: Tab) { _selectedTab.value = tab }

    /**
     * This does the same as `selectTab`.
     */
    fun setInitialTab(tab: Tab) { _selectedTab.value = tab }

    fun navigateBack() {
        viewModelScope.launch { _navigateBackEvent.emit(Unit) }
    }

    /**
     * Handle QR scan result.
     * - Dravaza share QR → verify the share code online (login required).
     * - otpauth:// per-account QR → offline/local (no API call).
     */
    fun onQrCodeScanned(raw: String) {
        if (raw.startsWith("otpauth://", ignoreCase = true)) {
            handleOfflineOtpAuthQr(raw)
            return
        }

        // A null result means `raw` was not recognised as a share QR, and the user sees the same
        // invalid-QR message as for an `otpauth` URI that fails to parse.
        val normalized = DravazaShareQrParser.extractShareCode(raw)
        if (normalized == null) {
            reportError(LanguageManager.getString("scan.button_invalid_qr"))
            return
        }

        verifyShareCodeOrRequireLogin(normalized)
    }

    /** Offline local import from otpauth://totp|hotp/... (no API call). */
    private fun handleOfflineOtpAuthQr(raw: String) {
        val parsed = OtpAuthUriParser.parse(raw)
        if (parsed == null) {
            reportError(LanguageManager.getString("scan.button_invalid_qr"))
            return
        }
        viewModelScope.launch {
            // The offline result goes out on the same event as an online verification, so the
            // screen handles both the same way.
            _shareVerified.emit(ShareReceiveNavData.fromOfflineParsed(parsed))
        }
    }

    fun saveManual() {
        // The guard ignores calls from other tabs and while `isLoading` is true.
        if (selectedTab.value != Tab.MANUAL || isLoading.value) return
        val name    = appName.value.trim()
        val acc     = account.value.trim()
        val sec     = secret.value.trim()
        // The format check below runs on the trimmed input, while the length check and storage use
        // this uppercased, space-free form; for example, "ab cd" is stored as "ABCD".
        val normalizedSecret = sec
            .uppercase()           // accept lowercase base32 from copy-paste
            .replace(" ", "")      // strip spaces users may have typed while entering the key
        // Blank counter is valid for TOTP; Kotlin's toLongOrNull("") returns null,
        // which would fail the counter check. Default to "0" instead.
        val ctrRaw  = counter.value.trim().ifBlank { "0" }
        val ctr     = ctrRaw.toLongOrNull()

        // All three field errors are computed before any return, so every failing field shows its
        // message at once.
        _appNameError.value = when {
            name.isEmpty()   -> LanguageManager.getString("add_otp.error_empty_app_name")
            name.length < 2  -> LanguageManager.getString("add_otp.error_min_app_name")
            else             -> null
        }
        _accountError.value = when {
            acc.isEmpty()    -> LanguageManager.getString("add_otp.error_empty_account")
            acc.length < 2   -> LanguageManager.getString("add_otp.error_min_account")
            else             -> null
        }
        _secretError.value = when {
            sec.isEmpty()    -> LanguageManager.getString("add_otp.error_empty_secret")
            !OtpSecretInput.isValid(sec) -> LanguageManager.getString("add_otp.error_format_secret")
            normalizedSecret.length < 2  -> LanguageManager.getString("add_otp.error_min_secret")
            else             -> null
        }

        // The counter is checked only after the three text fields pass.
        if (_appNameError.value != null || _accountError.value != null || _secretError.value != null) return

        // HOTP requires a non-negative integer counter
        if (otpType.value == OtpType.HOTP && (ctr == null || ctr < 0L)) {
            reportError("Counter must be a non-negative integer")
            return
        }
        // Manual entries always store `OtpAlgorithm.SHA1`, and a TOTP entry always stores counter
        // 0 whatever was typed.
        launch {
            val id = otpRepository.insertManual(
                appName      = name,
                account      = acc,
                secret       = normalizedSecret,
                otpType      = otpType.value,
                digits       = digits.value,
                algorithm    = OtpAlgorithm.SHA1,
                period       = period.value,
                counter      = if (otpType.value == OtpType.HOTP) ctr ?: 0L else 0L,  // TOTP stores 0
                isPrivate    = isPrivate.value,
            )
            // A null id from `insertManual` is shown with the duplicate-account message.
            if (id == null) {
                reportError(LanguageManager.getString("add_otp.duplicate_title"))
            } else {
                _savedAccountId.emit(id)
            }
        }
    }

    /** Manual "Verify" on Enter Code tab. */
    fun verifyShareCode() {
        // The typed code is normalized first, then follows the same path as a scanned share QR.
        verifyShareCodeOrRequireLogin(ShareDisplayFormatter.normalizeShareCode(shareCode.value))
    }

    fun clearShareCodeError() { _shareCodeError.value = null }

    private fun verifyShareCodeOrRequireLogin(normalized: String) {
        // Login is checked before the code is validated, so a logged-out user gets
        // `loginRequiredEvent` even when the code is blank.
        launch(false) {
            val loggedIn = userPreferences.isLoggedIn()
            if (!loggedIn) {
                _loginRequiredEvent.emit(Unit)
                return@launch
            }
            verifyShareCodeInternal(normalized)
        }
    }

    /**
     * The code is validated locally before any request: blank gives the empty-code message and
     * fewer than 4 characters gives the E3001 message; a 3-character code such as "ABC" never
     * reaches `shareRepository`.
     */
    private suspend fun verifyShareCodeInternal(normalized: String) {
        if (normalized.isBlank()) {
            _shareCodeError.value = LanguageManager.getString("share.share_code_cannt_empty")
            return
        }

        if (normalized.length < 4) {
            _shareCodeError.value = LanguageManager.getString("E3001")
            return
        }

        // Any earlier error is cleared before the request, so a failed request leaves
        // `shareCodeError` empty and reports through `reportError` instead.
        _shareCodeError.value = null
        when (val result = shareRepository.verifyShareCode(normalized)) {
            is ApiResult.Success -> {
                val data = result.data
                _shareVerified.emit(ShareReceiveNavData.fromVerify(data, normalized))
            }
            is ApiResult.Error -> {
                // Errors whose code `ApiResponseParser.isGlobalAuthError` accepts are not reported
                // here; every other error shows its message, and any `ApiResult` that is neither
                // `Success` nor `Error` is ignored.
                if (!ApiResponseParser.isGlobalAuthError(result.code)) {
                    reportError(result.message)
                }
            }
            else -> {}
        }
    }
}
