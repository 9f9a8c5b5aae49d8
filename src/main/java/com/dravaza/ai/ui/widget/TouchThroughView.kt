package com.dravaza.ai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Decorative view that never captures touches; touches pass to the views behind it.
 */
class TouchThroughView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Returning false consumes nothing, so the parent offers each touch to views underneath.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = false
}
