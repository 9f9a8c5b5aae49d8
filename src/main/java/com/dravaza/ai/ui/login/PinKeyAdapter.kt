/*
 * Shows a fixed twelve-cell PIN keypad and turns taps into callbacks. Digit cells report their
 * digit string, the delete cell calls onDeleteClick, and the blank cell does nothing. Each bind
 * resets visibility, enabled state and click listener for its kind of cell, so a recycled view
 * keeps nothing from its previous role.
 */
package com.dravaza.ai.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravaza.ai.databinding.ItemPinKeyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class PinKeyAdapter(
    private val onDigitClick: (String) -> Unit,
    private val onDeleteClick: () -> Unit,
) : BaseQuickAdapter<PinKey, DataBindingHolder<ItemPinKeyBinding>>(PIN_KEYS) {

    private companion object {
        /**
         * The list order is the display order: digits 1 to 9, then blank, 0, and delete last.
         */
        val PIN_KEYS = listOf(
            PinKey.Digit("1"), PinKey.Digit("2"), PinKey.Digit("3"),
            PinKey.Digit("4"), PinKey.Digit("5"), PinKey.Digit("6"),
            PinKey.Digit("7"), PinKey.Digit("8"), PinKey.Digit("9"),
            PinKey.Blank, PinKey.Digit("0"), PinKey.Delete,
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemPinKeyBinding> {
        val binding = ItemPinKeyBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemPinKeyBinding>,
        position: Int,
        item: PinKey?,
    ) {
        val binding = holder.binding
        when (item) {
            is PinKey.Digit -> {
                binding.root.visibility = View.VISIBLE
                binding.root.isEnabled = true
                binding.tvNumber.visibility = View.VISIBLE
                binding.tvNumber.text = item.value
                binding.ivDelete.visibility = View.GONE
                // The listener captures this item's value, so it is replaced on every bind.
                binding.root.setOnClickListener { onDigitClick(item.value) }
            }
            PinKey.Delete -> {
                binding.root.visibility = View.VISIBLE
                binding.root.isEnabled = true
                binding.tvNumber.visibility = View.GONE
                binding.ivDelete.visibility = View.VISIBLE
                binding.root.setOnClickListener { onDeleteClick() }
            }
            PinKey.Blank -> {
                // INVISIBLE keeps the cell's space in the layout, unlike GONE. Disabling the cell
                // and clearing its listener stop it from reacting to taps.
                binding.root.visibility = View.INVISIBLE
                binding.root.isEnabled = false
                binding.tvNumber.visibility = View.GONE
                binding.ivDelete.visibility = View.GONE
                binding.root.setOnClickListener(null)
            }
            // A null item leaves the holder as it was last bound.
            null -> Unit
        }
    }
}
