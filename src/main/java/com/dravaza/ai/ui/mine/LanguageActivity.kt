package com.dravaza.ai.ui.mine

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityLanguageBinding
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.viewmodel.mine.LanguageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Language settings screen. Shows a check beside the current choice — system default when none
 * is set — and applies a new choice via [LanguageManager], then relaunches [HomeActivity] and
 * finishes the rest of the task.
 */
@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding, LanguageViewModel>() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityLanguageBinding =
        ActivityLanguageBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
        // Selection is read only once, at setup. A new choice does not refresh it because the
        // screen finishes when the locale is applied.
        refreshSelection()
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below STARTED and restarts when
            // it returns, so no locale is applied while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The locale is set before HomeActivity is relaunched, so the new screen starts
                // under it.
                viewModel.applyLocaleEvent.collect { localeToApply ->
                    LanguageManager.setLocale(this@LanguageActivity, localeToApply)
                    // Relaunch the main flow in the new locale and finish every other screen in the task.
                    HomeActivity.restart(this@LanguageActivity, "PROFILE")
                    finishAffinity()
                }
            }
        }
    }

    /** Shows a check next to the current choice and highlights the matching row title. */
    private fun refreshSelection() {
        // Tags are matched exactly against "en", "zh-Hans" and "zh-Hant". Any other non-null value
        // leaves every check hidden and every row in the normal color.
        val current = viewModel.currentLocale() // null => follow system
        val primary = R.color.theme_primary
        val normal = R.color.text_primary
        binding.ivCheckSystemDefault.visibility = if (current == null) android.view.View.VISIBLE else android.view.View.GONE
        binding.ivCheckEnglish.visibility = if (current == "en") android.view.View.VISIBLE else android.view.View.GONE
        binding.ivCheckChinese.visibility = if (current == "zh-Hans") android.view.View.VISIBLE else android.view.View.GONE
        binding.ivCheckChineseTraditional.visibility = if (current == "zh-Hant") android.view.View.VISIBLE else android.view.View.GONE

        binding.rowEnglish.setTextColor(getColor(if (current == "en") primary else normal))
        binding.rowChinese.setTextColor(getColor(if (current == "zh-Hans") primary else normal))
        binding.rowChineseTraditional.setTextColor(getColor(if (current == "zh-Hant") primary else normal))
        binding.rowSystemDefault.setTextColor(getColor(if (current == null) primary else normal))
    }
}
