/*
 * Keeps a RecyclerView's bottom decoration inset, or a scroll container's bottom padding, equal to
 * the space the bottom navigation view takes up: its height plus its bottom margin plus a
 * density-scaled gap. Each attach method looks up the nav in the fragment's activity. It applies
 * the value at once if the nav is already laid out, or otherwise after the nav's next layout pass.
 * It then registers a lasting layout listener through keepWhileAttached, which drops that listener
 * while the owner view is detached and restores it on reattach.
 */
package com.dravaza.ai.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps scrollable content clear of the bottom navigation view, including its bottom margin.
 */
object FloatingBottomNavInset {

    /**
     * Sets the bottom inset of [decoration] to the nav's occupied bottom space (height + bottom margin + [gapDp])
     * and invalidates the item decorations of [recyclerView] when it changes.
     */
    fun attachToRecyclerView(
        fragment: Fragment,
        recyclerView: RecyclerView,
        decoration: HomeBottomNavScrollInsetDecoration,
        bottomNavId: Int,
        gapDp: Int = 12
    ) {
        // If the activity has no view with bottomNavId, nothing is attached and the current inset
        // stays as it is.
        val navView = fragment.requireActivity().findViewById<View>(bottomNavId) ?: return
        // The gap is converted to pixels and truncated, so 12dp at density 2.75 gives 33px.
        val gapPx = (gapDp * fragment.resources.displayMetrics.density).toInt()
        // The height is only final after layout with no layout pending, so otherwise the first
        // application waits for the nav's next layout pass.
        if (navView.isLaidOut && !navView.isLayoutRequested) {
            applyRecyclerInset(navView, gapPx, decoration, recyclerView)
        } else {
            navView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // This listener is one-shot; later changes are handled by the listener
                    // registered through keepWhileAttached.
                    v.removeOnLayoutChangeListener(this)
                    applyRecyclerInset(navView, gapPx, decoration, recyclerView)
                }
            })
        }

        // Registered while the list is attached so the inset follows later changes to the nav's height or margin.
        keepWhileAttached(recyclerView, navView, View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            applyRecyclerInset(navView, gapPx, decoration, recyclerView)
        })
    }

    private fun applyRecyclerInset(
        navView: View,
        gapPx: Int,
        decoration: HomeBottomNavScrollInsetDecoration,
        recyclerView: RecyclerView
    ) {
        // Layout params without margins count as a zero bottom margin.
        val lp = navView.layoutParams as? ViewGroup.MarginLayoutParams
        val bottomMargin = lp?.bottomMargin ?: 0
        // For example, a height of 168 plus a margin of 48 plus a gap of 33 gives an inset of
        // 249px.
        val inset = navView.height + bottomMargin + gapPx
        // Repeated layout passes with an unchanged size skip the decoration invalidation.
        if (decoration.bottomInset != inset) {
            decoration.bottomInset = inset
            recyclerView.invalidateItemDecorations()
        }
    }

    /**
     * For scroll containers: pads the bottom of [scrollContent] by the nav's occupied space on top of its
     * original bottom padding.
     */
    fun attachToScrollContent(
        fragment: Fragment,
        scrollContent: View,
        bottomNavId: Int,
        gapDp: Int = 12
    ) {
        val navView = fragment.requireActivity().findViewById<View>(bottomNavId) ?: return
        val gapPx = (gapDp * fragment.resources.displayMetrics.density).toInt()
        // The padding is captured once, so each application adds the inset to the starting padding
        // instead of stacking on earlier results.
        val originalBottom = scrollContent.paddingBottom
        if (navView.isLaidOut && !navView.isLayoutRequested) {
            applyScrollPadding(navView, gapPx, scrollContent, originalBottom)
        } else {
            navView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    applyScrollPadding(navView, gapPx, scrollContent, originalBottom)
                }
            })
        }

        keepWhileAttached(scrollContent, navView, View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            applyScrollPadding(navView, gapPx, scrollContent, originalBottom)
        })
    }

    /**
     * The listener is added right away, even if the owner is not attached yet.
     */
    private fun keepWhileAttached(owner: View, navView: View, listener: View.OnLayoutChangeListener) {
        navView.addOnLayoutChangeListener(listener)
        owner.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener may already be registered from the initial add, so it is removed
                // first to keep a single registration.
                navView.removeOnLayoutChangeListener(listener)
                navView.addOnLayoutChangeListener(listener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // While the owner is detached, the nav's layout changes no longer reach it.
                navView.removeOnLayoutChangeListener(listener)
            }
        })
    }

    private fun applyScrollPadding(
        navView: View,
        gapPx: Int,
        scrollContent: View,
        originalBottom: Int
    ) {
        val lp = navView.layoutParams as? ViewGroup.MarginLayoutParams
        val bottomMargin = lp?.bottomMargin ?: 0
        val inset = navView.height + bottomMargin + gapPx
        // This path runs on every nav layout pass without a change check; with an original padding
        // of 16 and an inset of 249, the bottom padding becomes 265.
        scrollContent.setPadding(
            scrollContent.paddingLeft,
            scrollContent.paddingTop,
            scrollContent.paddingRight,
            originalBottom + inset
        )
    }
}
