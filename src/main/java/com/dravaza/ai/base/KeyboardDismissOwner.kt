/*
 * Declares a yes-or-no choice about hiding the keyboard when touches land outside.
 */
package com.dravaza.ai.base

interface KeyboardDismissOwner {

    /**
     * Implementers get true unless they override this.
     */
    fun shouldHideKeyboardOnTouchOutside(): Boolean = true
}
