/*
 * Carries Gson-mapped client configuration: download and update details, API address, resources,
 * maintenance, policy links, a sandbox flag and a free-form map from JSON key extends.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default; only isUpdate is mutable.
 */
data class ClientConfigModel(
    val appDownloadUrl: String? = null,
    val appWebDownloadUrl: String? = null,
    var isUpdate: Int = 0,
    val updateContent: String? = null,
    val apiUrl: String? = null,
    val apiVersion: String? = null,
    val resources: List<ConfigResourceModel>? = null,
    val imageUrl: String? = null,
    val maintenance: MaintenanceModel? = null,
    val privacyPolicyUrl: String? = null,
    val userAgreementUrl: String? = null,
    val officialWebsiteUrl: String? = null,
    val isSandBox: Boolean = false,
    val appResourceUrl: String? = null,
    @SerializedName("extends") val extendsFields: Map<String, Any>? = null
)
