/*
 * Collects a master password and its confirmation on one screen and hands every edit of either
 * field to the view model. The view model's two error streams are shown under the matching input
 * layouts, and its failure messages appear as failure toasts. When the view model emits success,
 * the screen shows an enabled-status toast, returns RESULT_OK to its caller and closes.
 */
package com.dravaza.ai.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivitySetMasterPasswordBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SetMasterPasswordActivity : Hilt_SetMasterPasswordActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivitySetMasterPasswordBinding {
        return ActivitySetMasterPasswordBinding.inflate(inflater)
    }

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }

        // Runs after each edit, so the view model always holds the current full text of both
        // fields.
        binding.etMasterPassword.addTextChangedListener(textWatcher {
            viewModel.onMasterPasswordChanged(it)
        })
        binding.etConfirmPassword.addTextChangedListener(textWatcher {
            viewModel.onConfirmPasswordChanged(it)
        })
    }

    override fun observeData() {
        viewModel.masterPasswordError.observe(this) {
            setErrorText(binding.tilMasterPassword, it)
        }
        viewModel.confirmPasswordError.observe(this) {
            setErrorText(binding.tilConfirmPassword, it)
        }

        lifecycleScope.launch {
            // Collection stops when the activity leaves STARTED and restarts on return, so no
            // toast or finish fires while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends, so collecting
                // both in sequence would never reach the second.
                launch {
                    viewModel.successEvent.collect {
                        showToast(
                            message = lang("backup_restore.status_enabled")
                        )
                        // The result is set before finish() so the caller reliably receives
                        // RESULT_OK.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message: String? ->
                        if (!message.isNullOrBlank()) {
                            showToast(
                                message = message,
                                type = AppToastType.FAILED
                            )
                        }
                    }
                }
            }
        }
    }

    private fun textWatcher(onChanged: (String) -> Unit): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes "", so the callback never receives null.
                onChanged(s?.toString().orEmpty())
            }
        }
    }

    private fun setErrorText(textInputLayout: TextInputLayout, message: String?) {
        val content = message.orEmpty()
        // A blank message counts as no error, so the field is cleared rather than showing an empty
        // error.
        if (content.isNotBlank()) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = content
        } else {
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
        }
    }
}
