/*
 * Builds a button-like ConstraintLayout from an optional icon and a bold label, both created in
 * code. The constructor reads XML attributes for the icon source, size and position, the text,
 * text size and color, and the icon-text gap, then adds both children. It then calls
 * applyContentLayout, which rebuilds the horizontal constraints based on whether the icon
 * currently has a drawable. The icon setters re-run that layout so the icon's visibility and the
 * packed chain stay in step, while the text setters do not need to.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager

/**
 * IconButtonView — اختياري أيقونة + نص، محاذاة جذرية دقيقة.
 */
class IconButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivIcon: AssetImageView
    private val tvText: TextView
    /**
     * 0 puts the icon before the text, and any other value puts it after, because
     * applyContentLayout only tests for 0.
     */
    private var iconPosition: Int = 0
    /**
     * Pixel gap between icon and text, applied as a start margin on whichever view comes second in
     * the chain.
     */
    private var iconTextMargin: Int = 0

    init {
        ivIcon = AssetImageView(context).apply {
            // Both children get generated ids because ConstraintSet.clone and connect address
            // children by id, and a child without an id makes clone fail.
            id = generateViewId()
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        tvText = TextView(context).apply {
            id = generateViewId()
            includeFontPadding = false
            setTypeface(null, android.graphics.Typeface.BOLD)
        }

        val ta = context.obtainStyledAttributes(attrs, R.styleable.IconButtonView)
        val iconName = ta.getString(R.styleable.IconButtonView_iconAssetName)
        val iconRes  = ta.getResourceId(R.styleable.IconButtonView_iconRes, 0)
        val iW       = ta.getDimensionPixelSize(R.styleable.IconButtonView_iconWidth, -1)
        val iH       = ta.getDimensionPixelSize(R.styleable.IconButtonView_iconHeight, -1)
        iconPosition = ta.getInt(R.styleable.IconButtonView_iconPosition, 0)

        // ── خاصية النص القابلة للتعديل ────────────────────────────────
        val buttonText = ta.getString(R.styleable.IconButtonView_buttonText)
        val textSize   = ta.getDimensionPixelSize(R.styleable.IconButtonView_buttonTextSize, -1)
        val textColor  = ta.getColor(R.styleable.IconButtonView_buttonTextColor, Color.TRANSPARENT)
        
        // ── خاصية هامش الأيقونة من النص ──────────────────────────────
        val defaultMargin = dpToPx(8)
        // The default gap is 8dp, for example 16px at density 2.0.
        iconTextMargin = ta.getDimensionPixelSize(R.styleable.IconButtonView_iconTextMargin, defaultMargin)
        ta.recycle()

        // Both dimensions must be positive (-1 marks an unset size), otherwise ivIcon keeps the
        // layout params addView gives it.
        if (iW > 0 && iH > 0) {
            ivIcon.layoutParams = LayoutParams(iW, iH)
        }

        // Transparent serves as the unset marker, so an attribute explicitly set to transparent is
        // ignored and the TextView keeps its default color.
        if (textColor != Color.TRANSPARENT) {
            tvText.setTextColor(textColor)
        }

        // A missing or zero size falls back to R.dimen.text_body_sm, and both branches set raw
        // pixels, so no further scaling applies.
        if (textSize > 0) {
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        } else {
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_body_sm))
        }

        // Both children must be added before applyContentLayout, since clone(this) copies
        // constraints only from current children.
        addView(ivIcon)
        addView(tvText)

        // The children take neither clicks nor focus, so touches and focus go to this layout as
        // one button.
        ivIcon.isClickable = false; ivIcon.isFocusable = false
        tvText.isClickable = false; tvText.isFocusable = false

        // An asset name wins over iconRes, and with neither set the icon has no drawable and the
        // layout becomes text only.
        when {
            !iconName.isNullOrBlank() -> ivIcon.setAssetImageName(iconName)
            iconRes != 0              -> ivIcon.setImageResource(iconRes)
        }
        if (!buttonText.isNullOrBlank()) tvText.text = buttonText

        // Runs last because hasVisibleIcon reads the drawable set just above.
        applyContentLayout()
    }

    /**
     * Visibility is decided only by whether a drawable is set, not by the current visibility flag.
     */
    private fun hasVisibleIcon(): Boolean = ivIcon.drawable != null

    /**
     * Starts from the current constraints and pins both views top and bottom so they are centered
     * vertically. It then wipes their start and end anchors and margins and rebuilds one of three
     * horizontal arrangements, so switching arrangements leaves no stale links.
     */
    private fun applyContentLayout() {
        val cs = ConstraintSet()
        cs.clone(this)

        cs.connect(ivIcon.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cs.connect(ivIcon.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        cs.connect(tvText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cs.connect(tvText.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        cs.clear(ivIcon.id, ConstraintSet.START); cs.clear(ivIcon.id, ConstraintSet.END)
        cs.clear(tvText.id, ConstraintSet.START); cs.clear(tvText.id, ConstraintSet.END)
        
        // Clear previous margins and set the new dynamic one
        cs.setMargin(tvText.id, ConstraintSet.START, 0)
        cs.setMargin(ivIcon.id, ConstraintSet.START, 0)

        // Without a drawable the icon is GONE and the text alone is centered horizontally.
        if (hasVisibleIcon()) {
            ivIcon.visibility = View.VISIBLE
            // Icon first: parent start, icon, text and parent end form a two-way chain headed by
            // ivIcon, so the packed style goes on ivIcon and the pair stays centered with
            // iconTextMargin between them.
            if (iconPosition == 0) {
                // ── أيقونة في البداية ──
                cs.connect(ivIcon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                cs.connect(ivIcon.id, ConstraintSet.END, tvText.id, ConstraintSet.START)
                
                cs.connect(tvText.id, ConstraintSet.START, ivIcon.id, ConstraintSet.END)
                cs.connect(tvText.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                cs.setMargin(tvText.id, ConstraintSet.START, iconTextMargin)
                
                cs.setHorizontalChainStyle(ivIcon.id, ConstraintSet.CHAIN_PACKED)
            } else {
                // ── أيقونة في النهاية ──
                cs.connect(tvText.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                // Icon last is the mirror arrangement, with tvText as chain head and the gap set
                // as the icon's start margin.
                cs.connect(tvText.id, ConstraintSet.END, ivIcon.id, ConstraintSet.START)
                
                cs.connect(ivIcon.id, ConstraintSet.START, tvText.id, ConstraintSet.END)
                cs.connect(ivIcon.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                cs.setMargin(ivIcon.id, ConstraintSet.START, iconTextMargin)
                
                cs.setHorizontalChainStyle(tvText.id, ConstraintSet.CHAIN_PACKED)
            }
        } else {
            // ── حالة النص فقط ──
            ivIcon.visibility = View.GONE
            // نستخدم centerHorizontally لضمان توسيط النص مهما كان حجم الزر
            cs.centerHorizontally(tvText.id, ConstraintSet.PARENT_ID)
        }
        // applyTo writes the rebuilt constraints back, and nothing moves until this call.
        cs.applyTo(this)
    }

    /**
     * Re-runs layout because the asset may turn the icon from absent to present.
     */
    fun setIconAssetName(name: String) {
        ivIcon.setAssetImageName(name)
        applyContentLayout()
    }

    /**
     * Removing the drawable makes hasVisibleIcon false, so the layout falls back to centered text.
     */
    fun clearIcon() {
        ivIcon.setImageDrawable(null)
        applyContentLayout()
    }

    /**
     * Text changes need no relayout, because the chain or centering adapts to the new text width.
     */
    fun setButtonText(text: CharSequence) { tvText.text = text }
    fun setButtonTextColor(color: Int) { tvText.setTextColor(color) }

    /**
     * Sets the label to the text LanguageManager returns for the key.
     */
    fun setButtonTextKey(key: String) {
        tvText.text = LanguageManager.getString(key)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled buttons are dimmed to 40% opacity, and the alpha applies to the whole view,
        // children included.
        alpha = if (enabled) 1.0f else 0.4f
    }

    /**
     * Truncates rather than rounds, for example 3dp at density 1.5 gives 4.5, which is stored as
     * 4.
     */
    private fun dpToPx(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}
