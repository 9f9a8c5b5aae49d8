/*
 * Shows a BottomSheetDialogConfig as a Material bottom sheet with a title, a description and one
 * action button. The caller assigns config before the view is created. onViewCreated reads it
 * once, draws a top-rounded surface background on the root and styles the button. A tap posts
 * DialogResult.Confirm to the parent FragmentManager under RESULT_KEY plus the fragment's tag,
 * then dismisses.
 */
package com.dravaza.ai.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravaza.ai.databinding.DialogBaseBottomSheetBinding
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GenericBottomSheetDialog : BottomSheetDialogFragment() {

    private var _binding: DialogBaseBottomSheetBinding? = null
    /**
     * Reading binding outside the span from onCreateView to onDestroyView throws
     * IllegalStateException with this message.
     */
    private val binding: DialogBaseBottomSheetBinding
        get() = checkNotNull(_binding) { "ViewBinding is not available — dialog view may be destroyed." }

    /**
     * config is not saved in arguments or instance state. If it is null when onViewCreated runs,
     * the layout's views are left unfilled.
     */
    var config: BottomSheetDialogConfig? = null

    companion object {
        const val TAG = "GenericBottomSheet"
        const val RESULT_KEY = "bottom_sheet_result_"
        const val RESULT_EXTRA = "dialog_result"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // Once the dialog shows, the design_bottom_sheet container is made transparent so the
        // rounded background drawn on binding.root is what appears.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBaseBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cfg = config ?: return

        // Round only the top corners of the sheet
        val topRadius = resources.getDimensionPixelSize(com.dravaza.ai.R.dimen.shape_radius_md).toFloat()
        ViewBackgroundUtils.setShape(
            binding.root,
            requireContext().getColor(com.dravaza.ai.R.color.ui_surface),
            null,
            null,
            null,
            null,
            null,
            null,
            0,
            null,
            null,
            topRadius,
            topRadius,
            0f,
            0f
        )

        binding.tvSheetTitle.text = cfg.title
        binding.tvSheetDescription.text = cfg.description

        binding.btnSheetAction.text = cfg.buttonText
        binding.btnSheetAction.setTextColor(requireContext().getColor(com.dravaza.ai.R.color.text_on_theme))
        binding.btnSheetAction.backgroundTintList = android.content.res.ColorStateList.valueOf(
            requireContext().getColor(com.dravaza.ai.R.color.theme_primary)
        )
        binding.btnSheetAction.cornerRadius = resources.getDimensionPixelSize(com.dravaza.ai.R.dimen.shape_radius_md)

        // Confirm is the only result ever posted. Closing the sheet by swipe or back posts
        // nothing, because no cancel or dismiss callback calls setResult.
        binding.btnSheetAction.setOnClickListener {
            setResult(DialogResult.Confirm)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setResult(result: DialogResult) {
        // A tag of "share" gives the key "bottom_sheet_result_share", and a null tag gives
        // "bottom_sheet_result_GenericBottomSheet". A listener must register on the same
        // FragmentManager under that key.
        val resultKey = RESULT_KEY + (tag ?: TAG)
        parentFragmentManager.setFragmentResult(
            resultKey,
            Bundle().apply { putSerializable(RESULT_EXTRA, result) }
        )
    }
}
