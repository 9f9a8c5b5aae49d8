/*
 * Shows a full-screen maintenance notice with an estimated end time, and leaves the app when back
 * is pressed. The end time comes from the launch intent extra and falls back to the maintenance
 * end date in the cached config. It is formatted, and both time views are hidden when the
 * formatted text is blank. start opens the screen in a new task and clears every other activity
 * from it. refresh uses CLEAR_TOP and SINGLE_TOP, so an existing instance at the top gets the
 * intent through onNewIntent instead of being recreated.
 */
package com.dravaza.ai.ui.common

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravaza.ai.base.BaseActivity
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.databinding.ActivityMaintenanceBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.DateTimeDisplayFormatter

/**
 * Full-screen maintenance UI.
 */
class MaintenanceActivity : BaseActivity<ActivityMaintenanceBinding>() {

    override fun getViewBinding(inflater: LayoutInflater) = ActivityMaintenanceBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun onBindingCreated() {
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    override fun initView() {
        // This callback is always enabled and replaces the default back behaviour, so back never
        // returns to an earlier screen. It closes the screen and removes its task.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    exitApp()
                }
            },
        )
        bindMaintenanceInfo()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, bindMaintenanceInfo would still read the extra from the first launch
        // intent and show the old end time.
        setIntent(intent)
        bindMaintenanceInfo()
    }

    private fun bindMaintenanceInfo() {
        // start and refresh store a null end time as an empty string, so a blank extra is turned
        // back into null here and the config date is used instead.
        val fromIntent = intent.getStringExtra(EXTRA_END_TIME).orEmpty().takeIf { it.isNotBlank() }
        val endTime = fromIntent
            ?: ConfigManager.getOrNull()?.config?.maintenance?.maintenanceEndDate.orEmpty()
        val displayTime = DateTimeDisplayFormatter.formatAbsoluteDateTime(endTime)
        binding.tvEstimatedTime.text = displayTime
        // The label and the time are shown or hidden together, so the label never appears without
        // a value.
        binding.tvEstimatedTime.visibility = if (displayTime.isBlank()) View.GONE else View.VISIBLE
        binding.tvEstimatedLabel.visibility = if (displayTime.isBlank()) View.GONE else View.VISIBLE
    }

    private fun exitApp() {
        finishAndRemoveTask()
    }

    companion object {
        private const val EXTRA_END_TIME = "extra_maintenance_end_time"

        fun start(context: Context, endTime: String? = null) {
            val intent = Intent(context, MaintenanceActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // A null endTime is stored as an empty string, which bindMaintenanceInfo treats as
                // missing.
                putExtra(EXTRA_END_TIME, endTime.orEmpty())
            }
            context.startActivity(intent)
        }

        fun refresh(context: Context, endTime: String? = null) {
            val intent = Intent(context, MaintenanceActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP,
                )
                putExtra(EXTRA_END_TIME, endTime.orEmpty())
            }
            context.startActivity(intent)
        }
    }
}
