/*
 * Carries a changeable maintenance flag and two optional, nullable date strings.
 */
package com.dravaza.ai.model

data class MaintenanceModel(
    var isMaintenance: Boolean = false,
    val maintenanceDate: String? = null,
    val maintenanceEndDate: String? = null,
)
