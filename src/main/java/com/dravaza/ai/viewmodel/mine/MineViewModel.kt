/*
 * Backs the account screen. It reads a local profile snapshot from MineRepository into LiveData
 * fields for binding. Each click becomes a MineNavTarget sent through navEvent, which the screen
 * collects. Clicks that need an account send SHOW_LOGIN_DIALOG instead while isGuest is true.
 * Logout goes through the repository, and only then is logoutSuccessEvent signalled.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.database.entity.maskedProfileSubtitle
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.repository.ConfigRepository
import com.dravaza.ai.repository.MineRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class MineViewModel @Inject constructor(
    private val mineRepository: MineRepository,
    private val configRepository: ConfigRepository,
) : BaseViewModel() {

    val displayName = MutableLiveData("")
    val profileSubtitle = MutableLiveData("")
    /**
     * Both subtitles are read once at construction; only languageSubtitle is refreshed later, by
     * loadUserInfo.
     */
    val languageSubtitle = MutableLiveData(LanguageManager.getSelectedLanguageDisplayName())
    val aboutSubtitle = MutableLiveData(configRepository.appVersionLabel())
    val isGuest = MutableLiveData(false)
    val isLoggedIn = MutableLiveData(false)

    /**
     * extraBufferCapacity = 1 lets one event wait for a slow collector without suspending the
     * emitter; with no collector at emit time the event is lost, since nothing is replayed.
     */
    private val _navEvent = MutableSharedFlow<MineNavTarget>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<MineNavTarget> = _navEvent.asSharedFlow()

    private val _logoutSuccessEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val logoutSuccessEvent: SharedFlow<Unit> = _logoutSuccessEvent.asSharedFlow()

    /**
     * Only the profile is loaded here; the language subtitle starts from its property initializer.
     */
    init {
        refreshUserInfo()
    }

    /**
     * Re-reads both profile and language so that changes made on other screens show when this one
     * is shown again.
     */
    fun loadUserInfo() {
        refreshUserInfo()
        refreshLanguageSubtitle()
    }

    fun onAccountSecurityClick() {
        // isGuest starts false and is only updated once refreshUserInfo's coroutine applies a
        // snapshot.
        if (isGuest.value == true) {
            emitNav(MineNavTarget.SHOW_LOGIN_DIALOG)
            return
        }
        emitNav(MineNavTarget.ACCOUNT_SECURITY)
    }

    fun onLanguageClick() {
        emitNav(MineNavTarget.LANGUAGE)
    }

    fun onAboutClick() {
        emitNav(MineNavTarget.ABOUT)
    }

    fun onPersonalInfoClick() {
        if (isGuest.value == true) {
            emitNav(MineNavTarget.SHOW_LOGIN_DIALOG)
            return
        }
        emitNav(MineNavTarget.PERSONAL_INFO)
    }

    fun onLoginClick() {
        emitNav(MineNavTarget.LOGIN)
    }

    fun onLogoutClick() {
        emitNav(MineNavTarget.LOGOUT_DIALOG)
    }

    private fun emitNav(target: MineNavTarget) {
        launch(showLoading = false) { _navEvent.emit(target) }
    }

    private fun refreshUserInfo() {
        launch(showLoading = false) {
            val snapshot = mineRepository.readLocalProfileSnapshot()
            applyProfileSnapshot(snapshot.isGuest, snapshot.user)
        }
    }

    private fun refreshLanguageSubtitle() {
        languageSubtitle.value = LanguageManager.getSelectedLanguageDisplayName()
    }

    /**
     * isLoggedIn is always set to the opposite of isGuest; a guest, or a snapshot with no user,
     * clears both texts.
     */
    private fun applyProfileSnapshot(isGuestUser: Boolean, user: UserEntity?) {
        isGuest.value = isGuestUser
        isLoggedIn.value = !isGuestUser
        if (isGuestUser || user == null) {
            displayName.value = ""
            profileSubtitle.value = ""
            return
        }
        // A blank nickname falls back to the username, e.g. nickname " " and username "user01"
        // shows "user01".
        displayName.value = user.nickname.ifBlank { user.username }
        profileSubtitle.value = user.maskedProfileSubtitle()
    }

    /**
     * Uses launch's default arguments, unlike the other calls here. The success event is emitted
     * only after mineRepository.logout() returns.
     */
    fun logout() {
        launch {
            mineRepository.logout()
            _logoutSuccessEvent.emit(Unit)
        }
    }
}
