package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * 唤起身份认证应用的引导信息
 *
 * {
 *   "schemeUrl": "{唤起链接}",
 *   "appPortalUrl": "{应用首页}"
 * }
 *
 */
data class TurnAppResModel(

    /**
     * 唤起应用的 scheme 链接
     */
    @SerializedName("schemeUrl") val schemeUrl: String? = null,

    /**
     * 应用首页<br>
     *
     * {应用首页}
     *
     */
    @SerializedName("appPortalUrl") val appPortalUrl: String? = null,
)
