/*
 * Shows a paged list of share records filtered by status tabs, and forwards every user action to
 * ShareManagementViewModel. initView assigns the adapter, wires its row callbacks,
 * pull-to-refresh, scroll-based paging and tab clicks; observeData then binds LiveData to views
 * and collects one-off events that open dialogs. A dialog's confirmation is passed back to the
 * matching confirm method with the ids carried by the event. While the screen is resumed, a
 * coroutine calls onForeground once and then tick every second.
 */
package com.dravaza.ai.ui.share

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityShareManagementBinding
import com.dravaza.ai.model.ShareStatus
import com.dravaza.ai.ui.dialog.showDeleteShareRecordDialog
import com.dravaza.ai.ui.dialog.showOptionPicker
import com.dravaza.ai.ui.dialog.showRevokeShareDialog
import com.dravaza.ai.ui.dialog.showShareRemarkDialog
import com.dravaza.ai.ui.home.HomeVerticalSpacingDecoration
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.dravaza.ai.utils.setShape
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.share.ShareManagementEvent
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 分享管理列表页：按 Tab（全部 / 生效中 / 已过期 / 已撤销）展示分享记录。
 *
 * 功能说明：
 * - 下拉刷新 + 分页加载（滑动接近底部自动拉下一页）
 * - 备注编辑
 * - 撤销授权
 * - 删除记录
 * - 延长授权
 * - 前台期间由 1 秒 Ticker 驱动 ViewModel 更新状态
 */
