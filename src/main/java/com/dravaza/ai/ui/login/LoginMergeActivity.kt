/*
 * Shows a login-merge screen listing guest OTP items from the view model and reacting to its
 * one-shot events. initView attaches the adapter to the RecyclerView, and observeData pushes each
 * new list into that adapter and collects the three event streams, handling navigation and toasts
 * only while the activity is at least STARTED.
 */
package com.dravaza.ai.ui.login

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import com.dravaza.ai.databinding.ActivityLoginMergeBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginMergeActivity : Hilt_LoginMergeActivity() {

    /**
     * Created once per activity, so every submitList reaches the same adapter instance attached in
     * initView.
     */
    private val otpAdapter = GuestMergeOtpAdapter()

    override fun getViewBinding(inflater: LayoutInflater): ActivityLoginMergeBinding =
        ActivityLoginMergeBinding.inflate(inflater)

    override fun initView() {
        binding.rvGuestOtps.layoutManager = LinearLayoutManager(this)
        binding.rvGuestOtps.adapter = otpAdapter
    }

    override fun observeData() {
        viewModel.otpItems.observe(this) { otpAdapter.submitList(it) }
        // repeatOnLifecycle cancels this collection when the activity stops and restarts it on the
        // next start, so no navigation runs in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateHomeEvent.collect {
                    PostLoginNavigation.openHome(this@LoginMergeActivity)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateRestoreBackupEvent.collect {
                    PostLoginNavigation.openRestoreBackup(this@LoginMergeActivity)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.toastEvent.collect { showToast(it) }
            }
        }
    }

    /**
     * The title bar receives the top system inset, and the root layout the bottom one.
     */
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout
}
