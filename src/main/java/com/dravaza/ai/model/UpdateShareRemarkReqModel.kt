package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * 更新备注请求
 */
data class UpdateShareRemarkReqModel(
    @SerializedName("receiverUserId") val receiverUserId: Long,
    @SerializedName("remark") val remark: String? = null
)
