/*
 * Shows the PIN management screen and turns each navigation event from its view model into a
 * launch of either the change-PIN or the reset-PIN screen. The binding supplies the title bar and
 * root layout that are handed over as the top and bottom inset views. The back button finishes the
 * page. Navigation events are collected only while the activity is at least started.
 */
package com.dravaza.ai.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityPinManagementBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.viewmodel.mine.PinManagementNavTarget
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * PIN 管理页：跳转到修改 PIN 或重置 PIN。
 */
@AndroidEntryPoint
class PinManagementActivity : Hilt_PinManagementActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityPinManagementBinding =
        ActivityPinManagementBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts when it starts again,
            // so no screen is launched while this page is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navEvent.collect { target ->
                    when (target) {
                        PinManagementNavTarget.CHANGE_PIN -> {
                            // Launched without expecting a result, so this page stays on the back
                            // stack beneath the new one.
                            startActivity(
                                Intent(this@PinManagementActivity, ChangePinActivity::class.java)
                            )
                        }

                        PinManagementNavTarget.RESET_PIN -> {
                            startActivity(
                                Intent(this@PinManagementActivity, ResetPinActivity::class.java)
                            )
                        }
                    }
                }
            }
        }
    }
}
