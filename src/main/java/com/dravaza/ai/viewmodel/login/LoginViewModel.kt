/*
 * Drives a login screen that signs users in with either a one-time code (sent by SMS or email) or
 * a Google credential. Input LiveData fields feed MediatorLiveData that derive button states,
 * while one-shot SharedFlow events ask the screen to navigate, open dialogs or start the Google
 * sign-in UI. A code login goes send code, start countdown, check agreement, verify, then
 * handleLoginSuccess, which routes either to PIN setup or to the post-login destination. Internal
 * flags (syncingAccount, resending, verifying) guard against re-entrant or overlapping calls, and
 * sentCodeRecipient ties a sent code to the exact account, mode and dial code it was sent to.
 */
package com.dravaza.ai.viewmodel.login

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.auth.GoogleCredentialPayload
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.model.ThirdPartyLoginErrorCode
import com.dravaza.ai.model.ThirdPartyLoginIdentity
import com.dravaza.ai.model.ThirdPartyLoginReqModel
import com.dravaza.ai.model.UserLoginType
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.GuestMergeRepository
import com.dravaza.ai.repository.LoginRepository
import com.dravaza.ai.ui.login.CountryOptionMapper
import com.dravaza.ai.utils.DeviceRegionResolver
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.toAsciiDigits
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 登录 ViewModel
 *
 * 管理登录页面的状态和业务逻辑
 */
