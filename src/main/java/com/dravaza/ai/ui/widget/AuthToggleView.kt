package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dravaza.ai.R
import com.dravaza.ai.utils.setShape

/**
 * On/off switch from view_auth_toggle: a rounded track (vTrack) with a round thumb (vThumb) that
 * sits at the track's start when off and at its end when on. A tap flips it while enabled.
 *
 * Like a CompoundButton, the listener hears every change of state, whether from a tap or from
 * [setChecked]; setting the state it already has notifies nobody.
 */
class AuthToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: AuthToggleView, isChecked: Boolean)
    }

    private val track: View
    private val thumb: View
    private val thumbPadding = resources.getDimension(R.dimen.toggle_thumb_padding)
    private var listener: OnCheckedChangeListener? = null

    private var isChecked = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_auth_toggle, this, true)
        track = findViewById(R.id.vTrack)
        thumb = findViewById(R.id.vThumb)
        thumb.setShape(context.getColor(R.color.ui_surface), shapeType = GradientDrawable.OVAL)
        context.obtainStyledAttributes(attrs, R.styleable.AuthToggleView).apply {
            isChecked = getBoolean(R.styleable.AuthToggleView_toggleChecked, false)
            recycle()
        }
        applyTrackColor()
        setOnClickListener { if (isEnabled) setChecked(!isChecked, true) }
    }

    fun setChecked(checked: Boolean, animate: Boolean = true) {
        if (checked == isChecked) return
        isChecked = checked
        applyTrackColor()
        moveThumb(animate)
        listener?.onCheckedChanged(this, checked)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else DISABLED_ALPHA
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        moveThumb(false)
    }

    private fun applyTrackColor() {
        val color = context.getColor(if (isChecked) R.color.theme_primary else R.color.toggle_track_off)
        track.setShape(color, cornerRadiusPx = resources.getDimension(R.dimen.toggle_track_height) / 2f)
    }

    /** The thumb's place comes from the laid-out track, so the layout may put the thumb anywhere. */
    private fun moveThumb(animate: Boolean) {
        if (track.width == 0) return
        val targetLeft = if (isChecked) track.right - thumbPadding - thumb.width else track.left + thumbPadding
        val translation = targetLeft - thumb.left
        thumb.animate().cancel()
        if (animate && isAttachedToWindow) {
            thumb.animate().translationX(translation).setDuration(ANIMATION_MILLIS).start()
        } else {
            thumb.translationX = translation
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
        const val ANIMATION_MILLIS = 150L
    }
}
