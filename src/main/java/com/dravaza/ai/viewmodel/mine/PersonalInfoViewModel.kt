/*
 * Loads the cached user into a nickname field and masked phone and email texts, and saves an
 * edited nickname through MineRepository. The screen writes user edits into the same nickname
 * LiveData that loadUserInfo fills and save reads back. A successful update fires savedEvent, and
 * an error result is passed to reportError.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.maskedPhone
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.MineRepository
import com.dravaza.ai.utils.MaskUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class PersonalInfoViewModel @Inject constructor(
    private val mineRepository: MineRepository,
) : BaseViewModel() {

    val nickname = MutableLiveData("")
    /**
     * The not-bound text shows until a cached user is loaded, and stays if there is none.
     */
    val maskedPhone = MutableLiveData(LanguageManager.getString("login_methods.not_bound"))
    val maskedEmail = MutableLiveData(LanguageManager.getString("login_methods.not_bound"))

    /**
     * No buffer: emit suspends until each current collector takes the value, and with no collector
     * the value is lost.
     */
    private val _savedEvent = MutableSharedFlow<Unit>()
    val savedEvent: SharedFlow<Unit> = _savedEvent.asSharedFlow()

    init {
        loadUserInfo()
    }

    fun loadUserInfo() {
        launch(showLoading = false) {
            // With no cached user, all three fields keep their defaults.
            val user = mineRepository.resolveCachedUser() ?: return@launch
            nickname.value = user.nickname.ifBlank { user.username }
            maskedPhone.value =
                user.maskedPhone().ifBlank { LanguageManager.getString("login_methods.not_bound") }
            maskedEmail.value = maskEmail(user.email)
        }
    }

    fun save() {
        // The name is trimmed before the check and the request, so "  Ann  " is saved as "Ann". "
        // " is rejected, with the placeholder text as the error message.
        val name = nickname.value.orEmpty().trim()
        if (name.isBlank()) {
            reportError(LanguageManager.getString("personal_info.nickname_placeholder"))
            return
        }
        launch {
            val result = mineRepository.updateNickname(name)
            // Any ApiResult other than Success or Error neither fires the event nor reports.
            if (result is ApiResult.Success) {
                _savedEvent.emit(Unit)
            }
            if (result is ApiResult.Error) {
                reportError(result.message)
            }
        }
    }

    /**
     * A blank email gets the same not-bound text that the phone field uses.
     */
    private fun maskEmail(email: String): String {
        if (email.isBlank()) {
            return LanguageManager.getString("login_methods.not_bound")
        }
        return MaskUtil.maskEmail(email)
    }
}
