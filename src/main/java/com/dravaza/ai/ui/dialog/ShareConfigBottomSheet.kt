/*
 * Collects a share mode and, for online shares, an expiry choice, then hands them back to whoever
 * opened the sheet. newInstance stores a request tag and app name in the arguments, and
 * onViewCreated reads them back, styles the sheet, fills in the texts and wires up the tabs and
 * the validity picker. The click listeners change two fields, shareMode and selectedExpireIndex,
 * and updateModeUi redraws the tabs and rows from shareMode. Pressing generate posts a
 * ShareConfigResult on parentFragmentManager under resultKey(tag) and dismisses, so the caller
 * must listen there with the same tag.
 */
package com.dravaza.ai.ui.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dravaza.ai.R
import com.dravaza.ai.databinding.DialogShareConfigBinding
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.ShareExpireType
import com.dravaza.ai.model.ShareMode
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.dravaza.ai.utils.setShape
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 分享配置弹层（生成链接前）。
 *
 * 职责：
 * - 收集用户在发起分享前的配置（在线/离线、有效期）；
 * - 根据分享模式渲染对应的配置区域（在线显示有效期，离线显示说明文案）；
 * - 点击“生成”按钮后通过 FragmentResult 回传给调用方，真正的创建动作由调用方处理。
 *
 * 设计要点：
 * - 弹层以横向胶囊 Tab + 有效期选择器组合；
 * - 背景、圆角等样式统一由 ViewBackgroundUtils 驱动；
 * - 通过 FragmentResult 回传配置，调用方仅关注“用户已选择”，不关心具体 UI 细节。
 */
class ShareConfigBottomSheet : BottomSheetDialogFragment() {

    private var _binding: DialogShareConfigBinding? = null
    /**
     * Throws IllegalStateException outside the window between onCreateView and onDestroyView,
     * because onDestroyView sets the backing field back to null.
     */
    private val binding get() = checkNotNull(_binding) { "Binding unavailable" }

    /**
     * Indexes expireTypes and expireLabelKeys together, so both arrays must keep the same length
     * and order; 0 picks MINUTES_10 and its 10-minute label.
     */
    private var selectedExpireIndex: Int = 0

    // 分享模式：1 = 在线，2 = 离线
    private var shareMode: Int = ShareMode.ONLINE

    /**
     * Parallel to expireLabelKeys. For example, index 3 gives DAYS_7 here and
     * "share_config.validity_7_days" there.
     */
    private val expireTypes = intArrayOf(ShareExpireType.MINUTES_10, ShareExpireType.HOUR_1, ShareExpireType.HOURS_24, ShareExpireType.DAYS_7, ShareExpireType.PERMANENT)
    private val expireLabelKeys = arrayOf(
        "share_config.validity_10_minutes",
        "share_config.validity_1_hour",
        "share_config.validity_24_hours",
        "share_config.validity_7_days",
        "share_created.validity_permanent",
    )

