/*
 * Shows a centred text-input dialog in a full-screen transparent window, where a tinted scrim view
 * fills the screen and a card holds the input. The caller uses show(), which passes the initial
 * text as an argument and does nothing if a fragment with the same tag exists. Confirm stays
 * disabled until the trimmed text is non-empty. Scrim taps, Cancel and Confirm each post a
 * Serializable InputDialogResult on the parent FragmentManager under RESULT_KEY plus the tag, then
 * dismiss.
 */
package com.dravaza.ai.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dravaza.ai.R
import com.dravaza.ai.databinding.DialogInputCenterBinding
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.dravaza.ai.utils.setShape

class InputCenterDialogFragment : DialogFragment() {

    private var _binding: DialogInputCenterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span it throws
     * IllegalStateException.
     */
    private val binding: DialogInputCenterBinding
        get() = _binding ?: error("ViewBinding is not available")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 允许取消弹框
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Drops the title bar; requestFeature must run before the window content is set, so it
            // belongs here rather than in onStart.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogInputCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val radiusPx = resources.getDimensionPixelSize(R.dimen.shape_radius_md).toFloat()

        // 弹框卡片背景：ui_surface，圆角 radius_md，无描边。
        binding.dialogCard.setShape(
            colorInt = requireContext().getColor(R.color.ui_surface),
            radiusPx = radiusPx,
            strokeWidthPx = 0,
        )

        // 输入框：ui_border 按 0.8 透明度作为背景，圆角 radius_md。
        binding.etInput.setShape(
            colorInt = ViewBackgroundUtils.applyAlpha(requireContext().getColor(R.color.ui_border), 0.8f),
            radiusPx = radiusPx,
            strokeWidthPx = 0,
        )

        // 背景遮罩：使用 ui_scrim 颜色，点击关闭
        val scrimColor = (requireContext().getColor(R.color.ui_scrim) and 0x00FFFFFF) or 0x66000000
        binding.dialogScrim.setBackgroundColor(scrimColor)
        binding.dialogScrim.setOnClickListener {
            dismissWithResult(InputDialogResult.Cancel)
        }

        // 文本（多语言）
        binding.tvDialogTitle.text = LanguageManager.getString("share_management.btn_remark")
        binding.etInput.hint = LanguageManager.getString("share_management.remark_placeholder")
        binding.btnCancel.text = LanguageManager.getString("common.cancel")
        binding.btnConfirm.text = LanguageManager.getString("common.confirm")

        // 输入初始值（不自动弹出键盘）
        val initialText = requireArguments().getString(ARG_INITIAL_TEXT).orEmpty()
        binding.etInput.setText(initialText)
        // Puts the cursor after the prefilled text.
        binding.etInput.setSelection(binding.etInput.text?.length ?: 0)

        // Sets the initial button state before the watcher exists, so prefilled "ab" enables
        // Confirm at once while "  " leaves it disabled.
        updateConfirmEnabled(binding.etInput.text?.toString().orEmpty())
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                updateConfirmEnabled(s?.toString().orEmpty())
            }
        })

        binding.btnCancel.setOnClickListener {
            dismissWithResult(InputDialogResult.Cancel)
        }
        binding.btnConfirm.setOnClickListener {
            val text = binding.etInput.text?.toString().orEmpty().trim()
            // Repeats the enabled rule so whitespace-only input never yields a Confirm result.
            if (text.isEmpty()) return@setOnClickListener
            dismissWithResult(InputDialogResult.Confirm(text))
        }
    }

    private fun updateConfirmEnabled(text: String) {
        // Whitespace-only text counts as empty; a disabled Confirm is also dimmed to 40% alpha.
        val enabled = text.trim().isNotEmpty()
        binding.btnConfirm.isEnabled = enabled
        binding.btnConfirm.alpha = if (enabled) 1f else 0.4f
    }

    override fun onStart() {
        super.onStart()
        // 全屏背景透明，靠遮罩层做视觉。
        dialog?.window?.apply {
            // The window is transparent and fills the screen, so the scrim view supplies the only
            // dimming.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    private fun dismissWithResult(result: InputDialogResult) {
        // The result is posted before dismissing, and listeners must use the same key: tag
        // "remark" gives "input_dialog_result_remark".
        parentFragmentManager.setFragmentResult(resultKey(), bundleOf(RESULT_EXTRA to result))
        dismiss()
    }

    private fun resultKey(): String = RESULT_KEY + (tag ?: TAG)

    companion object {
        const val TAG: String = "InputCenterDialog"
        private const val ARG_INITIAL_TEXT: String = "arg_initial_text"
        const val RESULT_KEY: String = "input_dialog_result_"
        const val RESULT_EXTRA: String = "input_dialog_result_extra"

        fun show(fragmentManager: FragmentManager, tag: String, initialText: String) {
            // A second call with a tag already in use does nothing, so repeated taps do not stack
            // dialogs.
            if (fragmentManager.findFragmentByTag(tag) != null) return
            val f = InputCenterDialogFragment()
            f.arguments = bundleOf(ARG_INITIAL_TEXT to initialText)
            f.show(fragmentManager, tag)
        }
    }
}
