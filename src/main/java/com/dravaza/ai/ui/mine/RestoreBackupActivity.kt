/*
 * Screen where the user types a master password to restore a backup. Each password edit is passed
 * to RestoreBackupViewModel, and the activity reacts to the view model's success and error streams
 * while it is started. Every way of leaving goes through one exit path: the title bar back button,
 * system back, and a successful restore. That path either finishes the screen or opens home,
 * depending on how it was launched.
 */
package com.dravaza.ai.ui.mine

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityRestoreBackupBinding
import com.dravaza.ai.ui.login.PostLoginNavigation
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RestoreBackupActivity : Hilt_RestoreBackupActivity() {

    /**
     * Read from the intent on each access. A missing extra means false, so a launch not built by
     * postLoginIntent simply finishes on exit.
     */
    private val fromPostLogin: Boolean
        get() = intent.getBooleanExtra(EXTRA_FROM_POST_LOGIN, false)

    override fun getViewBinding(inflater: LayoutInflater): ActivityRestoreBackupBinding =
        ActivityRestoreBackupBinding.inflate(inflater)

    override fun getTopInsetView() = binding.authTitleBar
    override fun getBottomInsetView() = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { exit() }
        // Bound to this activity's lifecycle and enabled from the start, so system back calls exit
        // instead of the default finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    exit()
                }
            }
        )
        binding.etMasterPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the view model always receives
                // non-null text.
                viewModel.onPasswordChanged(s?.toString().orEmpty())
            }
        })
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts when it starts again, so no
            // toast or exit fires while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.successEvent.collect {
                        showToast(lang("restore_backup.success"))
                        exit()
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message ->
                        if (!message.isNullOrBlank()) {
                            showToast(message, AppToastType.FAILED)
                            // Called only after a non-blank message has been shown. Null or blank
                            // values are ignored.
                            viewModel.clearError()
                        }
                    }
                }
            }
        }
    }

    // When opened right after login there is nothing to go back to, so continue to home.
    private fun exit() {
        if (fromPostLogin) {
            PostLoginNavigation.openHome(this)
        } else {
            finish()
        }
    }

    companion object {
        private const val EXTRA_FROM_POST_LOGIN = "extra_from_post_login"

        /**
         * The only place in this code that sets the flag to true.
         */
        fun postLoginIntent(context: Context): Intent =
            Intent(context, RestoreBackupActivity::class.java)
                .putExtra(EXTRA_FROM_POST_LOGIN, true)
    }
}
