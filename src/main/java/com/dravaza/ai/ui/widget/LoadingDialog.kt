/*
 * Shows a blocking progress dialog with an optional text line. newInstance stores the message in
 * the arguments, onViewCreated reads it back to show or hide the text, and updateMessage changes
 * it on a live view. The binding exists only between onCreateView and onDestroyView. Outside that
 * window, binding throws while updateMessage quietly does nothing.
 */
package com.dravaza.ai.ui.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dravaza.ai.databinding.DialogLoadingBinding

/**
 * Loading dialog con mensaje opcional.
 */
class LoadingDialog : DialogFragment() {

    private var _binding: DialogLoadingBinding? = null
    private val binding get() = _binding
        ?: error("ViewBinding is not available — Dialog view may be destroyed.")

    companion object {
        const val TAG = "LoadingDialog"
        private const val ARG_MESSAGE = "arg_message"

        fun newInstance(message: String? = null): LoadingDialog =
            LoadingDialog().apply {
                arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so back presses and outside touches leave it open, and it closes only
        // when dismissed in code.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The title feature must be requested before the dialog's content is set, which has
            // not happened yet at this point.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ── عرض الرسالة إن وُجدت ──
        val message = arguments?.getString(ARG_MESSAGE)
        // A null or blank message makes the text view GONE, so it takes no space in the dialog.
        if (!message.isNullOrBlank()) {
            binding.tvLoadingMessage.text       = message
            binding.tvLoadingMessage.visibility = View.VISIBLE
        } else {
            binding.tvLoadingMessage.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists. The transparent background lets the
        // inflated layout draw its own shape, and WRAP_CONTENT sizes the window to the content.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Changes only the view, not the arguments, so a view rebuilt later shows the message
     * originally given to newInstance.
     */
    fun updateMessage(message: String?) {
        val b = _binding ?: return
        if (!message.isNullOrBlank()) {
            b.tvLoadingMessage.text       = message
            b.tvLoadingMessage.visibility = View.VISIBLE
        } else {
            b.tvLoadingMessage.visibility = View.GONE
        }
    }
}