class LoginViewModel @Inject constructor(
    private val application: Application,
    private val loginRepository: LoginRepository,
    private val guestMergeRepository: GuestMergeRepository
) : BaseViewModel() {

    /**
     * Limits used by sanitizeInput and isCurrentInputValid; CODE_LENGTH also gates verify and
     * verifyEnabled.
     */
    private companion object {
        private const val MIN_EMAIL_LENGTH = 6
        private const val MAX_EMAIL_LENGTH = 254
        private const val MAX_PHONE_LENGTH = 15
        private const val DEFAULT_COUNTDOWN_SECONDS = 60
        private const val CODE_LENGTH = 6
        private const val FALLBACK_DIAL_CODE = "1"
        private const val AGREEMENT_CHECK_ICON = "check_solid.png"
        /**
         * Accepts 5 to 15 ASCII digits only, so a phone that is digits-only but four long fails
         * validation.
         */
        private val PHONE_REGEX = Regex("^[0-9]{5,15}$")
    }

    // ==================== 输入状态 LiveData ====================

    val account = MutableLiveData<String>("")
    /**
     * true means phone input, false means email; sanitizing, validation and which repository call
     * is made all branch on this flag.
     */
    val phoneMode = MutableLiveData<Boolean>(true)
    val countryCode = MutableLiveData<String>(FALLBACK_DIAL_CODE)
    val countryCodeText = MutableLiveData<String>("+$FALLBACK_DIAL_CODE")
    /**
     * Per-mode copies of the typed account, so switching between phone and email restores what was
     * typed in each mode.
     */
    private val phoneAccount = MutableLiveData<String>("")
    private val emailAccount = MutableLiveData<String>("")
    val code = MutableLiveData<String>("")
    val codeSent = MutableLiveData<Boolean>(false)
    val countdownSeconds = MutableLiveData<Int>(0)
    val agreementAccepted = MutableLiveData<Boolean>(false)
    /**
     * Set false while a Google sign-in is in flight and set back to true on completion, cancel or
     * failure, so the flow cannot be launched twice.
     */
    val googleSignInEnabled = MutableLiveData<Boolean>(true)

    // ==================== 派生状态 LiveData ====================

    val agreementCheckIcon = MediatorLiveData<String>().apply {
        // Maps the accepted flag to an icon name or null, recomputed each time agreementAccepted
        // changes.
        fun updateAgreementCheckIcon() {
            value = agreementCheckIconName(agreementAccepted.value == true)
        }
        addSource(agreementAccepted) { updateAgreementCheckIcon() }
        updateAgreementCheckIcon()
    }

    /**
     * True only when the current account passes validation silently (no error state), recomputed
     * on account or mode changes.
     */
    val sendEnabled = MediatorLiveData<Boolean>().apply {
        fun updateSendEnabled() {
            value = isCurrentInputValid(showError = false)
        }
        addSource(account) { updateSendEnabled() }
        addSource(phoneMode) { updateSendEnabled() }
        updateSendEnabled()
    }

    /**
     * Combines input validity with the countdown: for example sendEnabled true and
     * countdownSeconds 12 gives false, and it becomes true once the countdown reaches 0.
     */
    val sendCodeEnabled = MediatorLiveData<Boolean>().apply {
        fun updateSendCodeEnabled() {
            value = sendEnabled.value == true && (countdownSeconds.value ?: 0) <= 0
        }
        addSource(sendEnabled) { updateSendCodeEnabled() }
        addSource(countdownSeconds) { updateSendCodeEnabled() }
        updateSendCodeEnabled()
    }

    /**
     * Shows the remaining seconds while a countdown runs, otherwise the plain send label.
     */
    val sendButtonText = MediatorLiveData<String>().apply {
        fun updateSendButtonText() {
            val remaining = countdownSeconds.value ?: 0
            value = if (remaining > 0) {
                application.lang("login_input.send_countdown", remaining)
            } else {
                application.lang("login_input.send")
            }
        }
        addSource(countdownSeconds) { updateSendButtonText() }
        updateSendButtonText()
    }

    /**
     * Requires exactly CODE_LENGTH characters and no verify in progress; it is only recomputed
     * when code changes.
     */
    val verifyEnabled = MediatorLiveData<Boolean>().apply {
        fun updateVerifyEnabled() {
            value = (code.value.orEmpty()).length == CODE_LENGTH && !verifying
        }
        addSource(code) { updateVerifyEnabled() }
        updateVerifyEnabled()
    }

    // ==================== UI 状态流 ====================

    private val _loginState = MutableStateFlow<LoginUiState>(LoginUiState.Idle)
    val loginState: StateFlow<LoginUiState> = _loginState.asStateFlow()

    /**
     * One-shot events with no replay: a value emitted while nothing is collecting is not delivered
     * later.
     */
    private val _navigateToPinEvent = MutableSharedFlow<PendingLoginSession>()
    val navigateToPinEvent: SharedFlow<PendingLoginSession> = _navigateToPinEvent.asSharedFlow()

    private val _postLoginNavigationEvent = MutableSharedFlow<PostLoginDestination>()
    val postLoginNavigationEvent: SharedFlow<PostLoginDestination> =
        _postLoginNavigationEvent.asSharedFlow()

    private val _navigateToSelectRegionEvent = MutableSharedFlow<Unit>()
    val navigateToSelectRegionEvent: SharedFlow<Unit> = _navigateToSelectRegionEvent.asSharedFlow()

    private val _openTermsEvent = MutableSharedFlow<Unit>()
    val openTermsEvent: SharedFlow<Unit> = _openTermsEvent.asSharedFlow()

    private val _openPrivacyEvent = MutableSharedFlow<Unit>()
    val openPrivacyEvent: SharedFlow<Unit> = _openPrivacyEvent.asSharedFlow()

    private val _showAgreementDialogEvent = MutableSharedFlow<Unit>()
    val showAgreementDialogEvent: SharedFlow<Unit> = _showAgreementDialogEvent.asSharedFlow()

    /**
     * The one-slot buffer lets tryEmit in launchGoogleSignIn (a non-suspending caller) succeed
     * while a collector is still handling the previous value.
     */
    private val _codeSentToastEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val codeSentToastEvent: SharedFlow<Unit> = _codeSentToastEvent.asSharedFlow()

    private val _launchGoogleSignInEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val launchGoogleSignInEvent: SharedFlow<Unit> = _launchGoogleSignInEvent.asSharedFlow()

    private val _navigateToThirdPartyPhoneBindingEvent =
        MutableSharedFlow<ThirdPartyLoginIdentity>(extraBufferCapacity = 1)
    val navigateToThirdPartyPhoneBindingEvent: SharedFlow<ThirdPartyLoginIdentity> =
        _navigateToThirdPartyPhoneBindingEvent.asSharedFlow()

    // ==================== 内部状态 ====================

    private var sentCodeRecipient: CodeRecipient? = null
    /**
     * Remembers which action triggered the agreement dialog so onAgreementAccepted can resume it.
     */
    private var pendingAgreementAction: PendingAgreementAction? = null
    /**
     * Handle for the running countdown, cancelled before a new one starts or when the mode
     * changes.
     */
    private var countdownJob: Job? = null
    /**
     * Set while this class itself writes account, so the account observer ignores that write.
     */
    private var syncingAccount = false
    private var resending = false
    private var verifying = false

    /**
     * Snapshot of where a code was sent; verify compares it with the current input so that editing
     * the account, mode or dial code after sending forces a resend.
     */
    private data class CodeRecipient(
        val account: String,
        val isPhone: Boolean,
        val dialCode: String
    )

    /**
     * Which flow to continue after the user accepts the agreement in the dialog.
     */
    private enum class PendingAgreementAction {
        CODE_LOGIN,
        GOOGLE_SIGN_IN
    }

    init {
        // Normalizes every account edit and mirrors it into the per-mode copy; the observer is
        // attached for the ViewModel's lifetime.
        account.observeForever { raw ->
            if (syncingAccount) return@observeForever
            val value = raw.orEmpty()
            val clean = sanitizeInput(value)
            // Writing the cleaned value back would re-enter this observer, so the flag makes that
            // nested call return early.
            if (clean != raw) {
                syncingAccount = true
                account.value = clean
                syncingAccount = false
            }
            // Routes by the current mode, so the mode must already be correct when account
            // changes.
            if (phoneMode.value == true) {
                phoneAccount.value = clean
            } else {
                emailAccount.value = clean
            }
        }

        // Runs after the observer is attached so the default dial code is resolved once per
        // ViewModel.
        resolveDefaultCountryCode()
    }

    /**
     * Picks the dial code from the server country list, preferring the cached selection and then
     * the device region; on no match or a list error it falls back to dial code 1.
     */
    private fun resolveDefaultCountryCode() {
        launch(showLoading = false) {
            val deviceRegionIso = DeviceRegionResolver.getDeviceRegionIso(application)
            when (val countryListResult = loginRepository.getCountryList()) {
                is ApiResult.Success -> {
                    val selectedCountry = loginRepository.getSelectedCountry()
                    val resolvedCountry = CountryOptionMapper.resolvePreferredCountry(
                        options = countryListResult.data,
                        cachedIso = selectedCountry?.countryIso,
                        cachedDialCode = selectedCountry?.dialCode,
                        deviceIso = deviceRegionIso
                    )

                    // Only a resolved country is saved back, so the fallback never overwrites a
                    // cached selection.
                    if (resolvedCountry == null) {
                        updateCountryCode(FALLBACK_DIAL_CODE)
                    } else {
                        updateCountryCode(resolvedCountry.dialCode)
                        loginRepository.saveSelectedCountry(
                            resolvedCountry.countryIso,
                            resolvedCountry.dialCode
                        )
                    }
                }

                is ApiResult.Error -> updateCountryCode(FALLBACK_DIAL_CODE)
                ApiResult.Loading -> Unit
            }
        }
    }

    // ==================== 模式切换 ====================

    fun selectPhoneMode() {
        // Does nothing if already in phone mode, so the saved per-mode text is not overwritten.
        if (phoneMode.value == true) return
        // Saves the email text before flipping the mode, because the observer routes writes by the
        // mode flag.
        emailAccount.value = account.value.orEmpty()
        phoneMode.value = true
        resetCodeState()
        // Sanitized under the new mode since phoneMode was already flipped; syncingAccount keeps
        // the observer from rewriting the copy it was read from.
        setAccountForMode(phoneAccount.value.orEmpty())
    }

    fun selectEmailMode() {
        // Mirror of selectPhoneMode: store the phone text, flip the mode, drop any sent code,
        // restore the email text.
        if (phoneMode.value == false) return
        phoneAccount.value = account.value.orEmpty()
        phoneMode.value = false
        resetCodeState()
        setAccountForMode(emailAccount.value.orEmpty())
    }

    // ==================== 用户协议 ====================

    fun toggleAgreement() {
        // Treats null as unaccepted, so the first toggle always yields true.
        agreementAccepted.value = agreementAccepted.value != true
    }

    /**
     * Clears the pending action before running it so a later acceptance does not replay it.
     */
    fun onAgreementAccepted() {
        val action = pendingAgreementAction
        pendingAgreementAction = null
        agreementAccepted.value = true

        // Any action other than Google, including none, continues into verify, which reruns its
        // own checks.
        if (action == PendingAgreementAction.GOOGLE_SIGN_IN) {
            launchGoogleSignIn()
        } else {
            verify()
        }
    }

    /**
     * Returns null when not accepted, so the view shows no check icon.
     */
    fun agreementCheckIconName(accepted: Boolean): String? {
        return if (accepted) AGREEMENT_CHECK_ICON else null
    }

    fun onTermsClick() {
        viewModelScope.launch { _openTermsEvent.emit(Unit) }
    }

    fun onPrivacyClick() {
        viewModelScope.launch { _openPrivacyEvent.emit(Unit) }
    }

    // ==================== 验证码流程 ====================

    fun onSendClick() {
        // After a first successful send, the button resends instead, which obeys the countdown and
        // the resending flag.
        if (codeSent.value == true) {
            resendCode()
        } else {
            sendCode()
        }
    }

    /**
     * Validates with visible errors, then shows Loading through the base class launch helper and
     * requests an email or SMS code.
     */
    fun sendCode() {
        if (!isCurrentInputValid(showError = true)) return

        val isPhone = phoneMode.value == true
        val accountValue = account.value.orEmpty().trim()
        // Captured before the request so the recipient recorded on success matches the input at
        // tap time, even if the user edits during the call.
        val recipient = currentCodeRecipient()

        launch {
            _loginState.value = LoginUiState.Loading

            val result = if (!isPhone) {
                loginRepository.sendEmailCode(accountValue)
            } else {
                loginRepository.sendSmsCode(recipient.dialCode, accountValue)
            }

            when (result) {
                is ApiResult.Success -> {
                    // Recording the recipient and setting codeSent together is what lets verify
                    // proceed later.
                    sentCodeRecipient = recipient
                    codeSent.value = true
                    val serverInterval = result.data.intervalSeconds
                    // Uses the server interval when positive: 30 gives a 30-second countdown,
                    // while 0 or a negative value gives 60.
                    startCountdown(if (serverInterval > 0) serverInterval else DEFAULT_COUNTDOWN_SECONDS)
                    _loginState.value = LoginUiState.Idle
                    _codeSentToastEvent.emit(Unit)
                }

                is ApiResult.Error -> _loginState.value = LoginUiState.Error(result.message)
                ApiResult.Loading -> Unit
            }
        }
    }

    /**
     * Resends quietly, without the Loading state; skipped while a countdown runs, while a resend
     * is in flight or when the account is blank.
     */
    private fun resendCode() {
        if ((countdownSeconds.value ?: 0) > 0 || resending) return
        val accountValue = account.value.orEmpty().trim()
        if (accountValue.isBlank()) return

        val isPhone = phoneMode.value == true
        val recipient = currentCodeRecipient()

        viewModelScope.launch {
            // Set inside the coroutine and cleared after the result, so taps during the request
            // return early.
            resending = true
            val result = if (!isPhone) {
                loginRepository.sendEmailCode(accountValue)
            } else {
                loginRepository.sendSmsCode(recipient.dialCode, accountValue)
            }

            when (result) {
                is ApiResult.Success -> {
                    sentCodeRecipient = recipient
                    val serverInterval = result.data.intervalSeconds
                    startCountdown(if (serverInterval > 0) serverInterval else DEFAULT_COUNTDOWN_SECONDS)
                    _codeSentToastEvent.emit(Unit)
                }

                is ApiResult.Error -> _loginState.value = LoginUiState.Error(result.message)
                ApiResult.Loading -> Unit
            }
            resending = false
        }
    }

    /**
     * Checks in order: not already verifying, a code sent to the current recipient, agreement
     * accepted, a full-length code and a non-blank account, then logs in by email or phone.
     */
    fun verify() {
        if (verifying) return

        // CodeRecipient is a data class, so this compares account, mode and dial code by value.
        if (codeSent.value != true || sentCodeRecipient != currentCodeRecipient()) {
            _loginState.value =
                LoginUiState.Error(application.lang("login_input.send_code_first"))
            return
        }

        // Without agreement the login is parked as CODE_LOGIN and a dialog is requested;
        // onAgreementAccepted calls verify again.
        if (agreementAccepted.value != true) {
            pendingAgreementAction = PendingAgreementAction.CODE_LOGIN
            viewModelScope.launch { _showAgreementDialogEvent.emit(Unit) }
            return
        }
        pendingAgreementAction = null

        // A code of 5 digits, for example, shows the incomplete-code error without any network
        // call.
        val codeValue = code.value.orEmpty()
        if (codeValue.length != CODE_LENGTH) {
            _loginState.value =
                LoginUiState.Error(application.lang("verify_code.error_incomplete"))
            return
        }

        val accountValue = account.value.orEmpty().trim()
        if (accountValue.isBlank()) return
        val isPhone = phoneMode.value == true

        viewModelScope.launch {
            verifying = true
            _loginState.value = LoginUiState.Loading
            val result = if (!isPhone) {
                loginRepository.loginByEmailCode(accountValue, codeValue)
            } else {
                loginRepository.loginByPhoneCode(
                    countryCode.value.orEmpty(),
                    accountValue,
                    codeValue
                )
            }
            // Cleared before handling the result, so verify can be called again once a response
            // arrives.
            verifying = false

            when (result) {
                is ApiResult.Success -> handleLoginSuccess(result.data, accountValue)
                is ApiResult.Error -> _loginState.value = LoginUiState.Error(result.message)
                ApiResult.Loading -> Unit
            }
        }
    }

    // ==================== Google 登录 ====================

    fun onGoogleSignInClick() {
        // Ignored while a Google flow is already running.
        if (googleSignInEnabled.value != true) return

        if (agreementAccepted.value != true) {
            pendingAgreementAction = PendingAgreementAction.GOOGLE_SIGN_IN
            viewModelScope.launch { _showAgreementDialogEvent.emit(Unit) }
            return
        }

        launchGoogleSignIn()
    }

    /**
     * Builds a third-party identity from the credential and logs in; a blank account id is
     * rejected locally and re-enables the button.
     */
    fun onGoogleSignInCompleted(credential: GoogleCredentialPayload) {
        val googleAccountId = credential.googleAccountId.trim()
        if (googleAccountId.isBlank()) {
            googleSignInEnabled.value = true
            _loginState.value =
                LoginUiState.Error(application.lang("login_input.google_invalid_response"))
            return
        }

        // A blank or whitespace email becomes null, so the request carries no email.
        val googleEmail = credential.email?.trim()?.takeIf { it.isNotBlank() }
        val identity = ThirdPartyLoginIdentity(
            loginType = UserLoginType.GOOGLE,
            thirdPartyUserId = googleAccountId,
            thirdPartyUserName = resolveGoogleUserName(credential),
            email = googleEmail
        )
        // Account label passed on for PIN lookup and persistence: the email when present,
        // otherwise the Google account id.
        val fallbackAccount = googleEmail ?: googleAccountId

        viewModelScope.launch {
            try {
                _loginState.value = LoginUiState.Loading
                val result = loginRepository.thirdPartyLogin(
                    ThirdPartyLoginReqModel(
                        loginType = identity.loginType,
                        thirdPartyUserId = identity.thirdPartyUserId,
                        email = identity.email
                    )
                )
                when (result) {
                    is ApiResult.Success -> handleLoginSuccess(result.data, fallbackAccount)
                    is ApiResult.Error -> {
                        // 错误码 7：需要绑定手机号
                        if (result.code == ThirdPartyLoginErrorCode.PHONE_NOT_BOUND) {
                            _loginState.value = LoginUiState.Idle
                            _navigateToThirdPartyPhoneBindingEvent.emit(identity)
                        } else {
                            _loginState.value = LoginUiState.Error(result.message)
                        }
                    }

                    ApiResult.Loading -> Unit
                }
            } finally {
                // In finally so the button re-enables on success, error or cancellation of the
                // coroutine.
                googleSignInEnabled.value = true
            }
        }
    }

    /**
     * Cancel and failure both re-enable Google sign-in; only failure shows the message.
     */
    fun onGoogleSignInCancelled() {
        googleSignInEnabled.value = true
    }

    fun onGoogleSignInFailed(message: String) {
        googleSignInEnabled.value = true
        _loginState.value = LoginUiState.Error(message)
    }

    // ==================== 国家选择 ====================

    fun onSelectRegionClick() {
        viewModelScope.launch { _navigateToSelectRegionEvent.emit(Unit) }
    }

    /**
     * Accepts the dial code with or without a leading plus: "+44" and "44" both store "44" and
     * display "+44".
     */
    fun updateCountryCode(dialCode: String) {
        val normalizedDialCode = dialCode.removePrefix("+")
        countryCode.value = normalizedDialCode
        countryCodeText.value = "+$normalizedDialCode"
    }

    // ==================== 重置 ====================

    /**
     * 重置UI状态为Idle。
     */
    fun resetState() {
        // Lets the screen clear an Error after showing it, so the same error can be shown again
        // later.
        _loginState.value = LoginUiState.Idle
    }

    // ==================== 私有方法 ====================

    private suspend fun handleLoginSuccess(loginData: LoginResModel, fallbackAccount: String) {
        // A user without a PIN is sent to PIN setup with the login data in memory and nothing
        // persisted yet; a user with a PIN is persisted and then navigated onward.
        if (!loginRepository.hasPinForUser(loginData, fallbackAccount)) {
            // 尚未设置PIN码：跳转到设置PIN码页面
            _loginState.value = LoginUiState.Idle
            _navigateToPinEvent.emit(PendingLoginSession(loginData, fallbackAccount))
        } else {
            // 已有PIN码：直接持久化登录数据，然后按登录后目标导航
            loginRepository.persistLoginData(loginData, fallbackAccount)
            navigateAfterLogin()
        }
    }

    /**
     * Resolves where to go after login before clearing Loading, so the screen keeps its loading
     * state during that lookup.
     */
    private suspend fun navigateAfterLogin() {
        val destination = guestMergeRepository.resolvePostLoginDestination()
        _loginState.value = LoginUiState.Idle
        _postLoginNavigationEvent.emit(destination)
    }

    /**
     * Disables the Google button before asking the screen to launch sign-in; the callbacks below
     * re-enable it.
     */
    private fun launchGoogleSignIn() {
        if (googleSignInEnabled.value != true) return
        googleSignInEnabled.value = false
        // tryEmit is used because this runs outside a coroutine; it relies on the one-slot buffer
        // of this flow.
        _launchGoogleSignInEvent.tryEmit(Unit)
    }

    /**
     * Prefers a non-blank display name, else joins the non-blank given and family names: given "X"
     * with family blank gives "X", and both missing gives null.
     */
    private fun resolveGoogleUserName(credential: GoogleCredentialPayload): String? {
        credential.displayName?.trim()?.takeIf { it.isNotBlank() }?.let { return it }
        val composedName = listOfNotNull(
            credential.givenName?.trim()?.takeIf { it.isNotBlank() },
            credential.familyName?.trim()?.takeIf { it.isNotBlank() }
        ).joinToString(" ")
        return composedName.takeIf { it.isNotBlank() }
    }

    /**
     * Email recipients always carry an empty dial code, so changing the country does not
     * invalidate a code sent by email.
     */
    private fun currentCodeRecipient(): CodeRecipient =
        CodeRecipient(
            account = account.value.orEmpty().trim(),
            isPhone = phoneMode.value == true,
            dialCode = if (phoneMode.value == true) countryCode.value.orEmpty() else ""
        )

    /**
     * Stops the countdown and forgets the sent code, so a mode switch always requires a new send.
     */
    private fun resetCodeState() {
        countdownJob?.cancel()
        countdownSeconds.value = 0
        codeSent.value = false
        sentCodeRecipient = null
        code.value = ""
    }

    /**
     * Writes account without triggering the observer's normalize-and-mirror path.
     */
    private fun setAccountForMode(value: String) {
        syncingAccount = true
        account.value = sanitizeInput(value)
        syncingAccount = false
    }

    private fun sanitizeInput(value: String): String {
        return if (phoneMode.value == true) {
            value.toAsciiDigits().take(MAX_PHONE_LENGTH)
        } else {
            value.trim().take(MAX_EMAIL_LENGTH)
        }
    }

    /**
     * With showError false it only computes the result, which is how sendEnabled avoids setting an
     * error state while the user types.
     */
    private fun isCurrentInputValid(showError: Boolean): Boolean {
        val value = account.value.orEmpty().trim()
        return if (phoneMode.value == true) {
            if (value.isBlank()) {
                if (showError) showError("login.error_empty_phone")
                return false
            }
            if (!PHONE_REGEX.matches(value)) {
                if (showError) showError("login.error_empty_phone")
                return false
            }
            true
        } else {
            if (value.isBlank()) {
                if (showError) showError("login.error_empty_email")
                return false
            }
            if (value.length !in MIN_EMAIL_LENGTH..MAX_EMAIL_LENGTH || !Patterns.EMAIL_ADDRESS.matcher(value)
                    .matches()
            ) {
                if (showError) showError("login.error_empty_email")
                return false
            }
            true
        }
    }

    private fun showError(errorKey: String) {
        _loginState.value = LoginUiState.Error(
            application.lang(errorKey)
        )
    }

    /**
     * Counts down in LiveData once per second on the main-scope coroutine; cancelling the previous
     * job keeps only one countdown running.
     */
    private fun startCountdown(seconds: Int = DEFAULT_COUNTDOWN_SECONDS) {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // 每秒递减剩余秒数，结束后归零
            var remaining = seconds
            // For seconds 3 the values are 3, 2, 1, each held for a second, then 0 at the end.
            while (remaining > 0) {
                countdownSeconds.value = remaining
                delay(1000)
                remaining--
            }
            countdownSeconds.value = 0
        }
    }
}
