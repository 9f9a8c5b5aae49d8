/*
 * Builds a vertical column of 26 single-letter TextViews, A to Z, and maps touches on that column
 * to a letter. setAvailableLetters and setSelectedLetter only update state and then call
 * updateLetterAppearance, which restyles every row from availableLetters and selectedLetter. A
 * touch goes through onTouchEvent to pickLetterAt, which turns the y coordinate into a row index.
 * Only letters in availableLetters change the selection and reach onLetterSelected.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dravaza.ai.R
import com.dravaza.ai.utils.ViewBackgroundUtils
import com.dravaza.ai.utils.setShape

/**
 * Vertical A–Z index bar: touching or dragging over an enabled letter selects it.
 * Call [setAvailableLetters] to enable letters; [onLetterSelected] receives the uppercase letter.
 */
class RegionAlphabetIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Invoked with the selected uppercase letter when the user taps or drags over an enabled letter. */
    var onLetterSelected: ((Char) -> Unit)? = null

    /**
     * Index i holds the view for 'A' + i, and both pickLetterAt and updateLetterAppearance rely on
     * that order.
     */
    private val letterViews = mutableListOf<TextView>()

    /**
     * Always stored uppercase, so membership checks against the uppercase letters built from row
     * indexes match.
     */
    private var availableLetters: Set<Char> = emptySet()
    private var selectedLetter: Char? = null

    private val density = resources.displayMetrics.density

    private val availableTextColor = ContextCompat.getColor(context, R.color.theme_primary)
    private val inactiveColor = ContextCompat.getColor(context, R.color.text_muted)
    private val selectedTextColor = ContextCompat.getColor(context, R.color.text_on_theme)
    private val selectedBgColor = ContextCompat.getColor(context, R.color.theme_primary)

    // Metrics
    private val letterSizePx = resources.getDimension(R.dimen.text_micro)
    /**
     * Each row is 20 dp wide, so the bar's width comes from this value plus the horizontal padding
     * set in init.
     */
    private val letterWidthPx = (20f * density).toInt()
    private val letterVPadPx = (2f * density).toInt()

    init {
        orientation = VERTICAL
        val hPad = (5f * density).toInt()
        val vPad = (9f * density).toInt()
        setPadding(hPad, vPad, hPad, vPad)
        elevation = 2f * density

        setShape(
            ContextCompat.getColor(context, R.color.ui_surface),
            ContextCompat.getColor(context, R.color.theme_background),
            0.5f * density,
            999f * density,
            null,
            null,
            null,
        )

        // Rows are added in alphabetical order, so the first child is 'A' and the last is 'Z'.
        for (c in 'A'..'Z') {
            val tv = TextView(context).apply {
                val lp = LayoutParams(letterWidthPx, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                layoutParams = lp
                gravity = Gravity.CENTER
                includeFontPadding = false
                setTextSize(TypedValue.COMPLEX_UNIT_PX, letterSizePx)
                typeface = Typeface.DEFAULT_BOLD
                text = c.toString()
                setPadding(0, letterVPadPx, 0, letterVPadPx)
            }
            letterViews.add(tv)
            addView(tv)
        }
        // Runs with an empty available set, so every letter starts muted and disabled until
        // setAvailableLetters is called.
        updateLetterAppearance()
    }

    /** Letters that can be selected; the others are shown muted and disabled. */
    fun setAvailableLetters(letters: Set<Char>) {
        // Lowercase input such as 'b' becomes 'B', and duplicates that differ only in case
        // collapse into one entry.
        availableLetters = letters.map { it.uppercaseChar() }.toSet()
        // Drops a selection that is no longer available, so the highlight never sits on a disabled
        // letter.
        selectedLetter?.let { if (it !in availableLetters) selectedLetter = null }
        updateLetterAppearance()
    }

    /** Highlight the given letter, or clear the highlight with null. */
    fun setSelectedLetter(letter: Char?) {
        val sanitized = letter?.uppercaseChar()
        // Skips the restyle when the requested letter is already selected.
        if (selectedLetter == sanitized) return
        selectedLetter = sanitized
        updateLetterAppearance()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Fires on every DOWN and MOVE, so dragging across the bar calls onLetterSelected
            // again each time the finger is over an enabled letter, even the same one.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over the gesture while the finger drags
                // along the bar.
                parent?.requestDisallowInterceptTouchEvent(true)
                pickLetterAt(event.y)?.let { c ->
                    if (c in availableLetters) {
                        selectedLetter = c
                        updateLetterAppearance()
                        onLetterSelected?.invoke(c)
                    }
                }
                // Consumes the event even when the letter is disabled, so the view keeps receiving
                // the rest of the gesture.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Gives the parent back its right to intercept touches once the gesture ends.
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun pickLetterAt(y: Float): Char? {
        if (letterViews.isEmpty()) return null
        val top = letterViews.first().top.toFloat()
        val bottom = letterViews.last().bottom.toFloat()
        // The rows have no height before the first layout pass, and this avoids dividing by zero.
        if (bottom <= top) return null
        // A finger above or below the letter rows is clamped, so it picks 'A' or 'Z'.
        val cy = y.coerceIn(top, bottom)
        // With top 10 and bottom 530, which is 26 rows of 20 px, y = 55 gives 45 / 520 × 26 =
        // 2.25, so row 2 and 'C'; y at the bottom gives 26, which is clamped to 25 ('Z').
        val t = ((cy - top) / (bottom - top) * 26f).toInt().coerceIn(0, 25)
        return (('A'.code + t).toChar())
    }

    private fun updateLetterAppearance() {
        letterViews.forEachIndexed { index, tv ->
            val letter = ('A'.code + index).toChar()
            val isAvailable = letter in availableLetters
            val isSelected = letter == selectedLetter
            tv.isEnabled = isAvailable

            when {
                // A letter is only highlighted when it is both selected and available; otherwise
                // the background is cleared.
                isSelected && isAvailable -> {
                    tv.setTextColor(selectedTextColor)
                    ViewBackgroundUtils.setShape(
                        tv,
                        selectedBgColor,
                        null,
                        null,
                        999f * density,
                        null,
                        null,
                        null,
                    )
                }
                isAvailable -> {
                    tv.setTextColor(availableTextColor)
                    tv.background = null
                }
                else -> {
                    tv.setTextColor(inactiveColor)
                    tv.background = null
                }
            }
        }
    }
}
