package com.dravaza.ai.config

/** What a fetched config asks of the app: nothing, an update, or the maintenance wall. */
enum class ConfigGateAction {
    NONE,
    UPDATE,
    MAINTENANCE,
}
