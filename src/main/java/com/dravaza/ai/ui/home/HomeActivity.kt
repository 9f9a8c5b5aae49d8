/*
 * Hosts the main screen: a fragment container under a blurred, rounded bottom bar with three tabs
 * for codes, third-party and profile content. initView wires the tab clicks, reads an optional
 * starting tab from the intent and shows it. Both that start-up path and tab clicks check
 * userPreferences.isLoggedIn() before opening the third-party tab, and offer a login guide dialog
 * instead when the user is not signed in. showTab is the one place that records currentTab, swaps
 * the fragment and restyles every tab, so the highlighted tab and the visible content stay in
 * step. The companion builds intents that clear the task and reopen this screen on a chosen tab.
 */
package com.dravaza.ai.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityHomeBinding
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.push.OneSignalInitializer
import com.dravaza.ai.ui.dialog.showLoginGuideDialog
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.mine.MineFragment
import com.dravaza.ai.ui.thirdparty.ThirdPartyFragment
import com.dravaza.ai.ui.widget.IconFrameView
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.setShape
import com.dravaza.ai.viewmodel.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.BlurView
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Constant names double as the string values accepted in EXTRA_INITIAL_TAB, which are parsed
     * with Tab.valueOf.
     */
    private enum class Tab { CODES, THIRD_PARTY, PROFILE }

    /**
     * Starts as CODES, so a click on the codes tab is ignored by switchTab until another tab has
     * been shown.
     */
    private var currentTab = Tab.CODES

    override fun getViewBinding(inflater: LayoutInflater): ActivityHomeBinding =
        ActivityHomeBinding.inflate(inflater)

    override fun getBottomInsetView(): BlurView = binding.bottomNavContainer

    override fun applyBottomInsetAsMargin(): Boolean = true

    override fun getTopInsetView(): Nothing? = null

    override fun isLightStatusBar(): Boolean = true

    override fun initView() {
        setupBottomNavBlur()
        refreshNavLabels()
        OneSignalInitializer.requestPushPermission()

        binding.navCodes.setOnClickListener { switchTab(Tab.CODES) }
        binding.navThirdParty.setOnClickListener { switchTab(Tab.THIRD_PARTY) }
        binding.navProfile.setOnClickListener { switchTab(Tab.PROFILE) }

        // A missing extra or an unknown name falls back to CODES, because runCatching catches the
        // exception from valueOf. For example, "PROFILE" gives Tab.PROFILE, while "profile" gives
        // CODES because valueOf is case-sensitive.
        val initialTab = intent.getStringExtra(EXTRA_INITIAL_TAB)
            ?.let { runCatching { Tab.valueOf(it) }.getOrNull() }
            ?: Tab.CODES

        if (initialTab == Tab.THIRD_PARTY) {
            // The third-party tab requires a signed-in user; fall back to codes otherwise
            lifecycleScope.launch {
                if (!userPreferences.isLoggedIn()) {
                    // Codes is shown before the dialog, so the screen has content even if the user
                    // never logs in.
                    showTab(Tab.CODES)
                    showLoginGuideDialog({
                        startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                    })
                } else {
                    showTab(initialTab)
                }
            }
        } else {
            showTab(initialTab)
        }
    }

    private fun setupBottomNavBlur() {
        val density = resources.displayMetrics.density

        binding.bottomNavContainer.run {
            setShape(
                0, getColor(R.color.ui_border), density, 999f * density,
                null, null, null, 0, null, null, null, null, null, null, null, 0.8f
            )
            // Clipping to the background outline makes the blurred content follow the rounded
            // background shape.
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
            // The bar blurs whatever fragmentContainer draws behind it. Auto-update re-blurs the
            // bar as that content changes.
            setupWith(binding.fragmentContainer)
                .setFrameClearDrawable(ColorDrawable(getColor(R.color.theme_background)))
                .setBlurRadius(BOTTOM_NAV_BLUR_RADIUS)
                .setOverlayColor(getColor(R.color.ui_surface_blur_overlay))
                .setBlurAutoUpdate(true)
        }
    }

    private fun refreshNavLabels() {
        binding.tvNavCodes.text = lang("tab.codes")
        binding.tvNavThirdParty.text = lang("tab.third_party")
        binding.tvNavProfile.text = lang("tab.profile")
    }

    private fun switchTab(tab: Tab) {
        // Re-selecting the current tab does nothing, so its fragment is not recreated.
        if (tab == currentTab) return
        if (tab == Tab.THIRD_PARTY) {
            // The check runs in lifecycleScope, so the switch happens later and is dropped if the
            // activity is destroyed first.
            lifecycleScope.launch {
                if (!userPreferences.isLoggedIn()) {
                    // currentTab is left unchanged here, so the previously selected tab stays
                    // highlighted.
                    showLoginGuideDialog({
                        startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                    })
                } else {
                    showTab(tab)
                }
            }
        } else {
            showTab(tab)
        }
    }

    private fun showTab(tab: Tab) {
        // Set before the transaction, so a repeated tap is caught by switchTab's equality check.
        currentTab = tab
        val fragment = when (tab) {
            // A new fragment is built on every switch, and replace removes the old one, so a tab's
            // content is not kept across switches.
            Tab.CODES -> HomeContentFragment()
            Tab.THIRD_PARTY -> ThirdPartyFragment()
            Tab.PROFILE -> MineFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()
        updateTabSelection(tab)
    }

    private fun updateTabSelection(selected: Tab) {
        // All three tabs are restyled on every change, so only the matching tab shows the selected
        // look.
        styleNavTab(binding.navCodes, binding.tvNavCodes, binding.ivNavCodes, "tab_mfa_nor.png", "tab_mfa_sel.png", selected == Tab.CODES)
        styleNavTab(binding.navThirdParty, binding.tvNavThirdParty, binding.ivNavThirdParty, "tab_apps_nor.png", "tab_apps_sel.png", selected == Tab.THIRD_PARTY)
        styleNavTab(binding.navProfile, binding.tvNavProfile, binding.ivNavProfile, "tab_me_nor.png", "tab_me_sel.png", selected == Tab.PROFILE)
    }

    private fun styleNavTab(
        container: LinearLayout,
        label: TextView,
        icon: IconFrameView,
        normalImage: String,
        selectedImage: String,
        selected: Boolean
    ) {
        val density = resources.displayMetrics.density
        icon.setAssetImageName(if (selected) selectedImage else normalImage)
        if (selected) {
            container.setShape(
                getColor(R.color.theme_primary_tint_10), null, null, density * 999f,
                null, null, null, 0, null, null, null, null, null, null
            )
            label.setTextColor(getColor(R.color.theme_primary))
            label.setTypeface(null, Typeface.BOLD)
        } else {
            // Clearing the background removes the rounded highlight that the selected branch
            // applies.
            container.background = null
            label.setTextColor(getColor(R.color.text_muted))
            label.setTypeface(null, Typeface.NORMAL)
        }
    }

    companion object {
        /**
         * The value must be a Tab constant name, such as TAB_PROFILE; otherwise initView falls
         * back to CODES.
         */
        const val EXTRA_INITIAL_TAB = "extra_initial_tab"
        const val TAB_PROFILE = "PROFILE"

        private const val BOTTOM_NAV_BLUR_RADIUS = 18f

        fun restart(context: Context, initialTab: String? = null) {
            context.startActivity(createRestartIntent(context, initialTab))
        }

        fun createRestartIntent(context: Context, initialTab: String? = null): Intent =
            Intent(context, HomeActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK finishes the activities already in the task,
                // so this screen starts as the only one in it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // A null initialTab adds no extra, so initView opens on CODES.
                initialTab?.let { putExtra(EXTRA_INITIAL_TAB, it) }
            }
    }
}
