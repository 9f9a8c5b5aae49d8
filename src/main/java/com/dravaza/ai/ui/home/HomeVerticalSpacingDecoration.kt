package com.dravaza.ai.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [verticalSpacingPx] between consecutive rows of a vertical list; the first row gets no
 * space above it and the last none below it.
 */
class HomeVerticalSpacingDecoration(private val verticalSpacingPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A row being removed has no adapter position and keeps no offset.
        if (position > 0) outRect.top = verticalSpacingPx
    }
}
