/*
 * Serializable bundle payload holding the chosen mode and optional expiry type.
 */
package com.dravaza.ai.ui.dialog

import java.io.Serializable

data class ShareConfigResult(
    val shareMode: Int,
    val expireType: Int?,
) : Serializable
