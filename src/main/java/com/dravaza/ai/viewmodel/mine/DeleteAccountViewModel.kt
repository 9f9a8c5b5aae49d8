/*
 * Deletes the account only after the user types the confirm word: each edit updates the enable
 * flag, the request checks the word again, and on success the session is cleared before a deleted
 * event goes out.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.MineRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DeleteAccountViewModel
    @Inject
    constructor(
        private val mineRepository: MineRepository,
    ) : BaseViewModel() {
        companion object {
            const val CONFIRM_TOKEN = "DELETE"
        }

        val confirmWord = MutableLiveData("")
        val deleteEnabled = MutableLiveData(false)

        // No buffer, so emit waits until every current subscriber takes the event.
        private val _deletedEvent = MutableSharedFlow<Unit>()
        val deletedEvent = _deletedEvent.asSharedFlow()

        fun onConfirmWordChanged(value: String) {
            confirmWord.value = value
            // The comparison trims and ignores case, so " delete " enables the button.
            deleteEnabled.value = value.trim().equals(CONFIRM_TOKEN, ignoreCase = true)
        }

        fun deleteAccount() {
            // Checked again here because deleteAccount never reads the enable flag, so a direct
            // call is not stopped by it.
            val token = confirmWord.value.orEmpty().trim()
            if (!token.equals(CONFIRM_TOKEN, ignoreCase = true)) return

            launch {
                when (val result = mineRepository.deleteAccount(token)) {
                    is ApiResult.Success -> {
                        mineRepository.clearSessionAfterAccountDeletion()
                        _deletedEvent.emit(Unit)
                    }
                    is ApiResult.Error -> reportError(result.message)
                    else -> Unit
                }
            }
        }
    }
