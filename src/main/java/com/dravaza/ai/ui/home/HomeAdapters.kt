/*
 * Declares a private payload key string, visible only within this file.
 */
package com.dravaza.ai.ui.home

private const val PAYLOAD_CODE_REFRESH = "code_refresh"
