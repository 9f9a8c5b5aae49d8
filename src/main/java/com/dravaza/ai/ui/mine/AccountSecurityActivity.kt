/*
 * Shows the account security screen and acts as a router to its sub-screens, while the view model
 * decides which target the user picked. Each time the screen resumes it asks the view model to
 * reload the summary. While the activity is at least started, it collects the view model's
 * navigation events and opens one activity for each target. The base class supplies `binding` and
 * `viewModel`, and drives the `initView` and `observeData` hooks.
 */
package com.dravaza.ai.ui.mine

import android.content.Intent
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dravaza.ai.databinding.ActivityAccountSecurityBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.viewmodel.mine.AccountSecurityNavTarget
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountSecurityActivity :
    Hilt_AccountSecurityActivity() {

    /**
     * Supplies the binding that the title bar and root layout lookups below read from.
     */
    override fun getViewBinding(inflater: LayoutInflater): ActivityAccountSecurityBinding =
        ActivityAccountSecurityBinding.inflate(inflater)

    /**
     * The title bar receives the top inset and the root layout the bottom inset.
     */
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than once means the summary is refreshed whenever the user returns
        // from any screen launched below.
        viewModel.loadSummary()
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted when it
            // returns, so `startActivity` is only called from a started activity.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navEvent.collect { target ->
                    when (target) {
                        AccountSecurityNavTarget.LOGIN_METHODS -> startActivity(
                            Intent(this@AccountSecurityActivity, LoginMethodsActivity::class.java)
                        )
                        AccountSecurityNavTarget.SET_PASSWORD -> startActivity(
                            Intent(this@AccountSecurityActivity, ChangeAccountPasswordActivity::class.java)
                        )
                        AccountSecurityNavTarget.PIN_MANAGEMENT -> startActivity(
                            Intent(this@AccountSecurityActivity, PinManagementActivity::class.java)
                        )
                        AccountSecurityNavTarget.BACKUP_RESTORE -> startActivity(
                            Intent(this@AccountSecurityActivity, BackupRestoreActivity::class.java)
                        )
                        AccountSecurityNavTarget.DELETE_ACCOUNT -> startActivity(
                            Intent(this@AccountSecurityActivity, DeleteAccountActivity::class.java)
                        )
                    }
                }
            }
        }
    }
}
