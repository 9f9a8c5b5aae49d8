/*
 * Renders the region list with two row kinds, letter headers and country groups, and
 * onItemViewType picks one for each item. Header rows get their data bound and their margins set
 * by position. Each group row holds a container that is cleared and refilled on every bind, with
 * one inflated country row per country. All group and country rows share the SelectRegionViewModel
 * passed in.
 */
package com.dravaza.ai.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ItemRegionCountryRowBinding
import com.dravaza.ai.databinding.ItemRegionGroupBinding
import com.dravaza.ai.databinding.ItemRegionHeaderBinding
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class RegionAdapter(
    private val viewModel: SelectRegionViewModel
) : BaseMultiItemAdapter<RegionItem>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_GROUP = 1
    }

    init {
        addItemType(TYPE_HEADER, object : OnMultiItemAdapterListener<RegionItem, DataBindingHolder<ItemRegionHeaderBinding>> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<ItemRegionHeaderBinding> {
                val binding = ItemRegionHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                return DataBindingHolder(binding)
            }

            override fun onBind(
                holder: DataBindingHolder<ItemRegionHeaderBinding>,
                position: Int,
                item: RegionItem?
            ) {
                // If the item does not match this view type, the holder is left untouched.
                if (item !is RegionItem.LetterHeader) return
                holder.binding.header = item
                // This applies the binding right away, so the recycled view shows this header
                // before it is measured.
                holder.binding.executePendingBindings()
                val res = holder.binding.root.resources
                // The first header sits flush with the top of the list. Every later header gets
                // spacing_section_top above it.
                val topMargin = if (item.isFirst) {
                    0
                } else {
                    res.getDimensionPixelSize(R.dimen.spacing_section_top)
                }
                val bottomMargin = res.getDimensionPixelSize(R.dimen.spacing_header_bottom)
                // Margins are set on every bind because a recycled header may still carry another
                // position's top margin.
                holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.topMargin = topMargin
                    this.bottomMargin = bottomMargin
                }
            }
        })

        addItemType(TYPE_GROUP, object : OnMultiItemAdapterListener<RegionItem, DataBindingHolder<ItemRegionGroupBinding>> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<ItemRegionGroupBinding> {
                val binding = ItemRegionGroupBinding.inflate(LayoutInflater.from(context), parent, false)
                return DataBindingHolder(binding)
            }

            override fun onBind(
                holder: DataBindingHolder<ItemRegionGroupBinding>,
                position: Int,
                item: RegionItem?
            ) {
                val group = item as? RegionItem.CountryGroup ?: return
                holder.binding.viewModel = viewModel
                holder.binding.executePendingBindings()
                val container = holder.binding.countryContainer
                // A recycled holder still contains the previous group's rows, so without clearing,
                // countries from two groups would stack up.
                container.removeAllViews()
                val inflater = LayoutInflater.from(container.context)
                // One row per country; the last row has no divider.
                group.countries.forEachIndexed { index, country ->
                    val row = ItemRegionCountryRowBinding.inflate(inflater, container, true)
                    row.country = country
                    row.viewModel = viewModel
                    // For three countries, indices 0 and 1 show a divider and index 2, the
                    // lastIndex, does not.
                    row.showDivider = index < group.countries.lastIndex
                    row.executePendingBindings()
                }
            }
        })

        // The when has no else branch, so every RegionItem must map to one of the two registered
        // types.
        onItemViewType { position, list ->
            when (list[position]) {
                is RegionItem.LetterHeader -> TYPE_HEADER
                is RegionItem.CountryGroup -> TYPE_GROUP
            }
        }
    }
}
