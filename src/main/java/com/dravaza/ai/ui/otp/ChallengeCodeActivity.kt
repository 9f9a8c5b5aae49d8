/*
 * Screen that takes a numeric challenge for one stored OTP entry and shows the code
 * ChallengeCodeViewModel produces from it. initView reads the entry id from the launching intent,
 * asks the view model to load that entry, and sends typed text and button taps to the view model.
 * observeData mirrors the view model's flows (account, generated state, button state, code and
 * errors) onto the views while the screen is at least started. A single button either generates a
 * code or resets the screen, depending on isGenerated. Callers should build the intent with
 * newIntent so the id extra is present.
 */
package com.dravaza.ai.ui.otp

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityChallengeCodeBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeCodeActivity : Hilt_ChallengeCodeActivity() {

    companion object {
        private const val EXTRA_OTP_ID = "extra_otp_id"
        /**
         * The id is stored as a Long extra, which initView reads back with a default of -1.
         */
        fun newIntent(context: Context, otpId: Long): Intent =
            Intent(context, ChallengeCodeActivity::class.java).putExtra(EXTRA_OTP_ID, otpId)
    }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityChallengeCodeBinding.inflate(inflater)
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout
    override fun isLightStatusBar() = true

    override fun initView() {
        val otpEntityId = intent.getLongExtra(EXTRA_OTP_ID, -1L)
        // A missing or non-positive id closes the screen before load is called, so the view model
        // is never asked for an invalid entry.
        if (otpEntityId <= 0) {
            finish()
            return
        }
        viewModel.load(otpEntityId)

        binding.authTitleBar.setOnBackClickListener { finish() }

        // The filters run in order: the length filter caps the text at 10 characters before the
        // digit filter sees the insertion.
        binding.etChallenge.filters = arrayOf(
            InputFilter.LengthFilter(10),
            // Accept digits only; returning null keeps the input unchanged
            InputFilter { source, start, end, _, _, _ ->
                val digits = StringBuilder()
                for (index in start until end) {
                    val ch = source[index]
                    if (ch.isDigit()) digits.append(ch)
                }
                // If every inserted character is kept, returning null accepts the input as typed.
                // Example: pasting "12a3" keeps "123" (3 digits against 4 inserted), so only "123"
                // is inserted. Typing "5" keeps 1 of 1, so the input is unchanged.
                if (digits.length == end - start) null else digits
            }
        )
        binding.etChallenge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                // This runs on every edit, including the setText("") on reset, so the view model's
                // input stays in step with the field. A null editable is sent as an empty string.
                viewModel.setChallengeInput(editable?.toString().orEmpty())
            }
        })

        binding.btnAction.setOnClickListener {
            // The current isGenerated value picks the branch. When it is true, the view model is
            // reset and the field is cleared, which sends an empty input through the watcher
            // above.
            if (viewModel.isGenerated.value) {
                viewModel.reset()
                binding.etChallenge.setText("")
            } else {
                viewModel.generate()
            }
        }

        // The button starts disabled until isActionEnabled emits a value.
        updateActionEnabled(false)
    }

    fun updateActionEnabled(enabled: Boolean) {
        binding.btnAction.isEnabled = enabled
        // A disabled button is dimmed to 40% opacity.
        binding.btnAction.alpha = if (enabled) 1f else 0.4f
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collectors run only while the screen is STARTED; they are cancelled when it stops
            // and restarted when it starts again. Each flow gets its own child coroutine because
            // collect suspends and would otherwise block the flows after it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null account is skipped, so the app name and account texts keep whatever
                    // they last showed.
                    viewModel.account.collect { account ->
                        if (account == null) return@collect
                        binding.tvAppName.text = account.appName
                        binding.tvAccount.text = account.account
                    }
                }
                launch {
                    viewModel.isGenerated.collect { generated ->
                        binding.inputSection.visibility = if (generated) View.GONE else View.VISIBLE
                        binding.resultSection.visibility = if (generated) View.VISIBLE else View.GONE
                        binding.btnAction.text = lang(
                            if (generated) "challenge.reset_button" else "challenge.generate_button"
                        )
                    }
                }
                launch {
                    viewModel.isActionEnabled.collect { updateActionEnabled(it) }
                }
                launch {
                    viewModel.generatedCode.collect { binding.tvGeneratedCode.text = it.orEmpty() }
                }
                launch {
                    // A null or blank error hides the field-error text.
                    viewModel.fieldError.collect { error ->
                        binding.tvFieldError.visibility = if (error.isNullOrBlank()) View.GONE else View.VISIBLE
                        binding.tvFieldError.text = error.orEmpty()
                    }
                }
                launch {
                    viewModel.errorMessage.collect { error ->
                        if (error != null) {
                            // Errors are shown only when non-null, and clearError is called right
                            // after each toast.
                            this@ChallengeCodeActivity.showToast(error, AppToastType.FAILED)
                            viewModel.clearError()
                        }
                    }
                }
            }
        }
    }
}
