/*
 * Starts every data observer for AddOtpActivity by launching thirteen coroutines in the scope that
 * the caller passes in. Each private helper either builds an observer object around the activity
 * and calls its observe, or calls a collect extension on the activity. No state is shared between
 * the helpers, and the only requirement is a scope that outlives the screen's collection.
 */
package com.dravaza.ai.ui.otp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each flow is collected in its own coroutine so one that suspends does not hold up the rest;
 * cancelling the scope stops them all.
 */
fun AddOtpActivity.observeAddOtpData(scope: CoroutineScope) {
    // Launch order only sets start order, and the collections then run side by side without
    // waiting on each other.
    scope.launch { observeSelectedTab() }
    scope.launch { observeOtpType() }
    scope.launch { observePrivateMode() }
    scope.launch { observeAppNameError() }
    scope.launch { observeAccountError() }
    scope.launch { observeSecretError() }
    scope.launch { observeShareCodeError() }
    scope.launch { observeLoading() }
    scope.launch { observeErrorMessage() }
    scope.launch { observeSavedAccountId() }
    scope.launch { observeShareVerified() }
    scope.launch { observeLoginRequired() }
    scope.launch { observeNavigateBack() }
}

/**
 * Each call builds a new SelectedTabObserver bound to this activity, so no observer instance is
 * reused between launches.
 */
private suspend fun AddOtpActivity.observeSelectedTab() = SelectedTabObserver(this).observe()

private suspend fun AddOtpActivity.observeOtpType() = collectOtpType()

private suspend fun AddOtpActivity.observePrivateMode() = collectPrivateMode()

private suspend fun AddOtpActivity.observeAppNameError() = AppNameErrorObserver(this).observe()

private suspend fun AddOtpActivity.observeAccountError() = AccountErrorObserver(this).observe()

private suspend fun AddOtpActivity.observeSecretError() = SecretErrorObserver(this).observe()

private suspend fun AddOtpActivity.observeShareCodeError() = ShareCodeErrorObserver(this).observe()

private suspend fun AddOtpActivity.observeLoading() = collectLoading()

private suspend fun AddOtpActivity.observeErrorMessage() = collectErrorMessage()

private suspend fun AddOtpActivity.observeSavedAccountId() = collectSavedAccountId()

private suspend fun AddOtpActivity.observeShareVerified() = collectShareVerified()

private suspend fun AddOtpActivity.observeLoginRequired() = LoginRequiredEventObserver(this).observe()

private suspend fun AddOtpActivity.observeNavigateBack() = collectNavigateBackEvent()