    /**
     * Window styling waits for the show listener, because the dialog window and the sheet
     * container view are set up by the time it is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).also { dialog ->
            dialog.setOnShowListener {
                dialog.window?.apply {
                    // 统一 dim 和模糊风格
                    setDimAmount(0.40f)
                    // FLAG_BLUR_BEHIND and blurBehindRadius exist only from API 31, so older
                    // devices get just the 0.40 dim.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                        attributes = attributes.apply {
                            // Converts 2dp to pixels and truncates; at density 2.75 this gives 5
                            // px.
                            blurBehindRadius = (resources.displayMetrics.density * 2f).toInt()
                        }
                    }
                }
                // Clears the default background of the Material sheet container so that the
                // top-rounded shape drawn on sheetRoot is what shows.
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogShareConfigBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set, so create the sheet through newInstance; a
        // missing key becomes an empty string.
        val appName = requireArguments().getString(ARG_APP_NAME).orEmpty()
        val requestTag = requireArguments().getString(ARG_REQUEST_TAG).orEmpty()

        applySheetBackground()
        bindTexts(appName)
        bindShareModeSegment()
        bindValiditySection()
        // Runs after the binders so the first frame already matches the default ONLINE mode: tabs
        // styled and validity row visible.
        updateModeUi()

        binding.btnGenerateShareLink.setOnClickListener {
            // Offline sends a null expireType even when an index was picked earlier; online maps
            // the current index through expireTypes, e.g. 1 gives HOUR_1.
            parentFragmentManager.setFragmentResult(
                resultKey(requestTag),
                bundleOf(
                    RESULT_CONFIG to ShareConfigResult(
                        shareMode = shareMode,
                        expireType = if (shareMode == ShareMode.ONLINE) expireTypes[selectedExpireIndex] else null,
                    )
                )
            )
            // The result is posted before dismissing, so the caller's listener receives it whether
            // or not the sheet is still showing.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    /**
     * 通过 ViewBackgroundUtils 为弹层整体（仅顶部圆角）与拖拽条赋背景。
     */
    private fun applySheetBackground() {
        val radiusLg = resources.getDimension(R.dimen.shape_radius_lg)
        binding.sheetRoot.setShape(
            solidColor = requireContext().getColor(R.color.ui_surface),
            topLeftRadius = radiusLg,
            topRightRadius = radiusLg,
            bottomRightRadius = 0f,
            bottomLeftRadius = 0f,
        )
        binding.dragHandle.setShape(
            solidColor = requireContext().getColor(R.color.ui_divider),
            cornerRadius = resources.getDimension(R.dimen.shape_radius_full),
        )
    }

    /**
     * 绑定所有静态文案（标题、副标题、标签、按钮）与当前有效期展示文案。
     */
    private fun bindTexts(appName: String) {
        binding.tvSheetTitle.text = LanguageManager.getString("share_config.title")
        binding.tvShareModeLabel.text = LanguageManager.getString("share_config.share_mode")
        binding.tvModeOnline.text = LanguageManager.getString("share_config.share_mode_online")
        binding.tvModeOffline.text = LanguageManager.getString("share_config.share_mode_offline")
        binding.tvValidityLabel.text = LanguageManager.getString("share_config.validity")
        binding.tvOfflineValidityHint.text = LanguageManager.getString("share_config.offline_hint")
        binding.btnGenerateShareLink.text = LanguageManager.getString("share_config.generate_link")
        binding.tvSheetDescription.text = LanguageManager.getString("share_config.subtitle", appName)
        // On first bind selectedExpireIndex is 0, so the row shows the 10-minute label until the
        // picker changes it.
        binding.tvValidityValue.text = expireLabel(selectedExpireIndex)
    }

    /**
     * 分享模式（在线 / 离线）Tab 的样式与点击交互。
     *
     * - 通过 ViewBackgroundUtils 为 segment 父容器赋基础样式；
     * - `updateModeUi` 再在选中态 / 未选中态之间切换背景与文字颜色。
     */
    private fun bindShareModeSegment() {
        // Gives the segment container a rounded translucent track; the selected tab drawn by
        // updateSegmentTab sits on top of it.
        val segmentRadius = resources.getDimension(R.dimen.shape_radius_md)
        binding.segmentShareMode.setShape(
            solidColor = requireContext().getColor(R.color.ui_border),
            cornerRadius = segmentRadius,
            alpha = 0.8f,
        )

        binding.tvModeOnline.setOnClickListener {
            shareMode = ShareMode.ONLINE
            updateModeUi()
        }
        binding.tvModeOffline.setOnClickListener {
            shareMode = ShareMode.OFFLINE
            updateModeUi()
        }
    }

