/*
 * Fetches client config using caller-supplied headers, app version and config type. Its path
 * starts with api/ rather than the rest/v…/api/ prefix that BusinessApiUrl builds.
 */
package com.dravaza.ai.network

import com.dravaza.ai.model.ClientConfigModel
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface ConfigApiService {

    @GET("api/config")
    suspend fun getConfig(
        @HeaderMap headers: Map<String, String>,
        @Query("AppVersion") appVersion: String,
        @Query("ConfigType") configType: Int
    ): BaseResponse<ClientConfigModel>
}
