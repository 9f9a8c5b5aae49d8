/*
 * Builds the top bar for auth screens from an inflated binding that holds a back icon, a title and
 * an end-action text. At construction, XML attributes set whether the back icon shows and whether
 * a fixed design size and style are applied. After that, callers drive each part through setters.
 * The title and end-action setters hide their view when the text is blank, so empty text takes no
 * room in the bar.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ViewAuthTitleBarBinding
import com.dravaza.ai.preview.LayoutPreviewSupport

/**
 * 认证页通用顶部标题栏。
 */
class AuthTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this bar;
     * every setter reaches its view through this binding.
     */
    private val binding = ViewAuthTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.executePendingBindings()

        // showBack defaults to true and designMetrics to false; both are read before the
        // TypedArray is recycled.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthTitleBar)
        val showBack = typedArray.getBoolean(R.styleable.AuthTitleBar_authTitleShowBack, true)
        val designMetrics = typedArray.getBoolean(R.styleable.AuthTitleBar_authTitleDesignMetrics, false)
        typedArray.recycle()

        // Converts fixed dp sizes to pixels, truncating the result. At density 3 the minimum
        // height is 162px and the back icon is 132px square; at density 1.5 they are 81px and
        // 66px. The background is mutated before recoloring, so other users of the same drawable
        // state keep their color. The safe cast skips recoloring when the background is null or
        // not a GradientDrawable. Alpha 204 out of 255 gives about 80% opacity.
        if (designMetrics) {
            val density = resources.displayMetrics.density
            binding.root.minimumHeight = (54f * density).toInt()
            binding.ivBack.layoutParams = binding.ivBack.layoutParams.apply {
                val size = (44f * density).toInt()
                width = size
                height = size
            }
            (binding.ivBack.background?.mutate() as? GradientDrawable)
                ?.setColor(ColorUtils.setAlphaComponent(context.getColor(R.color.ui_border), 204))
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            binding.tvTitle.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }

        // Runs after the metrics block, so the back icon's visibility always follows the
        // attribute, whichever style was applied.
        setBackVisible(showBack)

        // Applies only in the layout editor and only when no title text is set, so the preview
        // shows a visible placeholder title.
        if (isInEditMode && binding.tvTitle.text.isNullOrBlank()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = "Title"
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden back icon frees its space in the constraint layout.
     */
    fun setBackVisible(visible: Boolean) {
        binding.ivBack.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnBackClickListener(listener: OnClickListener?) {
        binding.ivBack.setOnClickListener(listener)
    }

    fun setTitleLangKey(langKey: String?) {
        val title = LayoutPreviewSupport.resolveLang(context, langKey)
        // Visibility follows the resolved string, not the key, so a key that resolves to blank
        // text hides the title.
        binding.tvTitle.visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
        binding.tvTitle.text = title
    }

    fun setTitle(title: CharSequence?) {
        // A null or blank title hides the view, but the text is still assigned.
        binding.tvTitle.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvTitle.text = title
    }

    fun setEndActionLangKey(langKey: String?) {
        val text = LayoutPreviewSupport.resolveLang(context, langKey)
        binding.tvEndAction.visibility = if (text.isNotBlank()) View.VISIBLE else View.GONE
        binding.tvEndAction.text = text
    }

    fun setEndActionTextColor(@ColorInt color: Int) {
        binding.tvEndAction.setTextColor(color)
    }

    fun setEndActionTextSize(@DimenRes sizeRes: Int) {
        // getDimension already returns pixels, so the PX unit stops the size from being scaled a
        // second time.
        binding.tvEndAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))
    }

    fun setEndActionBold(bold: Boolean) {
        // Both branches rebuild from the default family, so setting bold to false resets the text
        // to normal weight.
        binding.tvEndAction.typeface = Typeface.create(
            Typeface.DEFAULT,
            if (bold) Typeface.BOLD else Typeface.NORMAL
        )
    }

    fun setOnEndActionClickListener(listener: OnClickListener?) {
        binding.tvEndAction.setOnClickListener(listener)
    }
}
