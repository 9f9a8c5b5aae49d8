/*
 * Renders one row per ThirdPartyAppGroup: an app header, swipe-to-delete, a nested list of
 * accounts and a last-verified line. The adapter holds no expand state. It asks isExpanded(appId)
 * on each bind and reports arrow taps through onToggleExpand, so the owner must update its state
 * and rebind the row before the arrow and list change. Each row's nested RecyclerView creates its
 * inline adapter once and keeps it in the view's tag, so recycled rows reuse it.
 */
package com.dravaza.ai.ui.thirdparty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravaza.ai.databinding.ItemThirdPartyAppBinding
import com.dravaza.ai.ui.home.HomeAccountSwipeLayout
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import com.dravaza.ai.utils.lang
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class ThirdPartyAppAdapter(
    private val isExpanded: (String) -> Boolean,
    private val onNavigateToDetail: (ThirdPartyAppGroup) -> Unit,
    private val onToggleExpand: (ThirdPartyAppGroup) -> Unit,
    private val onOpenAccount: (ThirdPartyAppGroup, ThirdPartyAccountItem) -> Unit,
    private val onDeleteApp: (ThirdPartyAppGroup) -> Unit,
    private val onSwipeOpen: (HomeAccountSwipeLayout) -> Unit,
) : BaseQuickAdapter<ThirdPartyAppGroup, DataBindingHolder<ItemThirdPartyAppBinding>>(ArrayList()) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemThirdPartyAppBinding> {
        return DataBindingHolder(
            ItemThirdPartyAppBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemThirdPartyAppBinding>,
        position: Int,
        item: ThirdPartyAppGroup?
    ) {
        // A null item leaves the recycled row exactly as it was last bound.
        item ?: return
        val binding = holder.binding
        val expanded = isExpanded(item.appId)
        val expandable = item.isExpandable

        // ── 滑动删除（仅删除模式，无编辑） ─────────────────
        binding.swipeLayout.close(false)
        // The mode and both callbacks are set again on every bind, so a recycled row never deletes
        // the group it showed before.
        binding.swipeLayout.swipeMode = HomeAccountSwipeLayout.SwipeMode.DELETE_ONLY
        binding.swipeLayout.onDeleteClick = { onDeleteApp(item) }
        // This passes the owner's callback through unchanged, so the owner gets the swipe layout
        // instance that opened.
        binding.swipeLayout.onSwipeOpened = onSwipeOpen

        // ── 应用信息 ───────────────────────────────────────
        binding.tvAppName.text = item.appName
        binding.ivAppLogo.loadAppLogo(item.appLogo)
        // Count 1 uses the singular key; any other count, 0 included, uses the plural key.
        binding.tvAccountCount.text = accountCountLabel(binding.root.context, item.accountCount)
        // The detail arrow shows only for multi-account groups, but the header click below
        // navigates for every group.
        binding.btnNavigateDetail.visibility = if (item.isMultiAccount) View.VISIBLE else View.GONE

        // ── 应用行 → 跳转详情 ──────────────────────────────
        binding.headerRow.isClickable = true
        binding.headerRow.isFocusable = true
        binding.headerRow.setOnClickListener { onNavigateToDetail(item) }

        // ── 账号列表面板 ────────────────────────────────────
        binding.panelAccounts.visibility = if (item.accounts.isNotEmpty()) View.VISIBLE else View.GONE

        // ── 折叠箭头 ────────────────────────────────────────
        if (expandable) {
            binding.btnCollapseToggle.visibility = View.VISIBLE
            // The arrow points up (180°) when expanded and down (0°) when collapsed, and it is
            // reset on every bind because views are recycled.
            binding.btnCollapseToggle.rotation = if (expanded) 180f else 0f
            binding.btnCollapseToggle.setOnClickListener { onToggleExpand(item) }
        } else {
            binding.btnCollapseToggle.visibility = View.GONE
            // Clears the listener so a row that was once expandable stops sending toggles for its
            // old group.
            binding.btnCollapseToggle.setOnClickListener(null)
        }

        // ── 账号 RecyclerView ───────────────────────────────
        val displayAccounts = when {
            // 不可折叠 → 始终全部显示
            !expandable -> item.accounts
            // 已展开 → 全部显示
            expanded -> item.accounts
            // 折叠 → 显示前 2 条
            else -> item.accounts.take(ThirdPartyAppGroup.COLLAPSED_ACCOUNT_COUNT)
        }
        // This makes the flag passed below true only for an expandable group that is open. Not
        // expandable gives all accounts and false. Expandable and collapsed gives the first
        // COLLAPSED_ACCOUNT_COUNT accounts and false. Expandable and open gives all accounts and
        // true.
        val showSeeMore = expandable
        // The last lambda sends the nested list's action for the whole group to the detail screen;
        // account taps carry both the group and the account.
        getOrCreateAccountAdapter(binding).bind(
            displayAccounts,
            showSeeMore && expanded,
            { acc -> onOpenAccount(item, acc) },
            { onNavigateToDetail(item) },
        )

        // ── 最后验证时间 ────────────────────────────────────
        val time = item.lastVerifyTime
        // A null or blank time hides the line, but its text is still set each bind.
        binding.tvLastVerified.visibility = if (time.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvLastVerified.text =
            binding.root.context.lang("third_party.last_verified", DateTimeDisplayFormatter.format(time))

        binding.executePendingBindings()
    }

    /**
     * rvAccounts.tag serves as the cache. If the tag holds anything other than this adapter type,
     * a new adapter is made and overwrites the tag.
     */
    private fun getOrCreateAccountAdapter(binding: ItemThirdPartyAppBinding): ThirdPartyInlineAccountAdapter {
        val recyclerView = binding.rvAccounts
        val existing = recyclerView.tag as? ThirdPartyInlineAccountAdapter
        if (existing != null) return existing
        return ThirdPartyInlineAccountAdapter().also { adapter ->
            recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            recyclerView.adapter = adapter
            // Removing the item animator stops change animations when collapsed rows are rebound
            // with a different account list.
            recyclerView.itemAnimator = null
            recyclerView.tag = adapter
        }
    }

    private fun accountCountLabel(context: Context, count: Int): String {
        return if (count == 1) context.lang("third_party.account_count_one", count)
        else context.lang("third_party.account_count", count)
    }
}
