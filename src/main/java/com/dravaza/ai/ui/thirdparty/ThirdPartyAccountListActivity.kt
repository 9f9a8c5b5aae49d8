/*
 * Shows the accounts bound to one third-party app, with a highlighted summary line, the last-used
 * time and a list of accounts. The view model owns the data and the decisions. This activity only
 * binds flows to views and turns events into dialogs, navigation or finishing. Row clicks go
 * straight back to the view model through method references. The view model answers through flows
 * that are collected only while the screen is at least STARTED.
 */
package com.dravaza.ai.ui.thirdparty

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityThirdPartyAccountsBinding
import com.dravaza.ai.ui.dialog.showDeleteThirdPartyAccountDialog
import com.dravaza.ai.ui.dialog.showDeleteThirdPartyAppDialog
import com.dravaza.ai.ui.home.HomeVerticalSpacingDecoration
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import com.dravaza.ai.utils.lang
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListEvent
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 第三方应用的账号列表页。
 *
 * 展示应用名称、账号数与成功次数摘要、最近使用时间和账号列表，
 * 并处理打开账号、删除账号与删除应用的事件。
 */
@AndroidEntryPoint
class ThirdPartyAccountListActivity : Hilt_ThirdPartyAccountListActivity<ActivityThirdPartyAccountsBinding,
        ThirdPartyAccountListViewModel>() {

    /**
     * Keys under which values are put into the intent extras for this screen.
     */
    companion object {
        const val EXTRA_APP_NAME = "extra_app_name"

        const val EXTRA_APP_LOGO = "extra_app_logo"

        const val EXTRA_APP_ID = "extra_app_id"

        const val EXTRA_APP_PORTAL_URL = "extra_app_portal_url"

        const val EXTRA_ACCOUNT_COUNT = "extra_account_count"

        const val EXTRA_SUCCESS_COUNT = "extra_success_count"

        const val EXTRA_LAST_VERIFY_TIME = "extra_last_verify_time"
    }

    /**
     * Assigned in initView and read by the accounts collector, so initView must run before
     * observeData starts collecting, or the access throws.
     */
    private lateinit var adapter: ThirdPartyAccountDetailAdapter

    override fun getViewBinding(inflater: LayoutInflater): ActivityThirdPartyAccountsBinding =
        ActivityThirdPartyAccountsBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        // The title comes from the view model, and the adapter's open and delete callbacks are
        // that view model's own handlers, so row taps carry no logic here.
        binding.authTitleBar.setTitle(viewModel.appName)
        adapter = ThirdPartyAccountDetailAdapter(
            viewModel::onOpenAccountClick,
            viewModel::onDeleteAccountClick,
        )
        binding.rvAccounts.layoutManager = LinearLayoutManager(this)
        binding.rvAccounts.adapter = adapter
        // 关闭默认条目动画。
        binding.rvAccounts.itemAnimator = null
        // The 16 dp gap is turned into pixels by dp before it reaches the decoration.
        binding.rvAccounts.addItemDecoration(HomeVerticalSpacingDecoration(dp(16)))
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection is cancelled when the screen drops below STARTED and restarted when it
            // returns. Each flow gets its own child launch because collect suspends, so a second
            // collect in the same coroutine would never run.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.accounts.collect { accounts ->
                        adapter.submitList(accounts)
                    }
                }
                launch {
                    viewModel.summary.collect { summary ->
                        binding.tvSummaryStats.text = buildSummaryStats(
                            accountCount = summary.accountCount,
                            successCount = summary.successCount
                        )
                        binding.tvLastUsed.text = lang(
                            "third_party.last_used",
                            DateTimeDisplayFormatter.format(summary.lastVerifyTime)
                        )
                    }
                }
                launch {
                    viewModel.openAccountEvent.collect { payload ->
                        startActivity(ThirdPartyOpenAppContract.newIntent(this@ThirdPartyAccountListActivity, payload))
                    }
                }
                launch {
                    viewModel.event.collect { event ->
                        when (event) {
                            ThirdPartyAccountListEvent.Finish -> finish()
                            is ThirdPartyAccountListEvent.ShowDeleteAccountDialog -> {
                                // The confirm lambda captures bindId from this event, so the id
                                // deleted is the one the dialog was opened for.
                                showDeleteThirdPartyAccountDialog(
                                    event.loginAccount
                                ) { viewModel.confirmDeleteAccount(event.bindId) }
                            }

                            is ThirdPartyAccountListEvent.ShowDeleteAppDialog -> {
                                showDeleteThirdPartyAppDialog(
                                    event.appName
                                ) { viewModel.confirmDeleteApp() }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Highlights the first match of each count in the translated text. For example, with 3 and 12
     * in "3 accounts, 12 successes", the spans cover 0..1 and 12..14. If a number is not found,
     * that span is simply skipped.
     */
    private fun buildSummaryStats(accountCount: Int, successCount: Int): CharSequence {
        val text = lang("third_party.summary_accounts", accountCount, successCount)
        return SpannableStringBuilder(text).apply {
            val primaryColor = ContextCompat.getColor(this@ThirdPartyAccountListActivity, R.color.theme_primary)
            // 高亮账号数与成功次数。
            val countSpan = accountCount.toString()
            val countStart = text.indexOf(countSpan)
            if (countStart >= 0) {
                setSpan(
                    ForegroundColorSpan(primaryColor),
                    countStart,
                    countStart + countSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val successSpan = successCount.toString()
            // The search starts just after the account count's match, so equal counts such as 2
            // and 2 highlight two different places. If the first number was not found, the search
            // starts from 0.
            val successStart = text.indexOf(successSpan, startIndex = countStart.takeIf { it >= 0 }?.plus(countSpan.length) ?: 0)
            if (successStart >= 0) {
                setSpan(
                    ForegroundColorSpan(primaryColor),
                    successStart,
                    successStart + successSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun dp(value: Int): Int {
        // The result is cut down to a whole pixel, not rounded. For example, 16 at density 2.75
        // gives 44, and at 1.33 gives 21.
        return (value * resources.displayMetrics.density).toInt()
    }

    override fun isLightStatusBar(): Boolean = true
}
