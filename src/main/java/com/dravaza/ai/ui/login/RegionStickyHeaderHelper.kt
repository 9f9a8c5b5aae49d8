package com.dravaza.ai.ui.login

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivitySelectRegionBinding

/**
 * RegionStickyHeaderHelper - Manages sticky header behavior for Country Code selection
 */
object RegionStickyHeaderHelper {

    /**
     * Update sticky header based on scroll position
     */
    fun update(binding: ActivitySelectRegionBinding, items: List<RegionItem>) {
        val rv = binding.rvCountries
        val sticky = binding.tvStickyHeader

        // Edge case: empty state
        if (items.isEmpty()) {
            sticky.visibility = View.GONE
            return
        }

        // Any other layout manager leaves the sticky header as it was.
        val lm = rv.layoutManager as? LinearLayoutManager ?: return

        // Get first visible child position
        val firstChildIndex = lm.findFirstVisibleItemPosition()
        if (firstChildIndex == RecyclerView.NO_POSITION) {
            sticky.visibility = View.GONE
            return
        }

        // IMPORTANT: Reset headers visibility back to VISIBLE before measuring
        // because we hide them below when sticky shows, and recycled children
        // can keep INVISIBLE state.
        resetHeaderVisibility(rv, items)

        // Find current header position
        val currentHeaderPos = findHeaderPosition(items, firstChildIndex) ?: run {
            sticky.visibility = View.GONE
            return
        }

        // Bind header text in uppercase
        val headerItem = items[currentHeaderPos] as? RegionItem.LetterHeader ?: run {
            sticky.visibility = View.GONE
            return
        }
        sticky.text = headerItem.letter.uppercase()

        val currentHeaderView = lm.findViewByPosition(currentHeaderPos)

        // Fall back to the section header dimension while the sticky view is not measured yet
        val stickyHeight = sticky.height.takeIf { it > 0 }
            ?: sticky.resources.getDimensionPixelSize(R.dimen.spacing_section_header_height)

        // Reset translationY before positioning
        sticky.translationY = 0f
        
        // A top of 0 or more means the real header starts at or below the list's top edge.
        if (currentHeaderView != null && currentHeaderView.top >= 0) {
            // CASE 1: Real header is clearly visible and NOT overlapping the top area
            // We hide the sticky header to prevent duplication
            sticky.visibility = View.GONE
            return 
        }

        // CASE 2: Real header is either missing, or partially/fully scrolled past
        // Hide the actual row if it exists at the top
        currentHeaderView?.visibility = View.INVISIBLE

        sticky.visibility = View.VISIBLE
        // Reset translation to 0
        sticky.translationY = 0f

        // CASE 3: Push-out effect - shift sticky when next header is approaching
        val nextHeaderPos = findNextHeaderPosition(items, currentHeaderPos)
        // Without a later header, the last section's sticky stays pinned at the top.
        if (nextHeaderPos != null) {
            val nextHeaderView = lm.findViewByPosition(nextHeaderPos)
            // With a sticky height of 40 and the next header's top at 25, translationY is -15, so
            // the sticky's bottom meets the next header.
            if (nextHeaderView != null && nextHeaderView.top < stickyHeight) {
                // Apply translation to create the push effect
                // Note: We use the actual view top vs sticky height for accurate tracking
                sticky.translationY = (nextHeaderView.top - stickyHeight).toFloat()
            }
        }
    }

    /**
     * Ensures all section headers are visible (undo sticky hack)
     */
    private fun resetHeaderVisibility(rv: RecyclerView, items: List<RegionItem>) {
        // Only attached children are touched. Adapter positions are looked up in items, so items
        // must follow adapter order.
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            val pos = rv.getChildAdapterPosition(child)
            if (pos != RecyclerView.NO_POSITION && items.getOrNull(pos) is RegionItem.LetterHeader) {
                child.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Items must not be empty, because coerceIn(0, -1) throws. Positions past the end are clamped
     * to the last item.
     */
    private fun findHeaderPosition(items: List<RegionItem>, fromPosition: Int): Int? {
        val safeStart = fromPosition.coerceIn(0, items.lastIndex)
        for (i in safeStart downTo 0) {
            if (items[i] is RegionItem.LetterHeader) return i
        }
        return null
    }

    private fun findNextHeaderPosition(items: List<RegionItem>, currentHeaderPosition: Int): Int? {
        for (i in currentHeaderPosition + 1 until items.size) {
            if (items[i] is RegionItem.LetterHeader) return i
        }
        return null
    }
}
