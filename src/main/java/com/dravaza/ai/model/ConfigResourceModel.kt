/*
 * Names one resource with its URL and hash, all nullable.
 */
package com.dravaza.ai.model

data class ConfigResourceModel(
    val resourceName: String? = null,
    val resourceUrl: String? = null,
    val resourceHash: String? = null
)
