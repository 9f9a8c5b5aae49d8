package com.dravaza.ai.viewmodel.login

import kotlinx.coroutines.delay

// Counts down from the given seconds to zero, one step per second
internal suspend fun LoginViewModel.countdown(seconds: Int) {
    // Inclusive range: 3 shows 3, 2, 1, 0; a negative value shows nothing.
    for (i in seconds downTo 0) {
        countdownSeconds.value = i
        delay(1000)
    }
}
