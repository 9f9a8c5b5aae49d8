/*
 * Adapter extensions that turn on a BaseQuickAdapter's empty view and set it to an EmptyStateView,
 * which is either passed in or built to fill the RecyclerView.
 */
package com.dravaza.ai.ui.widget

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.attachEmptyState(
    recyclerView: RecyclerView,
    configure: EmptyStateView.() -> Unit,
): EmptyStateView {
    // configure runs inside forRecyclerView, after the view gets MATCH_PARENT layout params.
    val emptyState = EmptyStateView.forRecyclerView(recyclerView.context, configure)
    attachEmptyState(recyclerView, emptyState)
    return emptyState
}

fun BaseQuickAdapter<*, *>.attachEmptyState(
    parent: RecyclerView,
    emptyState: EmptyStateView,
) {
    isEmptyViewEnable = true
    emptyView = emptyState
}
