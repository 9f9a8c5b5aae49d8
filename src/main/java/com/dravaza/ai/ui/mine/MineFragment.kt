/*
 * Shows the profile page: it inflates its layout, keeps the scroll content clear of the floating
 * bottom navigation, and reloads user info on every resume. The view model sends navigation
 * targets and logout events. The fragment collects both only while its view is at least started,
 * turning each target into an activity launch or a dialog.
 */
package com.dravaza.ai.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.R
import com.dravaza.ai.databinding.FragmentMineBinding
import com.dravaza.ai.ui.dialog.showLogoutDialog
import com.dravaza.ai.ui.dialog.showLoginGuideDialog
import com.dravaza.ai.ui.home.FloatingBottomNavInset
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.MineNavTarget
import com.dravaza.ai.viewmodel.mine.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 个人中心页 Fragment
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun getTopInsetView() = binding.tvTitle

    override fun initView() {
        FloatingBottomNavInset.attachToScrollContent(
            this,
            binding.scrollContent,
            R.id.bottomNavContainer,
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the user info is reloaded after returning from any screen this
        // fragment launches, such as login or personal info.
        viewModel.loadUserInfo()
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycle, so it stops when the view drops below
            // STARTED and starts again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends, so one
                // sequential collect would keep the second from ever starting.
                launch {
                    viewModel.navEvent.collect { target ->
                        handleNavigation(target)
                    }
                }
                launch {
                    viewModel.logoutSuccessEvent.collect {
                        requireContext().showToast(lang("login.logout_success"))
                        // Restarts the home screen with "PROFILE" and then finishes this activity,
                        // so the old instance is not left behind.
                        HomeActivity.restart(requireContext(), "PROFILE")
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    fun handleNavigation(target: MineNavTarget) {
        when (target) {
            MineNavTarget.ACCOUNT_SECURITY ->
                startActivity(Intent(requireContext(), AccountSecurityActivity::class.java))

            MineNavTarget.LANGUAGE ->
                startActivity(Intent(requireContext(), LanguageActivity::class.java))

            MineNavTarget.ABOUT ->
                startActivity(Intent(requireContext(), AboutActivity::class.java))

            MineNavTarget.PERSONAL_INFO ->
                startActivity(Intent(requireContext(), PersonalInfoActivity::class.java))

            MineNavTarget.LOGIN ->
                startActivity(Intent(requireContext(), LoginActivity::class.java))

            // The logout request is sent only from the dialog's confirm callback.
            MineNavTarget.LOGOUT_DIALOG ->
                showLogoutDialog { viewModel.logout() }

            MineNavTarget.SHOW_LOGIN_DIALOG ->
                showLoginGuideDialog({
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                })
        }
    }
}
