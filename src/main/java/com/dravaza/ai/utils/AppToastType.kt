/*
 * Maps each toast kind to the asset image name that AppToast shows as its icon.
 */
package com.dravaza.ai.utils

enum class AppToastType(val iconName: String) {
    SUCCESS("toast_success.png"),
    WARNING("toast_warning.png"),
    FAILED("toast_failed.png")
}
