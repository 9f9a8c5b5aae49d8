/*
 * Wraps one AppCompatImageView in a FrameLayout that clips itself to a rounded rectangle, and
 * switches between two modes tracked by showingPlaceholder. In placeholder mode the frame gets a
 * filled, stroked GradientDrawable background and the child shrinks to a centered square icon. In
 * content mode the background is cleared, the child fills the frame, and Glide draws a
 * center-cropped, rounded bitmap into it. load and loadAppLogo pick the model and fall back to
 * showPlaceholder on blank or unresolvable input. A failed Glide request returns to the
 * placeholder through a posted call. The corner radius is shared by the outline, the placeholder
 * background and the Glide transform.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.dravaza.ai.R
import com.dravaza.ai.utils.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlin.math.min
import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Remote image with a rounded clip.
 *
 * A null/blank model or a failed load shows the placeholder from [ImageLoader.placeholderDrawable].
 */
class RemoteImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Hidden from accessibility services, so any description has to be set on the frame itself.
     */
    private val imageView = AppCompatImageView(context).apply {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        scaleType = ImageView.ScaleType.CENTER_CROP
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private var cornerRadiusPx: Float = dp(DEFAULT_CORNER_RADIUS_DP)

    var cornerRadius: Float
        get() = cornerRadiusPx
        set(value) {
            // Negative values are stored as 0, and the outline provider reads this field on each
            // invalidateOutline.
            if (cornerRadiusPx == value) return
            cornerRadiusPx = value.coerceAtLeast(0f)
            invalidateOutline()
            // Only the placeholder background carries the radius; an image already loaded keeps
            // the rounding it was transformed with until the next load.
            if (showingPlaceholder) applyPlaceholderBackground()
        }

    /**
     * A value of -1 means no explicit size, so resolvePlaceholderIconSize derives the size from
     * the view's own dimensions.
     */
    private var placeholderIconSizePx: Int = UNSPECIFIED_SIZE
    private var placeholderBgColor: Int = context.getColor(R.color.ui_surface)
    private var placeholderStrokeColor: Int = context.getColor(R.color.theme_background)
    private var placeholderStrokeWidthPx: Float = dp(DEFAULT_STROKE_WIDTH_DP)

    /**
     * Starts true because init ends in showPlaceholder; every mode switch updates it.
     */
    private var showingPlaceholder = true

    init {
        addView(imageView)
        setClipToOutline(true)
        clipChildren = true

        context.obtainStyledAttributes(attrs, R.styleable.RemoteImageView).apply {
            // XML attributes override the dp defaults set in the field initializers above.
            cornerRadiusPx = getDimension(R.styleable.RemoteImageView_cornerRadius, cornerRadiusPx)
            placeholderIconSizePx =
                getDimensionPixelSize(R.styleable.RemoteImageView_placeholderIconSize, UNSPECIFIED_SIZE)
            placeholderBgColor = getColor(
                R.styleable.RemoteImageView_placeholderBackgroundColor,
                placeholderBgColor,
            )
            placeholderStrokeColor = getColor(
                R.styleable.RemoteImageView_placeholderStrokeColor,
                placeholderStrokeColor,
            )
            placeholderStrokeWidthPx = getDimension(
                R.styleable.RemoteImageView_placeholderStrokeWidth,
                placeholderStrokeWidthPx,
            )
            recycle()
        }

        // Reads cornerRadiusPx live, so a new radius applies after invalidateOutline without
        // replacing the provider.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx)
            }
        }

        showPlaceholder()
    }

    fun setCornerRadiusDp(radiusDp: Float) {
        cornerRadius = dp(radiusDp)
    }

    fun setPlaceholderIconSize(sizePx: Int) {
        placeholderIconSizePx = sizePx
        // In content mode the size is only stored, and it takes effect the next time the
        // placeholder is shown.
        if (showingPlaceholder) applyPlaceholderIconLayout()
    }

    /** Load a remote or relative URL; a null or blank URL shows the placeholder. */
    fun load(url: String?) {
        if (url.isNullOrBlank()) {
            showPlaceholder()
            return
        }
        loadModel(ImageLoader.toFullImageUrl(url))
    }

    /**
     * Loads an app logo resolved via [ImageLoader.resolveAppLogoModel];
     * shows the placeholder when the logo is blank or cannot be resolved.
     */
    fun loadAppLogo(appLogo: String?) {
        if (appLogo.isNullOrBlank()) {
            showPlaceholder()
            return
        }
        val model = ImageLoader.resolveAppLogoModel(context, appLogo)
        if (model == null) {
            showPlaceholder()
            return
        }
        loadModel(model)
    }

    fun showPlaceholder() {
        showingPlaceholder = true
        // Cancels any pending request, so a late result cannot overwrite the placeholder.
        Glide.with(imageView).clear(imageView)
        applyPlaceholderBackground()
        applyPlaceholderIconLayout()
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageDrawable(ImageLoader.placeholderDrawable(context))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Before the first layout the width and height are 0, so the icon size is recomputed once
        // the real size is known.
        if (showingPlaceholder && (oldw != w || oldh != h)) {
            applyPlaceholderIconLayout()
        }
    }

    private fun loadModel(model: Any) {
        // Switches to content mode before the request starts, so the placeholder tile disappears
        // even while the image is still loading.
        prepareContentMode()
        // Rounded bitmap clip + CenterCrop.
        val cornerPx = cornerRadiusPx.roundToInt().coerceAtLeast(1)
        Glide.with(imageView)
            .load(model)
            .transform(CenterCrop(), RoundedCorners(cornerPx))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    Timber.e(e, "RemoteImageView load failed: $model")
                    // Posted rather than called directly, because clearing the target from inside
                    // its own request callback is not allowed in Glide.
                    imageView.post { showPlaceholder() }
                    // Returning true stops Glide from setting its own error drawable, since
                    // showPlaceholder supplies the image.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    showingPlaceholder = false
                    // Returning false lets Glide put the drawable into imageView as usual.
                    return false
                }
            })
            .into(imageView)
    }

    private fun prepareContentMode() {
        showingPlaceholder = false
        background = null
        (imageView.layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
        // Reassigning the same params object makes the view request a new layout, so the changed
        // size and gravity take effect.
        imageView.layoutParams = imageView.layoutParams
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setPadding(0, 0, 0, 0)
    }

    /** Placeholder tile: surface fill + thin stroke, rounded like the outline. */
    private fun applyPlaceholderBackground() {
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(placeholderBgColor)
            cornerRadius = this@RemoteImageView.cornerRadiusPx
            // A stroke width of 0 leaves the tile without a border; any positive width is drawn at
            // 1 px or more.
            if (placeholderStrokeWidthPx > 0f) {
                setStroke(
                    placeholderStrokeWidthPx.roundToInt().coerceAtLeast(1),
                    placeholderStrokeColor,
                )
            }
        }
        invalidateOutline()
    }

    private fun applyPlaceholderIconLayout() {
        val iconPx = resolvePlaceholderIconSize()
        (imageView.layoutParams as LayoutParams).apply {
            width = iconPx
            height = iconPx
            gravity = Gravity.CENTER
        }
        imageView.layoutParams = imageView.layoutParams
    }

    private fun resolvePlaceholderIconSize(): Int {
        // With no explicit size in a 50×40 px frame, the icon is 40 × 0.8 = 32 px; with no size
        // yet, it falls back to 32 dp.
        if (placeholderIconSizePx > 0) return placeholderIconSizePx
        val s = min(width, height)
        if (s > 0) return (s * DEFAULT_ICON_RATIO).roundToInt().coerceAtLeast(1)
        return dp(DEFAULT_PLACEHOLDER_ICON_DP).roundToInt()
    }

    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    companion object {
        private const val DEFAULT_CORNER_RADIUS_DP = 14f
        private const val DEFAULT_PLACEHOLDER_ICON_DP = 32f
        private const val DEFAULT_ICON_RATIO = 0.8f
        private const val DEFAULT_STROKE_WIDTH_DP = 0.67f
        private const val UNSPECIFIED_SIZE = -1
    }
}