@AndroidEntryPoint
class ShareManagementActivity :
    Hilt_ShareManagementActivity<ActivityShareManagementBinding, ShareManagementViewModel>() {

    /**
     * Pairs each tab view with the status value that is sent to onTabSelected and compared with
     * the selected tab in updateTabStyles. Lazy because binding is only usable after inflation.
     */
    private val tabViews by lazy {
        listOf(
            binding.tabAll to ShareStatus.ALL,
            binding.tabActive to ShareStatus.ACTIVE,
            binding.tabExpired to ShareStatus.EXPIRED,
            binding.tabRevoked to ShareStatus.REVOKED
        )
    }

    /**
     * Assigned in initView; the items observer in observeData calls submitList on it, so initView
     * must run first.
     */
    private lateinit var adapter: ShareManagementAdapter

    override fun getViewBinding(inflater: LayoutInflater): ActivityShareManagementBinding {
        return ActivityShareManagementBinding.inflate(inflater)
    }

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        // Each row callback is a method reference, so the adapter only reports which record was
        // acted on and the view model decides what event to emit.
        adapter = ShareManagementAdapter(
            onRemark = viewModel::onRemarkClick,
            onRevoke = viewModel::onRevokeClick,
            onDelete = viewModel::onDeleteClick,
            onExtend = viewModel::onExtendClick
        )
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.theme_primary)
        )
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        binding.rvShares.layoutManager = LinearLayoutManager(this)
        binding.rvShares.adapter = adapter
        // With no item animator, item changes from submitList are drawn directly, without the
        // default change animation.
        binding.rvShares.itemAnimator = null
        binding.rvShares.addItemDecoration(HomeVerticalSpacingDecoration(dp(12)))
        // 滚动触底触发加载下一页：dy>0 表示向下滚，
        // 判定：最后一个可见 item 接近列表末尾（LOAD_MORE_THRESHOLD 余量）。
        binding.rvShares.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward scrolls and layout passes with dy 0 never trigger paging.
                if (dy <= 0) return
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val total = lm.itemCount
                val lastVisible = lm.findLastVisibleItemPosition()
                // With 20 items and a threshold of 3, loadMore fires once the last visible
                // position reaches 17. This check runs on every downward scroll callback while
                // near the end, so loadMore can be called several times in a row.
                if (total > 0 && lastVisible >= total - LOAD_MORE_THRESHOLD) {
                    viewModel.loadMore()
                }
            }
        })
        tabViews.forEach { (tab, index) ->
            tab.setOnClickListener { viewModel.onTabSelected(index) }
        }
        // The observer restyles tabs on later changes. The direct call below styles them
        // immediately, using ALL when no value is set yet.
        viewModel.selectedTab.observe(this) { updateTabStyles(it) }
        updateTabStyles(viewModel.selectedTab.value ?: ShareStatus.ALL)
    }

    override fun observeData() {
        // A null or blank warning hides the whole banner; otherwise the banner shows with that
        // text.
        viewModel.expiryWarning.observe(this) { warning ->
            binding.expiryBanner.isVisible = !warning.isNullOrBlank()
            binding.tvExpiryWarning.text = warning
        }

        // 1 秒 Ticker 驱动 ViewModel 侧的状态更新，仅在 RESUMED 前台执行；
        // 每次进入前台先调用 onForeground()，再进入 tick 循环。
        lifecycleScope.launch {
            // The block is cancelled when the activity leaves RESUMED and restarted on the next
            // resume, so onForeground runs on each return to the foreground before ticking starts
            // again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.onForeground()
                // isActive ends the loop once repeatOnLifecycle cancels the block; delay is also a
                // cancellation point.
                while (isActive) {
                    viewModel.tick()
                    delay(1000L)
                }
            }
        }

        viewModel.items.observe(this) { items ->
            adapter.submitList(items)
        }
        viewModel.isLoadingMore.observe(this) { loading ->
            binding.loadMoreProgress.isVisible = loading
        }
        viewModel.isRefreshing.observe(this) { refreshing ->
            binding.swipeRefresh.isRefreshing = refreshing
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Two child coroutines let events and error messages be collected at the same
                // time. Both are cancelled on stop and started again on the next start.
                launch {
                    viewModel.event.collect { event ->
                        when (event) {
                            is ShareManagementEvent.ShowRemarkDialog -> {
                                // The entered remark is sent back together with shareId and
                                // receiverUserId taken from the event, not from any state in the
                                // activity.
                                this@ShareManagementActivity.showShareRemarkDialog(event.currentRemark) { remark ->
                                    viewModel.confirmRemark(event.shareId, event.receiverUserId, remark)
                                }
                            }

                            is ShareManagementEvent.ShowRevokeDialog -> {
                                this@ShareManagementActivity.showRevokeShareDialog({
                                    viewModel.confirmRevoke(event.shareId)
                                })
                            }

                            is ShareManagementEvent.ShowDeleteDialog -> {
                                this@ShareManagementActivity.showDeleteShareRecordDialog {
                                    viewModel.confirmDelete(event.shareId)
                                }
                            }

                            is ShareManagementEvent.ShowExtendDialog -> {
                                // The tag includes the share id, so each record's picker has its
                                // own tag. Index 0 is preselected, and the labels come from the
                                // event's options in the same order.
                                showOptionPicker(
                                    tag = "extend_share_${event.shareId}",
                                    title = lang("share_management.extend_title"),
                                    options = event.options.map { it.label },
                                    selectedIndex = 0
                                ) { which ->
                                    val chosen = event.options.getOrNull(which) ?: return@showOptionPicker
                                    // getOrNull on the line above ignores an index outside the
                                    // options list, so confirmExtend only gets seconds from an
                                    // option that exists.
                                    viewModel.confirmExtend(event.shareId, chosen.seconds)
                                }
                            }

                            ShareManagementEvent.Finish -> finish()
                            is ShareManagementEvent.Toast -> {
                                // A blank message shows no toast.
                                if (event.message.isNotBlank()) {
                                    this@ShareManagementActivity.showToast(event.message, event.type)
                                }
                            }
                        }
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message ->
                        if (message != null) {
                            // Null error values are skipped. Any non-null message is shown as a
                            // FAILED toast.
                            this@ShareManagementActivity.showToast(message, AppToastType.FAILED)
                        }
                    }
                }
            }
        }
    }

    /** 同步更新顶部 Tab 的激活态样式。 */
    private fun updateTabStyles(selectedIndex: Int) {
        // Colors and dimensions are read again on each call. Every tab is restyled, not only the
        // ones that changed.
        val textPrimary = ContextCompat.getColor(this, R.color.text_primary)
        val textOnTheme = ContextCompat.getColor(this, R.color.text_on_theme)
        val textMuted = ContextCompat.getColor(this, R.color.text_muted)
        val uiBorder = ContextCompat.getColor(this, R.color.ui_border)
        val borderFill = ViewBackgroundUtils.applyAlpha(uiBorder, 0.6f)
        val borderStroke = ViewBackgroundUtils.applyAlpha(uiBorder, 0.8f)
        val radius = resources.getDimension(R.dimen.shape_radius_full)
        val strokeWidth = resources.getDimension(R.dimen.shape_stroke_thin)

        tabViews.forEach { (tab, index) ->
            if (index == selectedIndex) {
                // The selected tab gets a solid text_primary fill with no stroke and text_on_theme
                // text.
                tab.setShape(
                    solidNormalColor = textPrimary,
                    radius = radius
                )
                tab.setTextColor(textOnTheme)
            } else {
                // Unselected tabs use ui_border with factors 0.6 for the fill and 0.8 for the
                // stroke, a thin stroke and muted text. All tabs share the same full radius.
                tab.setShape(
                    solidNormalColor = borderFill,
                    strokeNormalColor = borderStroke,
                    strokeWidth = strokeWidth,
                    radius = radius
                )
                tab.setTextColor(textMuted)
            }
        }
    }

    override fun isLightStatusBar(): Boolean = true

    /**
     * Converts dp to pixels by scaling with the display density and truncating. For example, at
     * density 2.625, dp(12) gives 31.5, which becomes 31.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private companion object {
        // 当最后一个可见项距离列表末尾不超过该阈值时触发下一页加载。
        const val LOAD_MORE_THRESHOLD = 3
    }
}
