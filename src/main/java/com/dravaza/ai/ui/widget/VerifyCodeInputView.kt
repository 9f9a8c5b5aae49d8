/*
 * A six-cell numeric code entry built from a transparent EditText laid over a row of drawn cells.
 * Keystrokes land in the EditText, whose watcher filters them into codeValue, redraws the cells
 * and notifies the binding listener. Setting code goes the other way and pushes text into the
 * EditText with the watcher muted, so the listener does not fire. A main-thread Handler blinks a
 * cursor in the cell after the last digit while the field has focus, and stops on focus loss,
 * window focus loss or detach.
 */
package com.dravaza.ai.ui.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.view.inputmethod.InputMethodManager

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.InverseBindingListener

import com.dravaza.ai.R
import com.dravaza.ai.utils.ViewBackgroundUtils

/**
 * 6 位独立数字输入格 + 自绘闪烁光标
 */
class VerifyCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val CODE_LENGTH = 6
        private const val CURSOR_BLINK_MS = 500L
        /**
         * Walks the ContextWrapper chain until an Activity turns up; returns null when the chain
         * ends in a non-Activity base context.
         */
        private fun findActivity(context: Context): Activity? {
            var ctx: Context? = context
            while (ctx is ContextWrapper) {
                if (ctx is Activity) return ctx
                ctx = ctx.baseContext
            }
            return ctx as? Activity
        }
    }

    /**
     * Views for one index: the container takes the rounded background, with the digit text and the
     * cursor bar stacked and centred inside it.
     */
    private data class Cell(val container: FrameLayout, val digit: TextView, val cursor: View)

    private val cells = ArrayList<Cell>(CODE_LENGTH)
    private val editText = EditText(context)
    private val rowLayout: LinearLayout

    private val blinkHandler = Handler(Looper.getMainLooper())
    private var cursorVisiblePhase = true
    /**
     * True only inside syncEditTextFromCode, so programmatic setText is not treated as user input.
     */
    private var suppressEditCallback = false
    private var autoShowKeyboard = false
    /**
     * Makes the automatic keyboard show happen once per view instance, on the first window focus
     * gain.
     */
    private var hasAutoShownKeyboard = false
    private var codeValue: String = ""

    /**
     * Reposts itself each tick, so the loop ends only when start/stopCursorBlink remove it from
     * the handler.
     */
    private val blinkRunnable = object : Runnable {
        override fun run() {
            cursorVisiblePhase = !cursorVisiblePhase
            refreshCursorVisibility()
            blinkHandler.postDelayed(this, CURSOR_BLINK_MS)
        }
    }

    private var codeChangedListener: InverseBindingListener? = null

    var code: String?
        get() = codeValue
        set(value) {
            // Keeps digits and the first six of them, e.g. "12a-3456789" becomes "123456" and null
            // becomes "". An equal value returns early, with no redraw.
            val nextValue = value.orEmpty().filter { it.isDigit() }.take(CODE_LENGTH)
            if (nextValue == codeValue) return
            codeValue = nextValue
            syncEditTextFromCode()
            updateCells()
        }

    init {
        // Reads the autoShowKeyboard flag (default false), then recycles the TypedArray.
        context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeInputView).apply {
            autoShowKeyboard = getBoolean(
                R.styleable.VerifyCodeInputView_autoShowKeyboard,
                false
            )
        }.recycle()

        val boxHeight = resources.getDimensionPixelSize(R.dimen.verify_code_box_height)
        val cellGap = resources.getDimensionPixelSize(R.dimen.verify_code_gap)
        val textSizePx = resources.getDimension(R.dimen.text_title_2)
        val cursorWidth = resources.getDimensionPixelSize(R.dimen.verify_code_cursor_width)
        val cursorHeight = resources.getDimensionPixelSize(R.dimen.verify_code_cursor_height)
        val cursorColor = context.getColor(R.color.theme_primary)

        rowLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            isClickable = true
            isFocusable = true
        }

        // Each cell has width 0 and weight 1, so six cells share the row equally. Only cells after
        // the first get a start margin, giving five gaps.
        repeat(CODE_LENGTH) { index ->
            val digitView = TextView(context).apply {
                gravity = Gravity.CENTER
                includeFontPadding = false
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
                setTypeface(null, Typeface.BOLD)
                setTextColor(Color.BLACK)
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
            val cursor = View(context).apply {
                layoutParams = LayoutParams(cursorWidth, cursorHeight).apply {
                    gravity = Gravity.CENTER
                }
                setBackgroundColor(cursorColor)
                visibility = GONE
            }
            val container = FrameLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, boxHeight, 1f).apply {
                    if (index > 0) {
                        marginStart = cellGap
                    }
                }
                addView(digitView)
                addView(cursor)
            }
            cells.add(Cell(container, digitView, cursor))
            rowLayout.addView(container)
        }

        editText.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The full-size, fully transparent EditText receives touches and IME input. Its own cursor
        // is hidden because the cells draw one. LengthFilter caps the text at six characters
        // before the watcher runs.
        editText.apply {
            alpha = 0f
            background = null
            isCursorVisible = false
            isFocusable = true
            isFocusableInTouchMode = true
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (suppressEditCallback) return
                    // Applies the same digit-and-length rule as the code setter, so both input
                    // paths store identical values.
                    val nextValue = s?.toString().orEmpty().filter { it.isDigit() }.take(CODE_LENGTH)
                    if (nextValue == codeValue) return
                    codeValue = nextValue
                    updateCells()
                    // Restarting resets the phase to visible, so the cursor shows at once in its
                    // new cell after each keystroke.
                    if (hasFocus()) startCursorBlink()
                    codeChangedListener?.onChange()
                }
            })
            // The cursor cell depends on editText.hasFocus(), so the blink state and the cells are
            // refreshed on every focus change.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) startCursorBlink() else stopCursorBlink()
                updateCells()
            }
        }

        addView(rowLayout)
        // Added after rowLayout, so it sits above the cells in the FrameLayout's drawing and touch
        // order.
        addView(editText)
        rowLayout.setOnClickListener { focusInput() }
        // Pushes the initial empty value into the EditText and draws the empty cells before first
        // layout.
        syncEditTextFromCode()
        updateCells()
    }

    fun requestCodeFocus() {
        focusInput()
    }

    fun setCodeChangedListener(listener: InverseBindingListener?) {
        codeChangedListener = listener
    }

    override fun onDetachedFromWindow() {
        stopCursorBlink()
        super.onDetachedFromWindow()
    }

    /**
     * Auto-focus happens only with the attribute set. Blinking also follows window focus, so the
     * cursor stops while a dialog or another window is in front.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus && autoShowKeyboard && !hasAutoShownKeyboard) {
            hasAutoShownKeyboard = true
            // Posting defers focusing until the current focus dispatch has finished.
            post { focusInput() }
        }
        if (!hasWindowFocus) {
            stopCursorBlink()
        } else if (editText.hasFocus()) {
            startCursorBlink()
        }
    }

    /**
     * The flag brackets setText so the watcher skips it. The selection goes to the end so the next
     * typed digit appends.
     */
    private fun syncEditTextFromCode() {
        suppressEditCallback = true
        editText.setText(codeValue)
        editText.setSelection(codeValue.length)
        suppressEditCallback = false
    }

    private fun updateCells() {
        val radius = resources.getDimension(R.dimen.verify_code_radius)
        val fillColor = context.getColor(R.color.ui_input_fill)
        // The cursor goes in the first empty cell: with "123" and focus that is index 3. With six
        // digits or no focus it is -1, so no cell shows it.
        val showCursorOnIndex = if (editText.hasFocus() && codeValue.length < CODE_LENGTH) {
            codeValue.length
        } else {
            -1
        }

        cells.forEachIndexed { index, cell ->
            val hasDigit = index in codeValue.indices
            cell.digit.text = if (hasDigit) codeValue[index].toString() else ""
            // Every refresh re-applies the same rounded fill background to every cell, whether or
            // not it holds a digit.
            ViewBackgroundUtils.setShape(
                cell.container,
                fillColor,
                0,
                0f,
                radius,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null
            )
            cell.cursor.visibility = if (index == showCursorOnIndex && cursorVisiblePhase) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    /**
     * Same cursor rule as updateCells but leaves text and backgrounds alone, so each blink tick
     * touches only visibility.
     */
    private fun refreshCursorVisibility() {
        val showCursorOnIndex = if (editText.hasFocus() && codeValue.length < CODE_LENGTH) {
            codeValue.length
        } else {
            -1
        }
        cells.forEachIndexed { index, cell ->
            cell.cursor.visibility = if (index == showCursorOnIndex && cursorVisiblePhase) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    /**
     * Removing first stops repeated starts from stacking several runnables and speeding up the
     * blink.
     */
    private fun startCursorBlink() {
        blinkHandler.removeCallbacks(blinkRunnable)
        cursorVisiblePhase = true
        refreshCursorVisibility()
        blinkHandler.postDelayed(blinkRunnable, CURSOR_BLINK_MS)
    }

    private fun stopCursorBlink() {
        blinkHandler.removeCallbacks(blinkRunnable)
        // A false phase hides the cursor in every cell until the next start.
        cursorVisiblePhase = false
        refreshCursorVisibility()
    }

    private fun focusInput() {
        editText.apply {
            // Re-enables focusability before requestFocus, since focus is refused while either
            // flag is false.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            setSelection(codeValue.length)
        }
        startCursorBlink()
        showSoftKeyboard()
    }

    /**
     * Posted to the EditText so it runs after the focus request. It asks twice: through the window
     * insets controller when an Activity is found, and through InputMethodManager.showSoftInput
     * with SHOW_IMPLICIT.
     */
    private fun showSoftKeyboard() {
        editText.post {
            findActivity(context)?.let { activity ->
                WindowCompat.getInsetsController(activity.window, editText)
                    ?.show(WindowInsetsCompat.Type.ime())
            }
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
