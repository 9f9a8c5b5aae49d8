/*
 * Keeps the PIN in pinValue, which holds digits only and at most maxLength of them. Keystrokes
 * reach a transparent EditText that fills the view. Its TextWatcher filters the text into
 * pinValue, redraws and tells the data-binding listener. Changes from the pin setter or
 * setMaxLength flow the other way through syncEditText. That method raises suppressEditCallback,
 * so the watcher ignores the echo and the listener hears only typing. dispatchDraw paints the
 * boxes over the child each frame.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.InverseBindingListener
import com.dravaza.ai.R

/**
 * PIN entry drawn as a row of [maxLength] boxes, one digit each, shown as the digit or, when
 * masked, as a dot; the box that takes the next digit is outlined while focused. The keyboard
 * input goes to an invisible EditText over the row.
 */
class PinDigitInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Fully transparent but focusable, so it takes keyboard input while the boxes show the value.
     */
    private val editText = EditText(context)
    /**
     * Whatever its source, this always holds only digits and never more than maxLength characters.
     */
    private var pinValue = ""
    /**
     * Also read by dispatchDraw for the number of boxes, so it must stay at least 1.
     */
    private var maxLength = DEFAULT_LENGTH
    private var masked = true
    private var autoShowKeyboard = false
    /**
     * True only during syncEditText, so the watcher can tell programmatic text from typing.
     */
    private var suppressEditCallback = false
    private var pinChangedListener: InverseBindingListener? = null

    /**
     * The box height also caps each box's width, so boxes are never wider than tall.
     */
    private val boxHeight = resources.getDimension(R.dimen.pin_digit_box_height)
    private val boxGap = resources.getDimension(R.dimen.pin_digit_gap)
    private val boxRadius = resources.getDimension(R.dimen.pin_digit_radius)
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.ui_input_fill) }
    private val focusPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // A 1.5 dp outline, scaled by screen density.
        strokeWidth = resources.displayMetrics.density * 1.5f
        color = context.getColor(R.color.theme_primary)
    }
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.text_primary)
        textAlign = Paint.Align.CENTER
        textSize = resources.getDimension(R.dimen.text_title_2)
    }
    private val box = RectF()

    var pin: String?
        get() = pinValue
        set(value) {
            // Like typed input, only digits up to the length are kept. Setting never notifies the
            // listener; only typing does.
            val next = value.orEmpty().filter { it.isDigit() }.take(maxLength)
            // An unchanged value returns early and does not reset the EditText's text or
            // selection.
            if (next == pinValue) return
            pinValue = next
            syncEditText()
        }

    init {
        setWillNotDraw(false)
        context.obtainStyledAttributes(attrs, R.styleable.PinDigitInputView).apply {
            autoShowKeyboard = getBoolean(R.styleable.PinDigitInputView_autoShowKeyboard, false)
            recycle()
        }
        editText.apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            alpha = 0f
            background = null
            isCursorVisible = false
            // Autofill stays off for this PIN field.
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
            // A numeric keyboard, with the input treated as a password.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            // Built with the default length here; setMaxLength replaces the filter.
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    if (suppressEditCallback) return
                    // The text is filtered again, so pinValue keeps its rules whatever text
                    // arrives.
                    val next = s?.toString().orEmpty().filter { it.isDigit() }.take(maxLength)
                    if (next == pinValue) return
                    pinValue = next
                    invalidate()
                    // Only typed changes reach the binding listener; programmatic ones return
                    // above.
                    pinChangedListener?.onChange()
                }
            })
            // Redraws on focus change, so the outline on the next box appears or disappears.
            setOnFocusChangeListener { _, _ -> invalidate() }
        }
        addView(editText)
        // A tap anywhere on the row focuses the hidden field and asks for the keyboard.
        setOnClickListener { focusInput() }
    }

    fun setPinChangedListener(listener: InverseBindingListener?) {
        pinChangedListener = listener
    }

    fun setMasked(masked: Boolean) {
        this.masked = masked
        invalidate()
    }

    fun setMaxLength(length: Int) {
        // Kept at 1 or more, since dispatchDraw divides the available width by it.
        maxLength = length.coerceAtLeast(1)
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // Truncation does not notify the listener, because syncEditText suppresses the watcher.
        pinValue = pinValue.take(maxLength)
        syncEditText()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height wanted is one box plus vertical padding. Measuring with EXACTLY gives the
        // EditText, and so its touch area, that same height.
        val height = resolveSize((boxHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // The keyboard comes up by itself once, at the first window focus.
        if (hasWindowFocus && autoShowKeyboard) {
            // Cleared before posting, so later focus returns leave the keyboard alone.
            autoShowKeyboard = false
            post { focusInput() }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // For example, a 360 px width, no padding, a gap of 8 and 6 boxes leave 360 − 40 = 320 px.
        // With a box height of 48, each box is min(48, 53.3) = 48 wide, and the row starts at (320
        // − 288) / 2 = 16 px.
        val available = width - paddingLeft - paddingRight - boxGap * (maxLength - 1)
        // Clamped to 0 when padding and gaps exceed the width, so no box gets a negative size.
        val boxWidth = minOf(boxHeight, available / maxLength).coerceAtLeast(0f)
        var left = paddingLeft + (available - boxWidth * maxLength) / 2f
        val top = paddingTop.toFloat()
        // Moves the baseline by half the ascent-descent span, which centres the glyphs vertically
        // in the box.
        val textY = top + boxHeight / 2f - (digitPaint.descent() + digitPaint.ascent()) / 2f
        for (index in 0 until maxLength) {
            box.set(left, top, left + boxWidth, top + boxHeight)
            canvas.drawRoundRect(box, boxRadius, boxRadius, boxPaint)
            // Only the box at index pinValue.length is outlined, so a full PIN shows no outline.
            if (editText.hasFocus() && index == pinValue.length) canvas.drawRoundRect(box, boxRadius, boxRadius, focusPaint)
            if (index < pinValue.length) {
                if (masked) {
                    // When masked, the dot's radius is an eighth of the box width.
                    canvas.drawCircle(box.centerX(), box.centerY(), boxWidth / 8f, digitPaint)
                } else {
                    canvas.drawText(pinValue[index].toString(), box.centerX(), textY, digitPaint)
                }
            }
            left += boxWidth + boxGap
        }
    }

    private fun syncEditText() {
        suppressEditCallback = true
        editText.setText(pinValue)
        // Puts the cursor at the end, so the next typed digit appends.
        editText.setSelection(pinValue.length)
        suppressEditCallback = false
        invalidate()
    }

    private fun focusInput() {
        // Requests focus before showing the keyboard; the safe cast skips the keyboard call if the
        // service is missing.
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private companion object {
        /**
         * Six boxes unless setMaxLength changes it.
         */
        const val DEFAULT_LENGTH = 6
    }
}
