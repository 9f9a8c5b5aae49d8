/*
 * Runs the About screen: the title bar's back button closes it, and while the activity is at least
 * STARTED it collects five view-model flows and turns each into UI. Navigation targets open the
 * terms or privacy URL from ConfigManager in the in-app browser. An update event shows the version
 * dialog, and an up-to-date event shows a toast. The loading flag shows or hides the loading
 * dialog, and a non-blank error becomes a failure toast and is then cleared.
 */
package com.dravaza.ai.ui.mine

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.base.BaseActivity
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.databinding.ActivityAboutBinding
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.model.UpdateType
import com.dravaza.ai.ui.dialog.showVersionUpdateDialog
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.AppUrlLauncher
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.AboutNavTarget
import com.dravaza.ai.viewmodel.mine.AboutViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityAboutBinding =
        ActivityAboutBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels these collectors when the activity drops below STARTED and
            // relaunches them when it is started again, so no dialog or toast is raised while it
            // is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own child coroutine because collect suspends; in a
                // single coroutine the first flow would block all the others.
                launch {
                    viewModel.navEvent.collect { target ->
                        when (target) {
                            AboutNavTarget.TERMS ->
                                AppUrlLauncher.openInAppBrowser(
                                    this@AboutActivity,
                                    ConfigManager.get().userAgreementUrl,
                                    "verify.terms"
                                )
                            AboutNavTarget.PRIVACY ->
                                AppUrlLauncher.openInAppBrowser(
                                    this@AboutActivity,
                                    ConfigManager.get().privacyPolicyUrl,
                                    "verify.privacy"
                                )
                        }
                    }
                }
                launch {
                    viewModel.updateAvailableEvent.collect { model ->
                        showUpdateDialog(model)
                    }
                }
                launch {
                    viewModel.upToDateEvent.collect {
                        this@AboutActivity.showToast(lang("about.up_to_date"))
                    }
                }
                launch {
                    viewModel.isLoading.collect { loading ->
                        if (loading) showLoadingDialog() else hideLoadingDialog()
                    }
                }
                launch {
                    viewModel.errorMessage.collect { msg ->
                        if (!msg.isNullOrBlank()) {
                            this@AboutActivity.showToast(msg, AppToastType.FAILED)
                            // Clearing after the toast stops the same message being toasted again
                            // when collection restarts, if the flow keeps its last value.
                            viewModel.clearError()
                        }
                    }
                }
            }
        }
    }

    fun showUpdateDialog(config: ClientConfigModel) {
        // Only UpdateType.FORCE counts as forced; any other isUpdate value gives the non-forced
        // dialog.
        val forceUpdate = config.isUpdate == UpdateType.FORCE
        val content = config.updateContent
        showVersionUpdateDialog(
            forceUpdate,
            content ?: "",
            {
                // The download URL is resolved only when the user confirms the dialog, not when
                // the dialog opens.
                val downloadUrl = ConfigManager.get().resolveAppUpdateUrl()
                AppUrlLauncher.openInBrowser(this, downloadUrl)
            }
        )
    }
}
