/*
 * Orders home rows so every active row comes before every inactive one, with each group newest
 * first by sortTimestamp.
 */
package com.dravaza.ai.ui.home

object HomeListSorter {

    fun sort(items: List<HomeListItem>): List<HomeListItem> {
        val active = items
            .filter { !it.isInactive }
            .sortedByDescending { it.sortTimestamp }
        val inactive = items
            .filter { it.isInactive }
            .sortedByDescending { it.sortTimestamp }
        return active + inactive
    }
}
