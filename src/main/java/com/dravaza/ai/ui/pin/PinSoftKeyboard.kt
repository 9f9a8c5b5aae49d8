package com.dravaza.ai.ui.pin

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Focuses the PIN field with the caret after its digits and opens the keyboard; posted so it runs
 * once the field is attached and laid out.
 */
fun Activity.showPinSoftKeyboard(input: EditText) {
    input.post {
        input.requestFocus()
        input.setSelection(input.text?.length ?: 0)
        WindowCompat.getInsetsController(window, input).show(WindowInsetsCompat.Type.ime())
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
