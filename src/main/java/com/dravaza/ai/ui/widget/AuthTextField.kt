/*
 * A compound input field: it inflates a layout holding an EditText and an error TextView.
 * applyState repaints the EditText's text colour and background for one of three states (error,
 * focused or idle), and error wins over focus. Construction, every focus change and setError all
 * call applyState. Typing by the user clears a shown error and notifies the data-binding inverse
 * listener. Writes through the text setter suppress that callback, so a value pushed in by binding
 * is not echoed back as a user change.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener

import com.dravaza.ai.R
import com.dravaza.ai.utils.ViewBackgroundUtils

/**
 * 带错误回显的文本输入框。
 */
class AuthTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so callers can reach the inner EditText directly, for example to request focus.
     */
    val editText: EditText
    private val errorView: TextView
    private val cornerRadiusPx = resources.getDimension(R.dimen.shape_radius_md)
    private val strokeWidthPx = resources.getDimension(R.dimen.shape_stroke_thin)
    private val fillNormal = ContextCompat.getColor(context, R.color.ui_input_fill)
    private val fillError = ContextCompat.getColor(context, R.color.theme_error_background)
    private val strokeFocused = ContextCompat.getColor(context, R.color.theme_primary)
    private val strokeError = ViewBackgroundUtils.applyAlpha(
        ContextCompat.getColor(context, R.color.theme_danger),
        0.5f,
    )
    private val textNormal = ContextCompat.getColor(context, R.color.text_primary)
    private val textError = ContextCompat.getColor(context, R.color.theme_danger_text)
    private var errorMessage: String? = null
    private var textAttrChanged: InverseBindingListener? = null
    /**
     * True only while the text setter writes into the EditText, so afterTextChanged ignores that
     * write.
     */
    private var suppressTextCallback = false

    var text: String?
        get() = editText.text?.toString().orEmpty()
        set(value) {
            val newValue = value.orEmpty()
            // Returning on equal text keeps the cursor where it is and stops binding from
            // re-setting the same value in a loop.
            if (editText.text?.toString() == newValue) return
            suppressTextCallback = true
            editText.setText(newValue)
            // Puts the caret after the last character of the new text.
            editText.setSelection(newValue.length)
            suppressTextCallback = false
        }

    fun setHint(value: CharSequence?) {
        editText.hint = value
    }

    fun setError(message: String?) {
        // Blank messages count as no error, so setError(" ") hides the error view just like
        // setError(null).
        errorMessage = message?.takeIf { it.isNotBlank() }
        errorView.text = errorMessage
        errorView.visibility = if (errorMessage != null) VISIBLE else GONE
        applyState()
    }

    fun clearError() = setError(null)

    fun setFilters(filters: Array<InputFilter>) {
        editText.filters = filters
    }

    fun setTextAttrChangedListener(listener: InverseBindingListener?) {
        textAttrChanged = listener
    }

    /**
     * This init block runs after the property initializers above it, so the colours, dimensions
     * and errorMessage are ready before applyState uses them. Moving it above them would paint
     * with unset values.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_auth_text_field, this, true)
        editText = findViewById(R.id.authTextFieldEdit)
        errorView = findViewById(R.id.authTextFieldError)

        // XML attributes are applied before the watcher is added, so setting the initial text
        // cannot clear an error or notify binding.
        applyAndroidAttrs(attrs)
        applyState()
        editText.setOnFocusChangeListener { _, _ -> applyState() }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (suppressTextCallback) return
                // Any user edit removes the current error, so the field turns back to its focused
                // or idle look.
                if (!errorMessage.isNullOrBlank()) clearError()
                textAttrChanged?.onChange()
            }
        })
    }

    private fun applyAndroidAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val array = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                android.R.attr.minHeight,
                android.R.attr.text,
                android.R.attr.hint,
                android.R.attr.maxLines,
                android.R.attr.inputType,
                android.R.attr.imeOptions,
                android.R.attr.letterSpacing,
            ),
        )
        // The indices here follow the order of the attribute array above, from 0 for minHeight to
        // 6 for letterSpacing.
        try {
            // inputType is applied before maxLines, so an explicit maxLines from XML wins over any
            // line settings the input type changes.
            if (array.hasValue(4)) editText.inputType = array.getInt(4, editText.inputType)
            array.getString(2)?.let { editText.hint = it }
            // Goes through the text setter, which moves the caret to the end and suppresses the
            // text callback.
            array.getString(1)?.let { text = it }
            if (array.hasValue(3)) editText.maxLines = array.getInt(3, Int.MAX_VALUE)
            if (array.hasValue(0)) editText.minHeight = array.getDimensionPixelSize(0, editText.minHeight)
            if (array.hasValue(6)) editText.letterSpacing = array.getFloat(6, 0f)
            if (array.hasValue(5)) editText.imeOptions = array.getInt(5, editText.imeOptions)
        } finally {
            array.recycle()
        }
    }

    private fun applyState() {
        val focused = editText.hasFocus()
        // Branch order sets the priority: a focused field with an error still shows the error fill
        // and stroke.
        when {
            !errorMessage.isNullOrBlank() -> {
                editText.setTextColor(textError)
                ViewBackgroundUtils.setShape(editText, fillError, strokeError, strokeWidthPx, cornerRadiusPx, null, null, null)
            }
            focused -> {
                editText.setTextColor(textNormal)
                ViewBackgroundUtils.setShape(
                    editText,
                    fillNormal,
                    strokeFocused,
                    strokeWidthPx,
                    cornerRadiusPx,
                    null,
                    null,
                    null,
                )
            }
            else -> {
                editText.setTextColor(textNormal)
                // The idle state passes no stroke colour and no width, so the field has no
                // outline, unlike the focused state.
                ViewBackgroundUtils.setShape(
                    editText,
                    fillNormal,
                    null,
                    null,
                    cornerRadiusPx,
                    null,
                    null,
                    null,
                )
            }
        }
    }
}
