/*
 * Backup and restore settings screen that draws no state of its own and only reacts to streams
 * from its view model. Each stream becomes a UI effect: a loading dialog, a toast, closing the
 * screen, a frequency picker, or opening another activity. The master password screen's result is
 * passed back to the view model, and status is reloaded on every resume.
 */
package com.dravaza.ai.ui.mine

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityBackupRestoreBinding
import com.dravaza.ai.ui.dialog.showOptionPicker
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.BackupRestoreNavTarget
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BackupRestoreActivity : Hilt_BackupRestoreActivity<ActivityBackupRestoreBinding, BackupRestoreViewModel>() {
    override fun getViewBinding(inflater: android.view.LayoutInflater) = ActivityBackupRestoreBinding.inflate(inflater)
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): androidx.constraintlayout.widget.ConstraintLayout = binding.rootLayout

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires. Only RESULT_OK counts as success; backing out or any other result
     * code passes false.
     */
    private val setMasterPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onSetMasterPasswordFinished(result.resultCode == RESULT_OK)
        }

    override fun observeData() {
        lifecycleScope.launch {
            // Collectors run only while the screen is STARTED and are cancelled on stop, so no
            // events are acted on while it is hidden. Each stream gets its own launch because
            // collect suspends until cancelled.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isLoading.collect { isLoading ->
                        binding.btnSyncNow.isEnabled = !isLoading
                        if (isLoading) showLoadingDialog() else hideLoadingDialog()
                    }
                }
                launch { viewModel.navigateBackEvent.collect { finish() } }
                launch {
                    viewModel.navigateToSetMasterPassword.collect {
                        setMasterPasswordLauncher.launch(
                            Intent(this@BackupRestoreActivity, SetMasterPasswordActivity::class.java)
                        )
                    }
                }
                launch {
                    viewModel.navEvent.collect { target ->
                        when (target) {
                            BackupRestoreNavTarget.RESTORE -> {
                                startActivity(Intent(this@BackupRestoreActivity, RestoreBackupActivity::class.java))
                            }
                            BackupRestoreNavTarget.CHANGE_PASSWORD -> {
                                startActivity(Intent(this@BackupRestoreActivity, ChangeMasterPasswordActivity::class.java))
                            }
                            // This target stays on the current screen, while the other two open
                            // separate activities.
                            BackupRestoreNavTarget.FREQUENCY_PICKER -> showFrequencyPicker()
                        }
                    }
                }
                launch {
                    viewModel.syncSuccessEvent.collect {
                        showToast(lang("backup_restore.sync_success"))
                    }
                }
                launch {
                    viewModel.errorMessage.collect { msg ->
                        if (!msg.isNullOrBlank()) showToast(msg, AppToastType.FAILED)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called here rather than once at creation, so returning from the restore or password
        // screens refreshes the status.
        viewModel.loadStatus()
    }

    private fun showFrequencyPicker() {
        // The current frequency is converted to a preselected index. The chosen index goes back to
        // the view model exactly as the picker reports it.
        showOptionPicker(
            PICKER_TAG_FREQUENCY,
            lang("backup_restore.auto_backup_sheet_title"),
            BackupFrequencyHelper.pickerOptions(),
            BackupFrequencyHelper.pickerIndex(viewModel.currentFrequency()),
        ) { index ->
            viewModel.onFrequencySelected(index)
        }
    }

    companion object {
        private const val PICKER_TAG_FREQUENCY = "backup_frequency"
    }
}
