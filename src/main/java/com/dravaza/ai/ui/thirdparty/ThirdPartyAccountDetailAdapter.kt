/*
 * Shows a flat list of linked accounts for one third-party app, with no folding. Each row shows
 * the login account and a usage line built from the success count and the formatted last verify
 * time. Taps on a row's open or delete button hand that row's ThirdPartyAccountItem to one of the
 * two constructor callbacks. The adapter keeps no state of its own beyond the BaseQuickAdapter
 * list, which starts empty.
 */
package com.dravaza.ai.ui.thirdparty

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravaza.ai.databinding.ItemThirdPartyAccountDetailBinding
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import com.dravaza.ai.utils.lang
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

/**
 * 第三方登录详情页账号列表 Adapter（无折叠逻辑）
 */
class ThirdPartyAccountDetailAdapter(
    private val onOpenAccount: (ThirdPartyAccountItem) -> Unit,
    private val onDeleteAccount: (ThirdPartyAccountItem) -> Unit,
) : BaseQuickAdapter<ThirdPartyAccountItem, DataBindingHolder<ItemThirdPartyAccountDetailBinding>>(
    ArrayList()
) {
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemThirdPartyAccountDetailBinding> {
        // The row is inflated with attachToRoot false because the RecyclerView attaches the
        // holder's view itself.
        return DataBindingHolder(ItemThirdPartyAccountDetailBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemThirdPartyAccountDetailBinding>,
        position: Int,
        item: ThirdPartyAccountItem?
    ) {
        val binding = holder.binding
        // A null item returns before any view is changed, so a recycled row keeps the text and
        // listeners from its last item.
        item ?: return

        binding.tvAccount.text = item.loginAccount

        // The usage text comes from lang for key third_party.account_usage, with the success count
        // first and the formatted time second.
        binding.tvUsage.text = binding.root.context.lang(
            "third_party.account_usage",
            item.successCount,
            DateTimeDisplayFormatter.format(item.lastVerifyTime)
        )

        // 跳转到第三方平台
        binding.btnOpenApp.setOnClickListener {
            // Each bind replaces this listener, so a tap reports the item bound to the row at that
            // moment.
            onOpenAccount(item)
        }

        // 删除按钮 — 直接调用 onDeleteAccount，不二次确认
        binding.btnDelete.setOnClickListener {
            onDeleteAccount(item)
        }

        // Applies pending data-binding changes now instead of on the next frame, so a recycled row
        // never shows stale values.
        binding.executePendingBindings()
    }
}
