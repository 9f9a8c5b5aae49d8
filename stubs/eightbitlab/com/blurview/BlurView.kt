/*
 * Stand-in for BlurView of the BlurView library (eightbitlab.com.blurview), which no registry here
 * serves. It keeps the members the app calls (setupWith and the setters chained on it) and, in
 * place of a live blur of the target's content, fills its area with the overlay colour (from the
 * setter or the blurOverlayColor attribute) under its background and children.
 */
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.eightbitlab.blurview.R

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var overlayColor: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BlurView, defStyleAttr, 0).apply {
            overlayColor = getColor(R.styleable.BlurView_blurOverlayColor, 0)
            recycle()
        }
        // A ViewGroup skips draw() unless asked to draw itself.
        setWillNotDraw(false)
    }

    /** The target's content is not sampled: the view shows its overlay colour alone. */
    @Suppress("UNUSED_PARAMETER")
    fun setupWith(target: BlurTarget): BlurView = this

    @Suppress("UNUSED_PARAMETER")
    fun setFrameClearDrawable(drawable: Drawable?): BlurView = this

    @Suppress("UNUSED_PARAMETER")
    fun setBlurRadius(radius: Float): BlurView = this

    @Suppress("UNUSED_PARAMETER")
    fun setBlurAutoUpdate(enabled: Boolean): BlurView = this

    fun setOverlayColor(color: Int): BlurView {
        overlayColor = color
        invalidate()
        return this
    }

    override fun draw(canvas: Canvas) {
        if (overlayColor != 0) canvas.drawColor(overlayColor)
        super.draw(canvas)
    }
}
