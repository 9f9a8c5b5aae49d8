/*
 * Wraps an inflated layout holding one image view inside a ConstraintLayout frame. At construction
 * it reads icon size and source from XML, gives the icon a fixed or wrap-content size and
 * constrains it to all four parent edges so it sits centered. It then loads a resource or an
 * asset. An outline provider makes the frame's outline follow the corner radius of a
 * GradientDrawable background, and the public setters change only the icon's image or tint.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ViewIconFrameBinding

/**
 * IconFrameView
 *
 * إطار دائري/مربع يحتوي على أيقونة مركّزة
 */
class IconFrameView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views are already children of this frame
     * when init runs.
     */
    private val binding: ViewIconFrameBinding =
        ViewIconFrameBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.IconFrameView).apply {
            val iconW  = getDimensionPixelSize(R.styleable.IconFrameView_iconWidth,  -1)
            val iconH  = getDimensionPixelSize(R.styleable.IconFrameView_iconHeight, -1)
            val asset  = getString(R.styleable.IconFrameView_iconAssetName)
            val resId  = getResourceId(R.styleable.IconFrameView_iconRes, 0)
            // Every value is copied into a local first, so recycling here comes before any of them
            // is used.
            recycle()

            binding.ivIcon.apply {
                // A missing or non-positive dimension falls back to WRAP_CONTENT for that axis
                // alone, for example an iconWidth with no iconHeight gives a fixed width and a
                // wrap-content height.
                layoutParams = ConstraintLayout.LayoutParams(
                    if (iconW > 0) iconW else ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    if (iconH > 0) iconH else ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // Connecting opposite edges to the parent centers the icon on both axes, and clone
                // keeps the other constraints from the inflated layout.
                ConstraintSet().also { cs ->
                    cs.clone(this@IconFrameView)
                    cs.connect(id, ConstraintSet.START,  ConstraintSet.PARENT_ID, ConstraintSet.START)
                    cs.connect(id, ConstraintSet.END,    ConstraintSet.PARENT_ID, ConstraintSet.END)
                    cs.connect(id, ConstraintSet.TOP,    ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    cs.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    cs.applyTo(this@IconFrameView)
                }
            }

            when {
                // Here the resource wins over the asset name, the reverse of IconButtonView's
                // order.
                resId != 0              -> binding.ivIcon.setImageResource(resId)
                !asset.isNullOrBlank()  -> binding.ivIcon.setAssetImageName(asset)
            }
        }

        // getOutline runs with the view's current size, so the outline tracks resizes. A
        // GradientDrawable background supplies its corner radius, while any other background, or
        // none, gives a sharp rectangle.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val bg = view.background
                if (bg is GradientDrawable) {
                    outline.setRoundRect(0, 0, view.width, view.height, bg.cornerRadius)
                } else {
                    outline.setRoundRect(0, 0, view.width, view.height, 0f)
                }
            }
        }
    }

    fun setAssetImageName(name: String) {
        binding.ivIcon.setAssetImageName(name)
    }

    fun setIconRes(@DrawableRes resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }

    fun clearAssetIcon() {
        binding.ivIcon.setImageDrawable(null)
    }

    /**
     * SRC_IN recolors every drawn pixel to the given color while keeping the icon's alpha, which
     * gives a flat tint, and null removes the filter.
     */
    fun setIconColorFilter(@ColorInt color: Int?) {
        binding.ivIcon.colorFilter = if (color != null)
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) else null
    }
}
