package com.dravaza.ai.ui.otp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each step is collected in its own coroutine so one that suspends does not hold up the rest;
 * cancelling the scope stops them all.
 */
fun AddOtpActivity.observeAddOtpData(scope: CoroutineScope) {
    scope.launch { observeOtpStep1() }
    scope.launch { observeOtpStep2() }
    scope.launch { observeOtpStep3() }
    scope.launch { observeOtpStep4() }
    scope.launch { observeOtpStep5() }
    scope.launch { observeOtpStep6() }
    scope.launch { observeOtpStep7() }
    scope.launch { observeOtpStep8() }
    scope.launch { observeOtpStep9() }
    scope.launch { observeOtpStep10() }
    scope.launch { observeOtpStep11() }
    scope.launch { observeOtpStep12() }
    scope.launch { observeOtpStep13() }
}

private suspend fun AddOtpActivity.observeOtpStep1() = SelectedTabObserver(this).observe()

private suspend fun AddOtpActivity.observeOtpStep2() = collectOtpType()

private suspend fun AddOtpActivity.observeOtpStep3() = collectPrivateMode()

private suspend fun AddOtpActivity.observeOtpStep4() = AppNameErrorObserver(this).observe()

private suspend fun AddOtpActivity.observeOtpStep5() = AccountErrorObserver(this).observe()

private suspend fun AddOtpActivity.observeOtpStep6() = SecretErrorObserver(this).observe()

private suspend fun AddOtpActivity.observeOtpStep7() = ShareCodeErrorObserver(this).observe()

private suspend fun AddOtpActivity.observeOtpStep8() = collectLoading()

private suspend fun AddOtpActivity.observeOtpStep9() = collectErrorMessage()

private suspend fun AddOtpActivity.observeOtpStep10() = collectSavedAccountId()

private suspend fun AddOtpActivity.observeOtpStep11() = collectShareVerified()

private suspend fun AddOtpActivity.observeOtpStep12() = LoginRequiredEventObserver(this).observe()

private suspend fun AddOtpActivity.observeOtpStep13() = collectNavigateBackEvent()
