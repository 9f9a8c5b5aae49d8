/*
 * Shows a bottom sheet with a title and a list of string options, all read from the arguments
 * built by newInstance. The current choice is highlighted and gets a check mark. Tapping a row
 * posts that row's index under RESULT_INDEX on the parent FragmentManager, keyed by resultKey of
 * the request tag, and then dismisses the sheet. Listeners must register under the same resultKey
 * to receive it.
 */
package com.dravaza.ai.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.databinding.DialogOptionPickerBinding
import com.dravaza.ai.ui.widget.AssetImageView
import com.dravaza.ai.utils.setShape
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 使用 BottomSheetDialogFragment 实现的底部选项选择器。
 */
class OptionPickerBottomSheet : BottomSheetDialogFragment() {

    private var _binding: DialogOptionPickerBinding? = null
    private val binding: DialogOptionPickerBinding
        get() = _binding ?: error("Binding unavailable")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // Once shown, clears the Material sheet container's background so the layout's own shape
        // and corners are visible.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogOptionPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = requireArguments().getString(ARG_TITLE).orEmpty()
        // A missing options array yields an empty list and so no rows.
        val options = requireArguments().getStringArray(ARG_OPTIONS)?.toList().orEmpty()
        // Defaults to 0; an index outside the list, such as -1, highlights no row.
        val selected = requireArguments().getInt(ARG_SELECTED_INDEX, 0)

        binding.tvSheetTitle.text = title
        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext())
        // The request tag is read when a row is tapped; without one the key is just
        // "option_picker_result_".
        binding.rvOptions.adapter = OptionAdapter(options, selected) { index ->
            parentFragmentManager.setFragmentResult(
                resultKey(requireArguments().getString(ARG_REQUEST_TAG).orEmpty()),
                bundleOf(RESULT_INDEX to index)
            )
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private class OptionAdapter(
        private val options: List<String>,
        private val selectedIndex: Int,
        private val onSelected: (Int) -> Unit,
    ) : RecyclerView.Adapter<OptionAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context)
                .inflate(com.dravaza.ai.R.layout.item_option_picker, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The click reads bindingAdapterPosition at click time instead of capturing position,
            // so it reports the holder's current position; it is RecyclerView.NO_POSITION, -1,
            // when the holder is not bound.
            holder.bind(options[position], position == selectedIndex) {
                onSelected(holder.bindingAdapterPosition)
            }
        }

        override fun getItemCount(): Int = options.size

        /**
         * Looks up its two views once per created holder; bind reapplies every visual property
         * because holders are reused across rows.
         */
        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvOption: TextView = itemView.findViewById(com.dravaza.ai.R.id.tvOption)
            private val ivSelectedMark: AssetImageView =
                itemView.findViewById(com.dravaza.ai.R.id.ivSelectedMark)

            fun bind(label: String, selected: Boolean, onClick: () -> Unit) {
                tvOption.text = label
                val ctx = itemView.context
                val textColor = if (selected) {
                    ctx.getColor(com.dravaza.ai.R.color.theme_primary)
                } else {
                    ctx.getColor(com.dravaza.ai.R.color.text_primary)
                }
                tvOption.setTextColor(textColor)
                ivSelectedMark.isVisible = selected
                val radiusPx = ctx.resources.getDimension(com.dravaza.ai.R.dimen.shape_radius_md)
                // Both branches set a shape, so a recycled holder that showed the selected row
                // loses its highlight; colour 0 is fully transparent.
                if (selected) {
                    itemView.setShape(
                        colorInt = ctx.getColor(com.dravaza.ai.R.color.ui_border),
                        radiusPx = radiusPx,
                        alphaFactor = 0.8f,
                    )
                } else {
                    itemView.setShape(colorInt = 0, radiusPx = radiusPx)
                }
                // Replaced on every bind so the callback belongs to the current row.
                itemView.setOnClickListener { onClick() }
            }
        }
    }

    companion object {
        const val ARG_TITLE: String = "arg_title"
        const val ARG_OPTIONS: String = "arg_options"
        const val ARG_SELECTED_INDEX: String = "arg_selected_index"
        const val ARG_REQUEST_TAG: String = "arg_request_tag"

        const val RESULT_INDEX: String = "result_index"

        /**
         * Packs all inputs into arguments so they survive recreation; the tag also serves as the
         * request tag for the result key.
         */
        fun newInstance(
            tag: String,
            title: String,
            options: Array<String>,
            selectedIndex: Int,
        ): OptionPickerBottomSheet {
            val f = OptionPickerBottomSheet()
            f.arguments = bundleOf(
                ARG_REQUEST_TAG to tag,
                ARG_TITLE to title,
                ARG_OPTIONS to options,
                ARG_SELECTED_INDEX to selectedIndex,
            )
            return f
        }

        /**
         * Key format shared with showOptionPicker: tag "sort" gives "option_picker_result_sort".
         */
        fun resultKey(tag: String): String = "option_picker_result_$tag"
    }
}
