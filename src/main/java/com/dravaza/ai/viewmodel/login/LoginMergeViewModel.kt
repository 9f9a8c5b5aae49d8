/*
 * Drives the post-login step that offers to merge locally stored guest OTP accounts into the
 * signed-in account. On creation it reads the guest OTPs; if there are none it moves straight on,
 * otherwise it publishes the list and a description that includes their count. Merging and
 * skipping both save the "don't remind" choice when it is checked, then emit one navigation event
 * picked from the repository's post-login destination. One-off events use SharedFlows with no
 * replay buffer.
 */
package com.dravaza.ai.viewmodel.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.repository.GuestMergeRepository
import com.dravaza.ai.utils.lang
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

class LoginMergeViewModel @Inject constructor(
    private val application: Application,
    private val guestMergeRepository: GuestMergeRepository,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    companion object {
        private const val DONT_REMIND_CHECK_ICON = "check_solid.png"
    }

    private val _descriptionText = MutableLiveData("")
    val descriptionText: LiveData<String> = _descriptionText

    /** Guest OTP accounts available to merge. */
    private val _otpItems = MutableLiveData<List<OtpAccountEntity>>(emptyList())
    val otpItems: LiveData<List<OtpAccountEntity>> = _otpItems

    private val _navigateHomeEvent = MutableSharedFlow<Unit>()
    val navigateHomeEvent: SharedFlow<Unit> = _navigateHomeEvent.asSharedFlow()

    private val _navigateRestoreBackupEvent = MutableSharedFlow<Unit>()
    val navigateRestoreBackupEvent: SharedFlow<Unit> = _navigateRestoreBackupEvent.asSharedFlow()

    private val _toastEvent = MutableSharedFlow<String>()
    val toastEvent: SharedFlow<String> = _toastEvent.asSharedFlow()

    val dontRemindAgain = MutableLiveData(false)

    /**
     * Holds an icon name only while the box is checked and null otherwise, so the check image
     * follows dontRemindAgain.
     */
    val dontRemindCheckIcon = MediatorLiveData<String?>().apply {
        addSource(dontRemindAgain) { selected ->
            value = if (selected == true) DONT_REMIND_CHECK_ICON else null
        }
    }

    init {
        loadLocalGuestOtps()
    }

    private fun loadLocalGuestOtps() {
        launch(false) {
            val otps = guestMergeRepository.getLocalGuestOtps()
            // With nothing to merge, the screen is bypassed and navigation happens at once.
            if (otps.isEmpty()) {
                proceedAfterGuestDataHandled()
            } else {
                _otpItems.value = otps
                _descriptionText.value = application.lang(
                    "guest_merge.message",
                    otps.size
                )
            }
        }
    }

    fun toggleDontRemindAgain() {
        // A null value counts as unchecked, so toggling from null yields true.
        dontRemindAgain.value = dontRemindAgain.value != true
    }

    fun mergeToAccount() {
        launch {
            val result = guestMergeRepository.mergeAndClearGuestOtps()
            // The toast appears only when something was added or skipped; a result of 0 added and
            // 0 skipped shows nothing.
            if (result.addedCount > 0 || result.skippedCount > 0) {
                _toastEvent.emit(
                    application.lang(
                        "guest_merge.merged_toast",
                        result.addedCount,
                        result.skippedCount
                    )
                )
            }
            // The preference is saved before navigating so it is stored before the screen is left.
            persistDontRemindIfNeeded()
            proceedAfterGuestDataHandled()
        }
    }

    fun skipForNow() {
        launch {
            persistDontRemindIfNeeded()
            proceedAfterGuestDataHandled()
        }
    }

    /**
     * Going back is handled exactly like skipping, including saving the preference.
     */
    fun navigateBack() = skipForNow()

    private suspend fun persistDontRemindIfNeeded() {
        // The preference is stored per user; if the box is unchecked or the user id is missing or
        // blank, nothing is saved.
        if (dontRemindAgain.value != true) return
        val userId = userPreferences.getCurrentUserId()
            ?.takeIf { it.isNotBlank() }
            ?: return
        userPreferences.setGuestMergeDontRemind(userId, true)
    }

    private suspend fun proceedAfterGuestDataHandled() {
        // Any destination other than RestoreBackup leads home.
        if (guestMergeRepository.resolveDestinationAfterGuestHandled() == PostLoginDestination.RestoreBackup) {
            _navigateRestoreBackupEvent.emit(Unit)
        } else {
            _navigateHomeEvent.emit(Unit)
        }
    }
}
