/*
 * Screen for changing the master password. Each keystroke in the three password fields is
 * forwarded to the view model. The screen reacts to two flows from the view model: a success event
 * shows a toast and closes the screen, and an error message shows a failure toast.
 */
package com.dravaza.ai.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityChangeMasterPasswordBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeMasterPasswordActivity : Hilt_ChangeMasterPasswordActivity() {
    override fun getViewBinding(inflater: LayoutInflater): ActivityChangeMasterPasswordBinding = ActivityChangeMasterPasswordBinding.inflate(inflater)
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
        // Each edit sends the field's whole current text, not just the change.
        binding.etCurrentPassword.addTextChangedListener(watcher { viewModel.onCurrentPasswordChanged(it) })
        binding.etNewPassword.addTextChangedListener(watcher { viewModel.onNewPasswordChanged(it) })
        binding.etConfirmPassword.addTextChangedListener(watcher { viewModel.onConfirmPasswordChanged(it) })
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Both collectors run only while the activity is at least STARTED. They are cancelled
            // when it stops and relaunched when it starts again, so no toast fires in the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.successEvent.collect {
                    showToast(lang("change_master_password.success"))
                    finish()
                } }
                launch { viewModel.errorMessage.collect { message ->
                    if (!message.isNullOrBlank()) {
                        showToast(message, AppToastType.FAILED)
                        // Clearing right after showing keeps a stored message from being toasted
                        // again.
                        viewModel.clearError()
                    }
                } }
            }
        }
    }

    private fun watcher(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Only the final text is reported; a null Editable becomes an empty string.
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    }
}
