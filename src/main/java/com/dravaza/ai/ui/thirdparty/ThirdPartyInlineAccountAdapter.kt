/*
 * Shows a list of account rows inside a RecyclerView, optionally followed by one extra "more" row.
 * Callers pass the list, the more flag and both click callbacks through bind, which replaces all
 * of that state. Item count, view type and binding all read this shared state.
 */
package com.dravaza.ai.ui.thirdparty

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravaza.ai.databinding.ItemThirdPartyAccountMoreBinding
import com.dravaza.ai.databinding.ItemThirdPartyAccountRowBinding

internal class ThirdPartyInlineAccountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var accounts: List<ThirdPartyAccountItem> = emptyList()
    private var showMore: Boolean = false
    private var onOpenAccount: (ThirdPartyAccountItem) -> Unit = {}
    private var onMoreClick: () -> Unit = {}

    fun bind(
        accounts: List<ThirdPartyAccountItem>,
        showMore: Boolean,
        onOpenAccount: (ThirdPartyAccountItem) -> Unit,
        onMoreClick: () -> Unit
    ) {
        this.accounts = accounts
        this.showMore = showMore
        this.onOpenAccount = onOpenAccount
        this.onMoreClick = onMoreClick
        // A full refresh is used because the list and the more flag can both change at once.
        notifyDataSetChanged()
    }

    /**
     * For 2 accounts with showMore true, this returns 3, and position 2 is the more row.
     */
    override fun getItemCount(): Int = accounts.size + if (showMore) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // The more row sits at index accounts.size, one past the last account, and every other
        // position is an account.
        return if (showMore && position == accounts.size) VIEW_TYPE_MORE else VIEW_TYPE_ACCOUNT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_MORE) {
            val binding = ItemThirdPartyAccountMoreBinding.inflate(inflater, parent, false)
            MoreViewHolder(binding)
        } else {
            val binding = ItemThirdPartyAccountRowBinding.inflate(inflater, parent, false)
            AccountViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountViewHolder) {
            // Account holders only get positions below accounts.size, so this index stays in
            // range.
            val item = accounts[position]
            holder.binding.tvAccount.text = item.loginAccount
            // The listener is set again on each bind, so a recycled row opens the item it now
            // shows.
            holder.binding.btnOpen.setOnClickListener {
                onOpenAccount(item)
            }
        } else if (holder is MoreViewHolder) {
            holder.binding.btnMore.setOnClickListener {
                onMoreClick()
            }
        }
    }

    private class AccountViewHolder(
        val binding: ItemThirdPartyAccountRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class MoreViewHolder(
        val binding: ItemThirdPartyAccountMoreBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val VIEW_TYPE_ACCOUNT = 0
        const val VIEW_TYPE_MORE = 1
    }
}
