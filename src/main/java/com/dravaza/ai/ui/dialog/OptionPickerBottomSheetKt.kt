/*
 * Shows the option picker from an activity and hands the chosen index to a callback once. The
 * listener is registered on supportFragmentManager before showing, tied to the activity's
 * lifecycle, and cleared on its first result.
 */
@file:JvmName("OptionPickerBottomSheetKt")

package com.dravaza.ai.ui.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.showOptionPicker(
    tag: String,
    title: String,
    options: List<String>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
) {
    val resultKey = OptionPickerBottomSheet.resultKey(tag)
    supportFragmentManager.setFragmentResultListener(
        resultKey,
        this@showOptionPicker,
    ) { _: String, bundle: Bundle ->
        supportFragmentManager.clearFragmentResultListener(resultKey)
        // Falls back to selectedIndex if the bundle lacks an index.
        onSelected(bundle.getInt(OptionPickerBottomSheet.RESULT_INDEX, selectedIndex))
    }

    if (supportFragmentManager.findFragmentByTag(tag) != null) return
    val f = OptionPickerBottomSheet.newInstance(tag, title, options.toTypedArray(), selectedIndex)
    f.show(supportFragmentManager, tag)
}
