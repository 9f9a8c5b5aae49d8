/*
 * Screen for binding or changing a phone number or email, which also finishes a third-party login
 * by binding a phone. Intent extras pick the mode: a valid third-party identity forces phone mode
 * and turns off change mode, whatever the other extras say. initView hands that mode to the view
 * model and wires the title, subtitle and field visibility. observeData collects navigation, toast
 * and region-picker events while the screen is started. The region picker's result goes back into
 * the view model as the dial code.
 */
package com.dravaza.ai.ui.mine

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityBindContactBinding
import com.dravaza.ai.model.ThirdPartyLoginIdentity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import com.dravaza.ai.ui.login.LoginSessionExtras
import com.dravaza.ai.ui.login.PostLoginNavigation
import com.dravaza.ai.ui.login.SelectRegionActivity
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.BindContactNavEvent
import com.dravaza.ai.viewmodel.mine.BindContactViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Used for both "change phone/email" and "bind phone/email" flows.
 */
@AndroidEntryPoint
class BindContactActivity :
    Hilt_BindContactActivity() {

    companion object {
        private const val EXTRA_THIRD_PARTY_LOGIN_TYPE = "extra_third_party_login_type"
        private const val EXTRA_THIRD_PARTY_USER_ID = "extra_third_party_user_id"
        private const val EXTRA_THIRD_PARTY_USER_NAME = "extra_third_party_user_name"
        private const val EXTRA_THIRD_PARTY_EMAIL = "extra_third_party_email"

        /**
         * Writes each identity field under its own extra key; readThirdPartyLoginIdentity reads
         * the same keys back, so the two must stay in step.
         */
        fun createThirdPartyLoginIntent(
            context: Context,
            identity: ThirdPartyLoginIdentity
        ): Intent {
            return Intent(context, BindContactActivity::class.java).apply {
                putExtra(EXTRA_THIRD_PARTY_LOGIN_TYPE, identity.loginType)
                putExtra(EXTRA_THIRD_PARTY_USER_ID, identity.thirdPartyUserId)
                putExtra(EXTRA_THIRD_PARTY_USER_NAME, identity.thirdPartyUserName)
                putExtra(EXTRA_THIRD_PARTY_EMAIL, identity.email)
            }
        }

        /**
         * A missing login type reads as 0, so an intent built without these extras, such as a
         * plain change-phone intent, yields null. A null, empty or blank user id also yields null.
         */
        private fun readThirdPartyLoginIdentity(intent: Intent): ThirdPartyLoginIdentity? {
            val loginType = intent.getIntExtra(EXTRA_THIRD_PARTY_LOGIN_TYPE, 0)
            val thirdPartyUserId = intent.getStringExtra(EXTRA_THIRD_PARTY_USER_ID)
                ?.takeIf { it.isNotBlank() }
                ?: return null

            // Only a positive login type counts, so a type of 0 or below yields null even when a
            // user id is present.
            return if (loginType > 0) {
                ThirdPartyLoginIdentity(
                    loginType = loginType,
                    thirdPartyUserId = thirdPartyUserId,
                    thirdPartyUserName = intent.getStringExtra(EXTRA_THIRD_PARTY_USER_NAME),
                    email = intent.getStringExtra(EXTRA_THIRD_PARTY_EMAIL)
                )
            } else {
                null
            }
        }
    }

    /**
     * The lazy value is read without locking, which holds only while it is touched on the main
     * thread, as in initView and the collectors below. The extras are parsed once and then shared.
     */
    private val thirdPartyLoginIdentity: ThirdPartyLoginIdentity? by lazy(LazyThreadSafetyMode.NONE) {
        readThirdPartyLoginIdentity(intent)
    }

    /**
     * This is registered as a field initializer because the result API requires registration
     * before the activity reaches STARTED.
     */
    private val selectRegionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A missing result intent or dial-code extra ends the callback early. A blank code is
            // also ignored, so the view model keeps its current code.
            val dialCode = result.data?.getStringExtra("result_dial_code") ?: return@registerForActivityResult
            if (dialCode.isNotBlank()) {
                viewModel.updateCountryCode(dialCode)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityBindContactBinding {
        return ActivityBindContactBinding.inflate(inflater)
    }

    override fun getTopInsetView() = binding.authTitleBar

    override fun getBottomInsetView() = binding.root

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }

        // With an identity present and is_change=true, isPhone becomes true and isChange becomes
        // false.
        val thirdPartyIdentity = thirdPartyLoginIdentity
        val isPhone = thirdPartyIdentity != null ||
            intent.getBooleanExtra("is_phone", false)
        val isChange = thirdPartyIdentity == null &&
            intent.getBooleanExtra("is_change", false)

        // The mode is set here, before any of the view model's LiveData is observed below.
        viewModel.configure(
            isPhoneExtra = isPhone,
            isChangeExtra = isChange,
            thirdPartyLogin = thirdPartyIdentity
        )

        // Title and subtitle
        viewModel.titleKey.observe(this) { key ->
            binding.authTitleBar.setTitleLangKey(key)
        }
        // A blank key hides the subtitle entirely rather than showing empty text.
        viewModel.subtitleKey.observe(this) { key ->
            if (key.isNotBlank()) {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.text = lang(key)
            } else {
                binding.tvSubtitle.visibility = View.GONE
            }
        }

        // Show phone row or email field based on isPhone
        binding.layoutPhoneRow.visibility = if (isPhone) View.VISIBLE else View.GONE
        // Exactly one of the phone row or the email field is visible at a time.
        binding.etEmail.visibility = if (!isPhone) View.VISIBLE else View.GONE

        // Current contact display (only for change phone/email)
        binding.tvCurrentContact.visibility = if (isChange) View.VISIBLE else View.GONE
    }

    override fun observeData() {
        // Show current contact info
        viewModel.currentContactLabel.observe(this) { label ->
            binding.tvCurrentContact.text = label
        }

        // The collectors run only while the activity is at least STARTED and are cancelled when it
        // stops, so events are not handled in the background. Each collect suspends, so each flow
        // needs its own child launch to run side by side.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // isPhone is worked out again with the same rule as in initView, so the toast
                    // wording matches the mode shown on screen.
                    viewModel.navEvent.collect { event ->
                        val isPhone = thirdPartyLoginIdentity != null ||
                            intent.getBooleanExtra("is_phone", false)
                        when (event) {
                            is BindContactNavEvent.BindSuccess -> {
                                val resKey = if (isPhone) "bind_contact.phone_success"
                                             else "bind_contact.email_success"
                                showToast(lang(resKey))
                                finish()
                            }
                            is BindContactNavEvent.ChangeSuccess -> {
                                val resKey = if (isPhone) "change_contact.phone_success"
                                             else "change_contact.email_success"
                                showToast(lang(resKey))
                                // Navigate to login after change success
                                val loginIntent = Intent(this@BindContactActivity, LoginActivity::class.java).apply {
                                    // CLEAR_TASK together with NEW_TASK starts login as the root
                                    // of a fresh task. finishAffinity then closes the activities
                                    // still below this one.
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                startActivity(loginIntent)
                                finishAffinity()
                            }
                            is BindContactNavEvent.ThirdPartyPinRequired -> {
                                // The login data and fallback account travel to the PIN screen
                                // through LoginSessionExtras. This activity is not finished, so it
                                // stays behind the PIN screen.
                                startActivity(
                                    Intent(this@BindContactActivity, LoginPinActivity::class.java)
                                        .also { intent ->
                                            LoginSessionExtras.put(
                                                intent,
                                                event.loginData,
                                                event.fallbackAccount
                                            )
                                        }
                                )
                            }
                            is BindContactNavEvent.ThirdPartyLoginSuccess -> {
                                // Routing after a third-party login is left to
                                // PostLoginNavigation, which receives the destination chosen by
                                // the view model.
                                PostLoginNavigation.start(
                                    context = this@BindContactActivity,
                                    destination = event.destination
                                )
                            }
                        }
                    }
                }
                launch {
                    viewModel.toastEvent.collect { toast ->
                        showToast(toast.message, toast.type)
                    }
                }
                launch {
                    viewModel.navigateToSelectRegionEvent.collect {
                        // A null code becomes an empty string, and a leading plus is stripped, so
                        // "+44" is passed as "44".
                        val currentDialCode = viewModel.countryCode.value.orEmpty()
                            .removePrefix("+")

                        val intent = Intent(this@BindContactActivity, SelectRegionActivity::class.java).apply {
                            putExtra("extra_current_dial_code", currentDialCode)
                        }
                        // The picker's result comes back through selectRegionLauncher, which
                        // updates the country code.
                        selectRegionLauncher.launch(intent)
                    }
                }
            }
        }
    }
}
