/*
 * FragmentManager helpers that keep at most one LoadingDialog per tag. Showing reuses a dialog
 * already found under the tag and updates its message, and hiding dismisses it if present.
 */
@file:JvmName("LoadingDialogKt")

package com.dravaza.ai.ui.widget

import androidx.fragment.app.FragmentManager

/**
 * Show LoadingDialog safely (only once)
 */
fun FragmentManager.showLoadingDialog(
    message: String? = null,
    tag: String = LoadingDialog.TAG
): LoadingDialog {
    val existing = findFragmentByTag(tag) as? LoadingDialog
    if (existing != null) {
        existing.updateMessage(message)
        return existing
    }
    return LoadingDialog.newInstance(message).apply {
        // showNow commits at once, so a following call finds this dialog by tag instead of adding
        // a second one.
        showNow(this@showLoadingDialog, tag)
    }
}

/**
 * Hide LoadingDialog safely
 */
fun FragmentManager.hideLoadingDialog(tag: String = LoadingDialog.TAG) {
    val existing = findFragmentByTag(tag) as? LoadingDialog
    // dismissAllowingStateLoss also works after state has been saved, and with no dialog under the
    // tag nothing happens.
    existing?.dismissAllowingStateLoss()
}
