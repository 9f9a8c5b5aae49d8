/*
 * Holds the challenge-response screen state for one OTP account in StateFlows. load keeps the
 * account current, setChallengeInput records the typed challenge, and generate checks that it is 6
 * to 10 digits before deriving a code from the account secret. reset returns the input, code,
 * error and generated flag to their start values. generate reads whatever account load last
 * delivered.
 */
package com.dravaza.ai.viewmodel.otp

import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.otp.ChallengeCodeGenerator
import com.dravaza.ai.repository.OtpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChallengeCodeViewModel @Inject constructor(
    private val otpRepository: OtpRepository,
) : BaseViewModel() {
    private val _account = MutableStateFlow<OtpAccountEntity?>(null)
    val account = _account.asStateFlow()

    private val _challengeInput = MutableStateFlow("")
    val challengeInput = _challengeInput.asStateFlow()

    private val _generatedCode = MutableStateFlow<String?>(null)
    val generatedCode = _generatedCode.asStateFlow()

    private val _fieldError = MutableStateFlow<String?>(null)
    val fieldError = _fieldError.asStateFlow()

    private val _isGenerated = MutableStateFlow(false)
    val isGenerated = _isGenerated.asStateFlow()

    // Enabled once a code is generated, or while the input is a 6 to 10 digit challenge.
    val isActionEnabled: StateFlow<Boolean> =
        combine(_challengeInput, _isGenerated) { input, generated ->
            if (generated) {
                true
            } else {
                val normalizedInput = input.trim()
                // Trimming first means " 1234567 " passes as 7 digits, while "12345" (5) or
                // "12a456" fails.
                normalizedInput.length in 6..10 && normalizedInput.all { it.isDigit() }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    fun load(id: Long) {
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled; each load call starts another collector.
            otpRepository.observeAccount(id).collect { account ->
                _account.value = account
            }
        }
    }

    fun setChallengeInput(value: String) {
        _challengeInput.value = value
        // Editing the input clears any error left by the last generate.
        if (_fieldError.value != null) {
            _fieldError.value = null
        }
    }

    fun generate() {
        val input = _challengeInput.value.trim()
        // Both checks set the same message key: "12345" fails here on length, and "12a456" passes
        // this check but fails the digit check.
        if (input.length !in 6..10) {
            _fieldError.value = LanguageManager.getString("challenge.error_length")
            return
        }
        if (!input.all { it.isDigit() }) {
            _fieldError.value = LanguageManager.getString("challenge.error_length")
            return
        }
        val secret = _account.value?.secret ?: ""
        val code = ChallengeCodeGenerator.generateChallengeCode(secret, input)
        if (code == null) {
            // Shown through reportError rather than fieldError, and the earlier code and generated
            // flag stay unchanged.
            reportError(LanguageManager.getString("challenge.error_length"))
            return
        }
        _fieldError.value = null
        _generatedCode.value = code
        // Set last. Once true, isActionEnabled stays true whatever the input until reset.
        _isGenerated.value = true
    }

    fun reset() {
        // The account is kept, so generate works again without another load.
        _challengeInput.value = ""
        _generatedCode.value = null
        _fieldError.value = null
        _isGenerated.value = false
    }
}