    /**
     * 有效期选择：仅在在线模式下响应点击，打开选项对话框并同步展示文案。
     */
    private fun bindValiditySection() {
        val radius = resources.getDimension(R.dimen.shape_radius_md)
        binding.validitySelector.setShape(
            solidColor = requireContext().getColor(R.color.ui_border),
            cornerRadius = radius,
            alpha = 0.8f,
        )
        binding.validitySelector.setOnClickListener {
            // Ignores taps outside online mode as well, even though updateModeUi hides the
            // selector then.
            if (shareMode != ShareMode.ONLINE) return@setOnClickListener
            // The picker tag is derived from the request tag, so "chat" becomes "chat-validity"
            // and pickers from different requests keep apart.
            val requestTag = requireArguments().getString(ARG_REQUEST_TAG).orEmpty()
            requireActivity().showOptionPicker(
                tag = "$requestTag-validity",
                title = LanguageManager.getString("share_config.validity_title"),
                options = expireLabelKeys.map { LanguageManager.getString(it) },
                selectedIndex = selectedExpireIndex,
            ) { index ->
                selectedExpireIndex = index
                // The options were built from expireLabelKeys in the same order, so the returned
                // index lines up with expireTypes.
                binding.tvValidityValue.text = expireLabel(index)
            }
        }
    }

    /**
     * 根据当前 shareMode 更新 UI 状态（选中态、有效期行显隐、离线说明显隐）。
     */
    private fun updateModeUi() {
        // Converts 8dp to pixels for the tab corners, e.g. 24 px at density 3.
        val tabRadius = resources.displayMetrics.density * 8f
        val onlineSelected = shareMode == ShareMode.ONLINE
        updateSegmentTab(
            selectedView = if (onlineSelected) binding.tvModeOnline else binding.tvModeOffline,
            unselectedView = if (onlineSelected) binding.tvModeOffline else binding.tvModeOnline,
            tabRadius = tabRadius,
        )
        // Label and selector are shown only online; the offline hint takes their place otherwise.
        binding.tvValidityLabel.visibility = if (onlineSelected) View.VISIBLE else View.GONE
        binding.validitySelector.visibility = if (onlineSelected) View.VISIBLE else View.GONE
        binding.tvOfflineValidityHint.visibility = if (onlineSelected) View.GONE else View.VISIBLE
    }

    /**
     * 为分段控制（segment）中的选中/未选中 Tab 应用不同的 shape 背景与文字颜色。
     *
     * - 选中项：表面色底 + 主文字色，带细边框和轻微阴影；
     * - 未选中项：透明背景 + 次级文字，整体融合在 segmented 容器内。
     */
    private fun updateSegmentTab(selectedView: View, unselectedView: View, tabRadius: Float) {
        val context = requireContext()
        selectedView.setShape(
            solidColor = context.getColor(R.color.ui_surface),
            cornerRadius = tabRadius,
            strokeColor = context.getColor(R.color.ui_border),
            strokeWidth = resources.displayMetrics.density,
            strokeAlpha = 0.5f,
        )
        // A color int of 0 is fully transparent, so the unselected tab shows the segment track
        // through it.
        unselectedView.setShape(
            solidColor = 0,
            cornerRadius = tabRadius,
        )
        // Raises the selected tab by 1dp to cast its light shadow; the other tab is reset to 0 so
        // the two can swap.
        selectedView.elevation = resources.displayMetrics.density
        unselectedView.elevation = 0f
        (selectedView as? TextView)?.setTextColor(context.getColor(R.color.text_primary))
        (unselectedView as? TextView)?.setTextColor(context.getColor(R.color.text_secondary))
    }

    /**
     * The index must lie in 0..4, or the array access throws ArrayIndexOutOfBoundsException.
     */
    private fun expireLabel(index: Int): String = LanguageManager.getString(expireLabelKeys[index])

    companion object {
        const val RESULT_CONFIG = "result_config"
        const val ARG_APP_NAME = "arg_app_name"
        const val ARG_REQUEST_TAG = "arg_request_tag"
        // The tag namespaces the key, e.g. "chat" gives "share_config_result_chat", and the caller
        // must build its listener key the same way.
        fun resultKey(tag: String) = "share_config_result_$tag"

        // Puts both values into arguments so they are read in onViewCreated.
        fun newInstance(tag: String, appName: String) = ShareConfigBottomSheet().apply {
            arguments = bundleOf(ARG_REQUEST_TAG to tag, ARG_APP_NAME to appName)
        }
    }
}
