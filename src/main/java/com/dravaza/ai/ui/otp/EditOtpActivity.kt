/*
 * Screen for editing one stored OTP entry, chosen by an id passed in the launching intent.
 * initView checks the id, asks the view model to load it, and wires up the title bar, the
 * private-mode switch, the period picker and the text fields. observeData collects the view
 * model's flows while the screen is started: it closes on back or save, shows error toasts and
 * follows the privacy lock and the OTP type. When the secret field is not focused and not locked,
 * a preview view is shown and the raw secret text is made transparent.
 */
package com.dravaza.ai.ui.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.text.TextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityEditOtpBinding
import com.dravaza.ai.model.OtpType
import com.dravaza.ai.otp.OtpSecretInput
import com.dravaza.ai.ui.dialog.showOptionPicker
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.EditOtpViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditOtpActivity : Hilt_EditOtpActivity() {

    override fun isLightStatusBar(): Boolean = true

    override fun getViewBinding(inflater: LayoutInflater): ActivityEditOtpBinding {
        return ActivityEditOtpBinding.inflate(inflater)
    }

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        // A missing extra yields -1, so an absent id or any id of zero or below closes the screen
        // before the view model loads anything.
        val otpId = intent.getLongExtra(EXTRA_OTP_ID, -1L)
        if (otpId <= 0L) {
            finish()
            return
        }
        viewModel.load(otpId)

        binding.authTitleBar.setOnBackClickListener {
            viewModel.navigateBack()
        }

        // The switch stays disabled until privacyLocked emits false in observeData.
        binding.togglePrivateMode.isEnabled = false
        binding.togglePrivateMode.setOnCheckedChangeListener { _, isChecked ->
            viewModel.selectPrivateMode(isChecked)
            // After passing the tap to the view model, the switch is reset to isPrivate, so it
            // shows the view model's state rather than the raw tap.
            binding.togglePrivateMode.setChecked(viewModel.isPrivate.value)
        }
        binding.rowCycleSelector.setOnClickListener {
            // Only TOTP entries have a period to pick. For other types the row is hidden by
            // updateCycleControl.
            if (viewModel.otpType.value == OtpType.TOTP) showCyclePicker()
        }

        configureManualInputs()
        updateCycleControl(viewModel.otpType.value)
    }

    private fun showCyclePicker() {
        val opts = listOf("30s", "60s")
        // Maps the stored period to a picker index: 60 gives index 1, and any other value,
        // including 30, gives index 0. The callback maps back, so index 1 gives 60 and anything
        // else gives 30.
        val checked = if (viewModel.period.value == 60) 1 else 0
        showOptionPicker(
            PICKER_TAG_CYCLE,
            lang("otp_detail.period_label"),
            opts,
            checked,
        ) { index ->
            val period = if (index == 1) 60 else 30
            viewModel.selectPeriod(period)
            // The label is written from the chosen period, so picking index 1 shows "60s".
            binding.tvCycleValue.text = "${period}s"
        }
    }

    private fun configureManualInputs() {
        binding.etAppName.filters = arrayOf(InputFilter.LengthFilter(50))
        binding.etAccount.filters = arrayOf(InputFilter.LengthFilter(32))
        binding.etSecret.filters = arrayOf(OtpSecretInput.inputFilter)
        binding.etCounter.keyListener = DigitsKeyListener.getInstance("0123456789")
        // Only digits are accepted, at most 18 of them, and any 18-digit number fits in a Long,
        // whose maximum has 19 digits.
        binding.etCounter.filters = arrayOf(InputFilter.LengthFilter(18))

        bindClearButton(binding.etAppName, binding.ivClearAppName)
        bindClearButton(binding.etAccount, binding.ivClearAccount)
        bindClearButton(binding.etSecret, binding.ivClearText)
        bindClearButton(binding.etCounter, binding.ivClearCounter)
        updateSecretPreview()
    }

    /**
     * The clear button shows only while the field is enabled, focused and non-empty. It is
     * rechecked on focus gain and after every text change, and hidden on focus loss. Clearing the
     * text fires afterTextChanged, which hides the button again.
     */
    private fun bindClearButton(editText: EditText, clearButton: View) {
        fun refreshVisibility() {
            clearButton.visibility =
                if (editText.isEnabled && editText.isFocused && !editText.text.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        clearButton.visibility = View.GONE
        editText.setOnFocusChangeListener { _, gainedFocus ->
            if (editText === binding.etSecret) updateSecretPreview()
            if (gainedFocus) refreshVisibility() else clearButton.visibility = View.GONE
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = refreshVisibility()
        })
        clearButton.setOnClickListener { editText.text?.clear() }
    }

    internal fun updateSecretPreview() {
        // The preview appears only when the field is unfocused and the entry is not privacy
        // locked.
        val showPreview = !binding.etSecret.hasFocus() && !viewModel.privacyLocked.value
        binding.tvSecretPreview.visibility = if (showPreview) View.VISIBLE else View.GONE
        // While the preview is shown, the raw secret text is made invisible
        binding.etSecret.setTextColor(
            if (showPreview) Color.TRANSPARENT else ContextCompat.getColor(this, R.color.text_primary),
        )
    }

    internal fun updateCycleControl(type: Int) {
        val totp = type == OtpType.TOTP
        binding.rowCycleSelector.visibility = if (totp) View.VISIBLE else View.GONE
        binding.rowCounterInput.visibility = if (totp) View.GONE else View.VISIBLE
        if (!totp) {
            binding.rowCounterInput.bringToFront()
        }
        binding.tvLabelCycle.text = if (type == OtpType.TOTP) {
            lang("otp_detail.period_label")
        } else {
            lang("add_otp.field_counter")
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // The collectors start each time the screen reaches STARTED and are cancelled when it
            // stops.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigateBackEvent.collect { finish() }
                }
                launch {
                    viewModel.saved.collect {
                        showToast(lang("add_otp.saved"))
                        // RESULT_OK tells the caller the save succeeded before the screen closes.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                launch {
                    viewModel.errorMessage.collect { msg ->
                        if (msg != null) {
                            showToast(msg, AppToastType.FAILED)
                            // Clearing the error after the toast keeps a retained message from
                            // being shown again when collection restarts.
                            viewModel.clearError()
                        }
                    }
                }
                launch {
                    viewModel.isPrivate.collect { priv ->
                        binding.togglePrivateMode.setChecked(priv, false)
                    }
                }
                launch {
                    viewModel.privacyLocked.collect { locked ->
                        binding.togglePrivateMode.isEnabled = !locked
                        binding.executePendingBindings()
                        // When locked, the secret cannot be edited, its hint is replaced with a
                        // mask, and its clear button is forced hidden.
                        binding.etSecret.isEnabled = !locked
                        if (locked) binding.etSecret.hint = "••••••••"
                        updateSecretPreview()
                        binding.ivClearText.visibility = View.GONE
                    }
                }
                launch {
                    viewModel.otpType.collect { type ->
                        updateCycleControl(type)
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_OTP_ID = "extra_otp_id"
        private const val PICKER_TAG_CYCLE = "edit_otp_cycle"

        /**
         * Builds the intent that carries the id initView requires to be positive.
         */
        fun newIntent(context: Context, otpId: Long): Intent =
            Intent(context, EditOtpActivity::class.java).putExtra(EXTRA_OTP_ID, otpId)
    }
}
