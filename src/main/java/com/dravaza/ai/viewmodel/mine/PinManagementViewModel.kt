/*
 * Shows whether the current user has a PIN set and turns the change and reset taps into one-shot
 * navigation events. On creation it asks UserPreferences for the PIN state, then fills pinSet and
 * a localized status label for the screen to observe, while navEvent is collected separately.
 * loadPinStatus is public, so it can be run again to refresh both values.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PinManagementViewModel @Inject constructor(
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    val pinSet = MutableLiveData(false)
    val pinStatusLabel = MutableLiveData("")

    /**
     * With no replay, an event emitted while nothing is collecting is dropped rather than held for
     * a later collector.
     */
    private val _navEvent = MutableSharedFlow<PinManagementNavTarget>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<PinManagementNavTarget> = _navEvent.asSharedFlow()

    init {
        loadPinStatus()
    }

    fun onChangePinClick() = emitNav(PinManagementNavTarget.CHANGE_PIN)

    fun onResetPinClick() = emitNav(PinManagementNavTarget.RESET_PIN)

    private fun emitNav(target: PinManagementNavTarget) {
        viewModelScope.launch {
            _navEvent.emit(target)
        }
    }

    fun loadPinStatus() {
        launch(false) {
            val set = userPreferences.currentUserHasPin()
            pinSet.value = set
            // Both values are written together from the same result, so the flag and the label
            // never disagree.
            pinStatusLabel.value = LanguageManager.getString(
                if (set) "pin_management.already_set" else "pin_management.not_set"
            )
        }
    }
}
