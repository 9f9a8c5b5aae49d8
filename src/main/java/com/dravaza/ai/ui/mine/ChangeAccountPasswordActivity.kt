/*
 * Runs the change-account-password screen: it inflates its binding, makes the title bar's back
 * button close the screen, and reacts to four view model flows while the activity is at least
 * STARTED. A forgot-old-password event opens the forgot-password screen. A success event shows a
 * localized toast and closes. The loading state shows or hides a loading dialog. A non-blank error
 * message is shown as a failure toast and then cleared.
 */
package com.dravaza.ai.ui.mine

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.base.BaseActivity
import com.dravaza.ai.databinding.ActivityChangeAccountPasswordBinding
import com.dravaza.ai.ui.login.ForgotPasswordActivity
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeAccountPasswordActivity :
    Hilt_ChangeAccountPasswordActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityChangeAccountPasswordBinding {
        return ActivityChangeAccountPasswordBinding.inflate(inflater)
    }

    /**
     * The title bar takes the top inset and the whole root takes the bottom inset.
     */
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collectors are cancelled when the activity drops below STARTED and relaunched when
            // it returns, so no toasts or dialogs start while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends, and one collect
                // would otherwise block the ones after it.
                launch {
                    viewModel.forgotOldPasswordEvent.collect {
                        startActivity(ForgotPasswordActivity.createIntent(this@ChangeAccountPasswordActivity))
                    }
                }
                launch {
                    viewModel.successEvent.collect {
                        showToast(lang("change_account_password.success"))
                        finish()
                    }
                }
                launch {
                    viewModel.isLoading.collect { isLoading ->
                        if (isLoading) {
                            showLoadingDialog()
                        } else {
                            hideLoadingDialog()
                        }
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message ->
                        if (!message.isNullOrBlank()) {
                            showToast(message, AppToastType.FAILED)
                            viewModel.clearError()
                        }
                    }
                }
            }
        }
    }
}
