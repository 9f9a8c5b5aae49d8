package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.database.entity.hasPhone
import com.dravaza.ai.database.entity.maskedPhone
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.repository.MineRepository
import com.dravaza.ai.utils.MaskUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Drives the Login Methods page. Reads cached user, builds the security-reminder
 * banner state and per-row bound/not-bound labels, and emits navigation events
 * for the bind/change flows.
 */
class LoginMethodsViewModel @Inject constructor(
    private val mineRepository: MineRepository
) : BaseViewModel() {

    val showSecurityBanner = MutableLiveData(false)
    val phoneBound = MutableLiveData(false)
    val emailBound = MutableLiveData(false)
    val maskedPhone = MutableLiveData("")
    val maskedEmail = MutableLiveData("")

    // Pre-resolved per-row subtitle ("Not bound" or the bound masked value).
    val phoneSubtitle = MutableLiveData("")
    val emailSubtitle = MutableLiveData("")

    /**
     * No replay: an event emitted before the screen starts collecting is lost. The one-slot buffer
     * lets a click's emit return without waiting on a slow collector.
     */
    private val _navEvent = MutableSharedFlow<LoginMethodsNavEvent>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<LoginMethodsNavEvent> = _navEvent.asSharedFlow()

    /**
     * Fills the labels as soon as the ViewModel exists. Calling loadMethods() again re-reads the
     * cache after a bind or change.
     */
    init {
        loadMethods()
    }

    fun onBindPhoneClick() {
        launch(false) { _navEvent.emit(LoginMethodsNavEvent.BindContact(isPhone = true)) }
    }

    fun onBindEmailClick() {
        launch(false) { _navEvent.emit(LoginMethodsNavEvent.BindContact(isPhone = false)) }
    }

    fun onChangePhoneClick() {
        startChangeContactFlow(changingPhone = true)
    }

    fun onChangeEmailClick() {
        startChangeContactFlow(changingPhone = false)
    }

    /**
     * Choosing the verify method depends on the OLD contact still bound to
     * the account:
     *   * Both phone and email bound  → bottom-sheet picker
     *   * Only phone bound            → SMS directly
     *   * Only email bound            → email directly
     */
    private fun startChangeContactFlow(changingPhone: Boolean) {
        launch(false) {
            // Reads the cache on every click instead of the LiveData fields, so the choice follows
            // the latest stored contacts.
            val cached = mineRepository.resolveCachedUser()
            val phoneBound = (cached != null && cached.hasPhone())
            // A blank or whitespace-only email counts as unbound, the same rule applyUser uses.
            val emailBound = !cached?.email.isNullOrBlank()

            when {
                phoneBound && emailBound -> {
                    // Both bound — let the user pick the verify method.
                    _navEvent.emit(LoginMethodsNavEvent.ChooseVerifyThenChange(changingPhone))
                }
                phoneBound -> {
                    _navEvent.emit(LoginMethodsNavEvent.VerifyThenChange(changingPhone, VerificationMethod.SMS))
                }
                // Reached only when no phone is bound.
                emailBound -> {
                    _navEvent.emit(LoginMethodsNavEvent.VerifyThenChange(changingPhone, VerificationMethod.EMAIL))
                }
                else -> {
                    // No bound contacts — nothing to emit.
                }
            }
        }
    }

    /**
     * Computes banner + per-row label state from the cached user.
     */
    fun loadMethods() {
        launch(false) {
            val cached = mineRepository.resolveCachedUser()
            applyUser(cached)
        }
    }

    private fun applyUser(user: UserEntity?) {
        val hasPhone = user != null && user.hasPhone()
        // Blank emails become "", so every later isNotBlank check treats them as missing.
        val email = user?.email?.takeIf { it.isNotBlank() }.orEmpty()

        phoneBound.value = hasPhone
        emailBound.value = email.isNotBlank()

        maskedPhone.value = user?.maskedPhone() ?: ""
        maskedEmail.value = if (email.isNotBlank()) MaskUtil.maskEmail(email) else ""

        // Reads the maskedPhone value set just above, so it must stay after that assignment.
        phoneSubtitle.value = if (hasPhone) maskedPhone.value.orEmpty() else notBoundLabel()
        emailSubtitle.value = if (email.isNotBlank()) maskedEmail.value.orEmpty() else notBoundLabel()

        // Show banner whenever ANY login method is missing.
        val present = listOf(hasPhone, email.isNotBlank()).count { it }
        // Counts bound methods out of two. With only a phone bound, present = 1 and the banner
        // shows.
        showSecurityBanner.value = present < 2
    }

    /**
     * Resolved on each call, so the current language is used.
     */
    fun boundLabel(): String = LanguageManager.getString("login_methods.bound")
    fun bindButtonLabel(): String = LanguageManager.getString("login_methods.bind")
    fun notBoundLabel(): String = LanguageManager.getString("login_methods.not_bound")

}
