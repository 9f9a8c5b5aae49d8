package com.dravaza.ai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose drawing is clipped to its own bounds, so rows that swipe sideways or
 * scroll under the floating bottom navigation never paint outside the list, whatever the
 * parent's clipChildren says.
 */
class ClippedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        outlineProvider = ViewOutlineProvider.BOUNDS
        clipToOutline = true
    }
}
