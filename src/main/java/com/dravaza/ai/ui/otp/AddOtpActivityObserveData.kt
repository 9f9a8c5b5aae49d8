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
