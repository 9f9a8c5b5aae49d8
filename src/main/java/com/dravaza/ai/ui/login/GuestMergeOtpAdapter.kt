package com.dravaza.ai.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.databinding.ItemGuestMergeOtpBinding

/**
 * Guest OTP accounts listed on the merge screen: app name and account, with a divider between rows.
 */
class GuestMergeOtpAdapter :
    BaseQuickAdapter<OtpAccountEntity, DataBindingHolder<ItemGuestMergeOtpBinding>>(ArrayList()) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemGuestMergeOtpBinding> =
        DataBindingHolder(ItemGuestMergeOtpBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGuestMergeOtpBinding>,
        position: Int,
        item: OtpAccountEntity?,
    ) {
        item ?: return
        val binding = holder.binding
        binding.tvAppName.text = item.appName
        binding.tvAccount.text = item.account
        // The last row needs no divider below it.
        binding.divider.isVisible = position < itemCount - 1
        binding.executePendingBindings()
    }
}
