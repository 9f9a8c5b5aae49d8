/*
 * Shows a full-screen dialog with a scrim and a centered card, built from a CenterDialogConfig
 * that the caller puts in the config property. onCreateView inflates the binding, and
 * onViewCreated fills it in from the config. onStart clears the window background and stretches
 * the window to full size so the layout's own scrim shows. Each way the dialog can close sends one
 * DialogResult through the parent fragment manager, under RESULT_KEY followed by the fragment's
 * tag.
 */
package com.dravaza.ai.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dravaza.ai.R
import com.dravaza.ai.databinding.DialogBaseCenterBinding
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.dravaza.ai.utils.setShape
import com.google.android.material.button.MaterialButton

class CenterDialogFragment : DialogFragment() {
    companion object {
        const val TAG = "CenterDialog"
        /**
         * This is a prefix, not a full key. A tag of "logout" gives the key
         * "center_dialog_result_logout", so listeners can tell dialogs apart.
         */
        const val RESULT_KEY = "center_dialog_result_"
        const val RESULT_EXTRA = "dialog_result"
    }

    private var _binding: DialogBaseCenterBinding? = null
    /**
     * The binding exists only from onCreateView until onDestroyView. Reading it outside that span
     * throws IllegalStateException.
     */
    private val binding get() = _binding ?: error("ViewBinding is not available — dialog view may be destroyed.")
    /**
     * Set this before the fragment is created. It is kept only in memory, not in the arguments or
     * the saved state.
     */
    var config: CenterDialogConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null config counts as cancelable. Only an explicit false turns cancelling off.
        setCancelable(config?.cancelable != false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // requestFeature must run before any content is set. It removes the platform title
            // bar.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBaseCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a config, the inflated layout is left as it is and no click listeners are
        // attached.
        val config = config ?: return
        val resources = resources
        setCancelable(config.cancelable)

        binding.dialogCard.setShape(
            solidColor = requireContext().getColor(R.color.ui_surface),
            null,
            null,
            cornerRadiusPx = resources.getDimensionPixelSize(R.dimen.shape_radius_md).toFloat(),
            null,
            null,
            null,
            shapeType = 0,
            null,
            null,
            null,
            null,
            null,
            null
        )

        val scrimColor = requireContext().getColor(config.scrimColorRes)
        // The mask drops the resource color's own alpha and puts scrimAlpha in the top byte. For
        // example, 0xFF000000 with 102 becomes 0x66000000.
        val scrimWithAlpha = (scrimColor and 0x00FFFFFF) or
                (config.scrimAlpha shl 24)
        binding.dialogScrim.setBackgroundColor(scrimWithAlpha)

        // A scrim tap does nothing when the dialog is not cancelable. Otherwise it reports Dismiss
        // and closes the dialog.
        binding.dialogScrim.setOnClickListener {
            if (config.cancelable) {
                setResult(DialogResult.Dismiss)
                dismiss()
            }
        }

        if (config.iconName.isNullOrBlank()) {
            binding.ivDialogIcon.visibility = View.GONE
        } else {
            binding.ivDialogIcon.visibility = View.VISIBLE
            binding.ivDialogIcon.setAssetImageName(config.iconName)

            // getDimension keeps fractional pixels, while the corner radii use the rounded
            // getDimensionPixelSize.
            val strokePx = resources.getDimension(config.iconStrokeWidthRes)

            binding.ivDialogIcon.setShape(
                solidColor = requireContext().getColor(config.iconBgColorRes),
                strokeColor = requireContext().getColor(config.iconStrokeColorRes),
                strokeWidthPx = strokePx,
                null,
                null,
                null,
                null,
                shapeType = 1,
                bgAlpha = config.iconBgAlpha,
                strokeAlpha = config.iconStrokeAlpha
            )

            // These lines clip the image to its new background shape and make its outline be
            // worked out again.
            binding.ivDialogIcon.clipToOutline = true
            binding.ivDialogIcon.invalidateOutline()
        }

        binding.tvDialogTitle.text = config.title
        binding.tvDialogTitle.visibility =
            if (config.title.isBlank()) View.GONE else View.VISIBLE
        binding.tvDialogDescription.apply {
            text = config.description
            visibility = if (config.description.isBlank()) View.GONE else View.VISIBLE

            // Only Spanned text gets LinkMovementMethod, so that clickable spans respond to taps.
            // The transparent highlight hides the tap flash.
            if (config.description is Spanned) {
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }

        configureButton(binding.btnPrimary, config.primaryButton)
        binding.btnPrimary.setOnClickListener {
            setResult(DialogResult.Confirm)
            dismiss()
        }

        // The secondary button reports Cancel. Without a secondary config, the button is hidden.
        if (config.secondaryButton != null) {
            binding.btnSecondary.visibility = View.VISIBLE
            configureButton(binding.btnSecondary, config.secondaryButton)
            binding.btnSecondary.setOnClickListener {
                setResult(DialogResult.Cancel)
                dismiss()
            }
        } else {
            binding.btnSecondary.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * onCancel runs for back presses and other system cancels, but not for dismiss(), so every
     * close sends exactly one result.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setResult(DialogResult.Dismiss)
    }

    /**
     * The tint is the background color with bgAlpha applied. The corner radius matches the card's.
     */
    private fun configureButton(
        button: MaterialButton,
        btnConfig: DialogButtonConfig
    ) {
        button.text = btnConfig.text
        button.setTextColor(requireContext().getColor(btnConfig.textColorRes))
        button.backgroundTintList = ColorStateList.valueOf(
            ViewBackgroundUtils.applyAlpha(
                requireContext().getColor(btnConfig.bgColorRes),
                btnConfig.bgAlpha
            )
        )
        button.cornerRadius =
            resources.getDimensionPixelSize(R.dimen.shape_radius_md)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to views that have been
        // destroyed.
        _binding = null
    }

    /**
     * The Bundle stores the DialogResult as a Serializable under RESULT_EXTRA. Listeners must
     * register with the same prefixed key to receive it.
     */
    private fun setResult(result: DialogResult) {
        parentFragmentManager.setFragmentResult(
            RESULT_KEY + (tag ?: TAG),
            Bundle().apply { putSerializable(RESULT_EXTRA, result) }
        )
    }
}
