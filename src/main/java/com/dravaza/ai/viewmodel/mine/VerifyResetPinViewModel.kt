/*
 * Drives a screen that confirms the user's identity with an SMS or email code before a PIN reset.
 * On creation it loads the cached user, records which contacts are bound, picks a method and sends
 * a first code once. Each successful send starts a countdown that blocks the resend button until
 * it ends. Typed input is reduced to digits, and a six-digit code enables verification: success
 * emits a navigation event and failure emits a toast. The requested method and the user load can
 * arrive in either order, so both go through one selection step, which does nothing until the user
 * is loaded.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.hasPhone
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.VerificationCodeType
import com.dravaza.ai.model.VerifyEmailCodeReqModel
import com.dravaza.ai.model.VerifySmsCodeReqModel
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.repository.MineRepository
import com.dravaza.ai.utils.AppToastType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class VerifyResetPinViewModel @Inject constructor(
    private val mineRepository: MineRepository,
    internal val apiService: ApiService,
) : BaseViewModel() {

    companion object {
        /**
         * Public key for a method name. Names passed to setMethod are upper-cased and compared
         * with the enum names, so "email" selects EMAIL.
         */
        const val EXTRA_METHOD = "verify_method"
        private const val CODE_LENGTH = 6
    }

    /**
     * Set when the first automatic send goes out, so a later call to maybeAutoSend does not send
     * again.
     */
    private var autoSendAttempted = false

    /** 用户是否已加载 */
    private var userLoaded = false

    /** 待应用的方式（setMethod 与 loadUserInfo 时序不确定，统一缓存） */
    private var pendingMethodName: String? = null

    /** 当前选中方式（单选） */
    val selectedMethod = MutableLiveData(VerificationMethod.SMS)

    /** 用户是否绑定手机号 */
    val phoneBound = MutableLiveData(false)

    /** 用户是否绑定邮箱 */
    val emailBound = MutableLiveData(false)

    /** 验证码输入（<= 6 位） */
    val code = MutableLiveData("")

    /** 倒计时秒 */
    val countdownSeconds = MutableLiveData(0)

    /** 发送按钮可用性: countdown==0 */
    val sendEnabled = MutableLiveData(true)

    /** 重新发送按钮文案：有倒计时时显示带秒数的文案，否则显示普通文案 */
    val resendActionText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // Rebuilds the label on each countdown tick. With 5 seconds left it uses the countdown
        // string with 5 as its argument; at 0 it uses the plain resend string.
        fun update() {
            val s = countdownSeconds.value ?: 0
            value = if (s > 0) {
                LanguageManager.getString("reset_pin.resend_with_countdown", s)
            } else {
                LanguageManager.getString("reset_pin.resend")
            }
        }
        addSource(countdownSeconds) { update() }
        // Gives the label a value before the first tick. Because countdownSeconds starts at 0, the
        // first label is the plain resend text.
        update()
    }

    /** 是否可提交验证 */
    val verifyEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // Only the length is checked, because the filter in init already keeps digits only.
            // "123456" enables verification and "12345" does not.
            value = (code.value ?: "").length == CODE_LENGTH
        }
        addSource(code) { update() }
        update()
    }

    /** 导航事件 */
    private val _navEvent = MutableSharedFlow<VerifyResetPinNavEvent>(extraBufferCapacity = 1)
    /**
     * extraBufferCapacity 1 lets a single emit finish without suspending. With replay left at
     * zero, an event emitted while nothing is collecting is not kept for later collectors.
     */
    val navEvent: SharedFlow<VerifyResetPinNavEvent> = _navEvent.asSharedFlow()

    /** Toast 事件（success / failed） */
    private val _toastEvent = MutableSharedFlow<VerifyResetPinToast>(extraBufferCapacity = 1)
    val toastEvent: SharedFlow<VerifyResetPinToast> = _toastEvent.asSharedFlow()

    /**
     * Set alongside selectedMethod. This is the value that the send and verify calls read.
     */
    private var method: VerificationMethod = VerificationMethod.SMS
    private var rawAreaCode: String = ""
    private var rawPhone: String = ""
    private var rawEmail: String = ""
    private var countdownJob: Job? = null

    init {
        loadUserInfo()
        // Normalises input, so "12a34567" becomes "123456". Writing the result back triggers this
        // observer again, which then sees no change and stops.
        code.observeForever { value ->
            val n = (value ?: "").filter { it.isDigit() }.take(CODE_LENGTH)
            if (n != value) code.value = n
        }
    }

    /** 设置请求的验证方式；用户信息未加载时先缓存，加载后再应用 */
    fun setMethod(methodName: String?) {
        pendingMethodName = methodName
        applyMethodSelection()
    }

    /** 重新发送验证码（倒计时中不可用） */
    fun onResendClick() {
        if (sendEnabled.value != true) return
        onSendCode()
    }

    fun onVerifyIdentity() {
        // Both guards return silently and emit no toast.
        if (verifyEnabled.value != true || !isMethodAvailable(method)) return
        val verificationCode = code.value ?: ""
        launch {
            val result = if (method == VerificationMethod.EMAIL) {
                ApiResponseParser.parse {
                    apiService.verifyEmailCode(VerifyEmailCodeReqModel(rawEmail, verificationCode, VerificationCodeType.RESET_PIN))
                }
            } else {
                ApiResponseParser.parse {
                    apiService.verifySmsCode(VerifySmsCodeReqModel(rawAreaCode, rawPhone, verificationCode, VerificationCodeType.RESET_PIN))
                }
            }
            if (result.isError) {
                // The cast depends on isError meaning the result is an ApiResult.Error.
                val err = result as ApiResult.Error
                _toastEvent.emit(VerifyResetPinToast(err.message, AppToastType.FAILED))
                return@launch
            }
            _navEvent.emit(VerifyResetPinNavEvent.IdentityVerified)
        }
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            // With no cached user nothing is set and userLoaded stays false, so method selection
            // and the automatic send never run.
            val user = mineRepository.resolveCachedUser() ?: return@launch
            rawAreaCode = user.areaCode
            rawPhone = user.phoneNo
            rawEmail = user.email
            phoneBound.value = user.hasPhone()
            emailBound.value = rawEmail.isNotBlank()
            // Must be set before applyMethodSelection, which returns early while this is false.
            userLoaded = true
            applyMethodSelection()
            // Runs after selection, so the first send uses the resolved method.
            maybeAutoSend()
        }
    }

    /**
     * 根据 pendingMethodName 应用单选（仅支持 SMS / EMAIL）：
     *   1. 显式请求 SMS / EMAIL 且对应已绑定 → 用之
     *   2. 否则按 SMS → EMAIL → SMS 兜底（沿用兜底优先级）
     */
    private fun applyMethodSelection() {
        if (!userLoaded) return
        // A request of "email" with no email bound gives null, then falls back to SMS if a phone
        // is bound. With neither contact bound SMS is kept even though it is unavailable, so sends
        // and verifies stay blocked.
        val resolved: VerificationMethod = when (pendingMethodName?.uppercase()) {
            VerificationMethod.EMAIL.name -> VerificationMethod.EMAIL.takeIf { emailBound.value == true }
            VerificationMethod.SMS.name -> VerificationMethod.SMS.takeIf { phoneBound.value == true }
            else -> null
        }.let { req ->
            req ?: when {
                phoneBound.value == true -> VerificationMethod.SMS
                emailBound.value == true -> VerificationMethod.EMAIL
                else -> VerificationMethod.SMS
            }
        }
        method = resolved
        selectedMethod.value = resolved
    }

    /** 用户信息加载完成后自动触发首次发送（仅一次） */
    private fun maybeAutoSend() {
        if (autoSendAttempted) return
        // With nothing bound the flag stays false and no send happens.
        if (!isMethodAvailable(method)) return
        autoSendAttempted = true
        onSendCode()
    }

    private fun isMethodAvailable(method: VerificationMethod): Boolean = when (method) {
        VerificationMethod.EMAIL -> emailBound.value == true
        VerificationMethod.SMS -> phoneBound.value == true
    }

    private fun onSendCode() {
        if (!isMethodAvailable(method)) return
        viewModelScope.launch {
            val result = if (method == VerificationMethod.EMAIL) mineRepository.sendResetPinEmailCode(rawEmail)
            else mineRepository.sendResetPinSmsCode(rawAreaCode, rawPhone)
            if (result is ApiResult.Success) {
                // A server interval of zero or less falls back to 60 seconds.
                val intervalSeconds = result.data.intervalSeconds.takeIf { it > 0 } ?: 60
                startCountdown(intervalSeconds)
                _toastEvent.emit(VerifyResetPinToast(
                    LanguageManager.getString("login_input.code_sent"), AppToastType.SUCCESS))
            }
            // A failure leaves the countdown untouched, so the resend button stays enabled.
            if (result is ApiResult.Error) {
                val message = result.message
                _toastEvent.emit(VerifyResetPinToast(message, AppToastType.FAILED))
            }
        }
    }

    private fun startCountdown(seconds: Int) {
        // Cancelling first keeps two loops from both writing the remaining seconds.
        countdownJob?.cancel()
        sendEnabled.value = false
        countdownJob = viewModelScope.launch {
            var remaining = seconds
            // For 3 seconds it shows 3, 2 and 1, about a second each, then sets 0 and re-enables
            // sending.
            while (remaining > 0) {
                countdownSeconds.value = remaining
                delay(1000)
                remaining--
            }
            countdownSeconds.value = 0
            sendEnabled.value = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
    }
}
