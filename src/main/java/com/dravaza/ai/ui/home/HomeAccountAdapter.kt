/*
 * Supplies the home list with local account rows and online share rows through BRVAH's
 * BaseQuickAdapter, inflating each row with data binding. The full source sits in allItems, and
 * every change to it or to the query is pushed through submitDisplayedItems, which submits a
 * filtered copy. refreshDynamicContent recomputes local TOTP codes and notifies rows with a
 * payload, so the payload bind path redraws only the code and timer. Row clicks, code taps and
 * swipe actions are all forwarded to the constructor callbacks.
 */
package com.dravaza.ai.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ItemHomeAccountBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

/**
 * 首页账号列表适配器（BRVAH + Data Binding）。
 */
class HomeAccountAdapter(
    private val onShare: (HomeListItem.LocalAccount) -> Unit,
    private val onEdit: (HomeListItem.LocalAccount) -> Unit,
    private val onChallenge: (HomeListItem.LocalAccount) -> Unit,
    private val onDelete: (HomeListItem.LocalAccount) -> Unit,
    private val onDeleteOnlineShare: (HomeListItem.OnlineShare) -> Unit,
    private val onLocalItemClick: (HomeListItem.LocalAccount) -> Unit,
    private val onOnlineItemClick: (HomeListItem.OnlineShare) -> Unit,
    private val onCodeClick: (String) -> Unit,
    private val onSwipeOpen: (HomeAccountSwipeLayout) -> Unit,
) : BaseQuickAdapter<HomeListItem, DataBindingHolder<ItemHomeAccountBinding>>(ArrayList()) {

    /** 完整数据源（含全部账号），筛选时以此为基准。 */
    private val allItems = mutableListOf<HomeListItem>()
    /**
     * Stored already trimmed by filter. A blank value means no filtering, and it also turns the
     * empty view off.
     */
    private var filterQuery: String = ""

    /**
     * Replaces the whole source and then applies the current query again, so an active filter
     * survives data updates.
     */
    fun submitHomeItems(items: List<HomeListItem>) {
        allItems.clear()
        allItems.addAll(items)
        submitDisplayedItems()
    }

    /**
     * Swaps online shares in place by shareId and keeps their positions. Updates whose shareId is
     * not already in allItems are dropped rather than added. If the same shareId appears twice in
     * updates, associateBy keeps the last one. An empty update list returns without resubmitting.
     */
    fun patchOnlineShares(updates: List<HomeListItem.OnlineShare>) {
        if (updates.isEmpty()) return
        val byShareId = updates.associateBy { it.shareId }
        for (index in allItems.indices) {
            val existing = allItems[index]
            if (existing is HomeListItem.OnlineShare) {
                val replacement = byShareId[existing.shareId]
                if (replacement != null) {
                    allItems[index] = replacement
                }
            }
        }
        submitDisplayedItems()
    }

    /** 返回经过名称/副标题/验证码筛选后的展示列表；筛选为空时返回全量。 */
    private fun displayedItems(): List<HomeListItem> {
        // Title and subtitle match case-insensitively, but codes match case-sensitively. For
        // example, the query " ab " becomes "ab" and matches the title "GitLAB". A blank query
        // returns allItems itself, and the copy is made later by toList in submitDisplayedItems.
        val query = filterQuery.trim()
        if (query.isBlank()) return allItems
        return allItems.filter { item ->
            item.title.contains(query, ignoreCase = true) ||
                item.subtitle.contains(query, ignoreCase = true) ||
                (item is HomeListItem.LocalAccount && item.code.contains(query)) ||
                (item is HomeListItem.OnlineShare && item.code.contains(query))
        }
    }

    /** 从完整数据源重新计算本地账号的 TOTP 验证码，有变化时以 payload 方式局部刷新。 */
    fun refreshDynamicContent() {
        if (allItems.isEmpty()) return
        // Only allItems is changed here and submitList is not called. The rows get fresh codes
        // because the payload bind calls bindDynamicContent, which recomputes local codes from the
        // entity instead of reading the stored item.
        val source = allItems
        var changed = false
        for (index in source.indices) {
            when (val item = source[index]) {
                is HomeListItem.LocalAccount -> {
                    val latest = HomeListMapper.localAccount(item.entity)
                    if (latest.code != item.code) {
                        source[index] = latest
                        changed = true
                    }
                }
                // 在线分享的验证码不在本地重新计算
                is HomeListItem.OnlineShare -> Unit
            }
        }
        // The whole displayed range is notified because, under a filter, indices in allItems do
        // not match adapter positions. The itemCount check skips notifying when the filter matches
        // nothing.
        if (changed && itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, PAYLOAD_CODE_REFRESH)
        }
    }

    /**
     * The trimmed query is stored, so filter("  ") and filter("") both clear filtering.
     */
    fun filter(query: String) {
        val normalized = query.trim()
        filterQuery = normalized
        submitDisplayedItems()
    }

    private fun submitDisplayedItems() {
        // 仅在筛选状态下启用空视图
        isEmptyViewEnable = filterQuery.isNotBlank()
        // toList hands the adapter its own list, so later in-place writes to allItems do not reach
        // it until the next submit.
        submitList(displayedItems().toList())
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemHomeAccountBinding> {
        return DataBindingHolder(
            ItemHomeAccountBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHomeAccountBinding>,
        position: Int,
        item: HomeListItem?,
        payloads: List<Any>,
    ) {
        // A code-refresh payload redraws only the code and timer. Any other payload, or none,
        // falls through to a full bind.
        if (payloads.isNotEmpty() && payloads.contains(PAYLOAD_CODE_REFRESH)) {
            // item 为空时不做绑定
            item ?: return
            // 非活跃条目无法只刷新验证码，退化为全量绑定
            if (item.isInactive) {
                // An inactive item shows a status banner instead of a code, so it gets a full bind
                // rather than a code redraw.
                onBindViewHolder(holder, position, item)
            } else {
                bindDynamicContent(holder.binding, item)
            }
        } else {
            onBindViewHolder(holder, position, item)
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHomeAccountBinding>,
        position: Int,
        item: HomeListItem?,
    ) {
        val binding = holder.binding
        // item 为空时不做绑定
        item ?: return
        // Only local accounts can be private. Online shares always hide the private badge.
        val isPrivate = item is HomeListItem.LocalAccount && item.entity.isPrivate

        binding.privateModeBadge.isVisible = isPrivate

        binding.tvTitle.text = item.title
        binding.tvSubtitle.text = item.subtitle

        val swipeLayout = binding.root as HomeAccountSwipeLayout
        // Recycled views may still be swiped open from a previous item, so each bind starts
        // closed.
        swipeLayout.close(false)

        when (item) {
            is HomeListItem.LocalAccount -> {
                val account = item
                swipeLayout.swipeMode =
                    when {
                        // Private accounts use their own swipe mode and also get a null share
                        // callback below.
                        account.entity.isPrivate -> HomeAccountSwipeLayout.SwipeMode.PRIVATE_ACCOUNT
                        else -> HomeAccountSwipeLayout.SwipeMode.LOCAL_ACCOUNT
                    }
                // No next-code timestamp is passed for local accounts, so the timer ring falls
                // back to the TOTP period.
                bindActiveCode(binding, account.code, account.totalSeconds)
                swipeLayout.onShareClick =
                    if (account.entity.isPrivate) null else ({ onShare(item) })
                swipeLayout.onEditClick = { onEdit(item) }
                swipeLayout.onChallengeClick = { onChallenge(item) }
                swipeLayout.onDeleteClick = { onDelete(item) }
                swipeLayout.onSwipeOpened = { onSwipeOpen(it) }
                binding.tvCode.setOnClickListener {
                    copyDisplayedCode(binding)
                }
                binding.accountContent.setOnClickListener { onLocalItemClick(item) }
            }
            is HomeListItem.OnlineShare -> {
                swipeLayout.swipeMode = HomeAccountSwipeLayout.SwipeMode.DELETE_ONLY
                val share = item
                // Inactive shares show the status banner, and the code click is removed because
                // there is no code to copy.
                if (share.isInactive) {
                    bindInactiveStatus(binding, share.status, share.statusLabel)
                    binding.tvCode.setOnClickListener(null)
                } else {
                    bindActiveCode(
                        binding,
                        share.code,
                        share.otpPeriod,
                        share.nextCodeTimestamp,
                    )
                    binding.tvCode.setOnClickListener {
                        copyDisplayedCode(binding)
                    }
                }
                // Callbacks are cleared explicitly because a recycled view may still hold
                // local-account actions from its previous binding.
                swipeLayout.onShareClick = null
                swipeLayout.onEditClick = null
                swipeLayout.onChallengeClick = null
                swipeLayout.onDeleteClick = { onDeleteOnlineShare(item) }
                swipeLayout.onSwipeOpened = { onSwipeOpen(it) }
                binding.accountContent.setOnClickListener {
                    // Taps on an inactive share are ignored even though the click listener stays
                    // attached.
                    if (!item.isInactive) {
                        onOnlineItemClick(item)
                    }
                }
            }
        }

        // 立即执行挂起的绑定
        binding.executePendingBindings()
    }

    /**
     * Handles payload-only redraws. Local codes are recomputed from the entity, while online
     * shares use the code already stored on the item.
     */
    private fun bindDynamicContent(binding: ItemHomeAccountBinding, item: HomeListItem) {
        when (item) {
            is HomeListItem.LocalAccount -> {
                val freshAccount = HomeListMapper.localAccount(item.entity)
                bindActiveCode(binding, freshAccount.code, freshAccount.totalSeconds)
            }
            is HomeListItem.OnlineShare -> {
                if (item.isInactive) return // 避免覆盖状态文字
                bindActiveCode(
                    binding,
                    item.code,
                    item.otpPeriod,
                    item.nextCodeTimestamp,
                )
            }
        }
    }

    /**
     * The low-time listener is set again on each bind, so the code turns the danger color when the
     * ring reports low time and returns to the primary color otherwise.
     */
    private fun bindActiveCode(
        binding: ItemHomeAccountBinding,
        code: String,
        totalSeconds: Int,
        nextCodeTimestamp: Long? = null,
    ) {
        binding.statusBanner.isVisible = false
        binding.tvCode.isVisible = true
        binding.timerRing.isVisible = true
        binding.tvCode.text = code
        binding.timerRing.setOnLowTimeChanged { lowTime ->
            binding.tvCode.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (lowTime) R.color.theme_danger else R.color.text_primary,
                ),
            )
        }
        // A positive server timestamp makes the ring count toward that moment. A null or
        // non-positive value uses the plain period instead.
        if (nextCodeTimestamp != null && nextCodeTimestamp > 0L) {
            binding.timerRing.bindNextCodeTimestamp(nextCodeTimestamp, totalSeconds)
        } else {
            binding.timerRing.bindTotpPeriod(totalSeconds)
        }
    }

    private fun bindInactiveStatus(
        binding: ItemHomeAccountBinding,
        status: Int,
        statusLabel: String,
    ) {
        // Detaches the listener set by bindActiveCode so the hidden ring no longer recolors the
        // code text.
        binding.timerRing.setOnLowTimeChanged(null)
        binding.tvCode.isVisible = false
        binding.timerRing.isVisible = false
        binding.statusBanner.isVisible = true
        binding.tvStatusLabel.text = statusLabel
        binding.ivStatusIcon.setAssetImageName("otp_attention.png")
    }

    private fun copyDisplayedCode(binding: ItemHomeAccountBinding) {
        // Reads the text currently shown rather than the item, so a code updated by a payload
        // refresh is what gets copied. Blank text is not passed to onCodeClick.
        val code = binding.tvCode.text?.toString().orEmpty()
        if (code.isNotBlank()) onCodeClick(code)
    }

    private companion object {
        /**
         * Marker that onBindViewHolder looks for in payloads to choose the code-only redraw path.
         */
        private const val PAYLOAD_CODE_REFRESH = "code_refresh"
    }
}
