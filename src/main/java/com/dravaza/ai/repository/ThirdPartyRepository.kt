/*
 * Wraps the ApiService calls for third-party app bindings and verification requests, passing each
 * through ApiResponseParser so callers always get an ApiResult. The list calls turn network models
 * into UI items and tidy up blank names and URLs on the way. The delete, submit and turn calls
 * return the parser's result as it is. The only state is the injected service.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.model.AppBindGroupResModel
import com.dravaza.ai.model.AppBindResModel
import com.dravaza.ai.model.DeleteAppBindReqModel
import com.dravaza.ai.model.SubmitVerifyReqModel
import com.dravaza.ai.model.TurnAppResModel
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.ui.thirdparty.ThirdPartyAccountItem
import com.dravaza.ai.ui.thirdparty.ThirdPartyAppGroup

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThirdPartyRepository @Inject constructor(
    private val apiService: ApiService
) {

    suspend fun getAppGroups(): ApiResult<List<ThirdPartyAppGroup>> {
        // Only a Success has its data mapped. Error and Loading are returned as they are.
        return when (val result = ApiResponseParser.parse { apiService.getAppBindGroups() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.map { it.toUiModel() })
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    suspend fun getAppAccounts(appId: String): ApiResult<List<ThirdPartyAccountItem>> {
        return when (val result = ApiResponseParser.parse { apiService.getAppBindAccounts(appId) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.map { it.toUiModel() })
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    /**
     * deleteAccount and deleteApp use the same endpoint and request model. deleteAccount sets only
     * bindId to remove one binding, and deleteApp sets only appId.
     */
    suspend fun deleteAccount(bindId: Long): ApiResult<Unit> {
        return ApiResponseParser.parseAction {
            apiService.deleteAppBind(DeleteAppBindReqModel(bindId = bindId))
        }
    }

    suspend fun deleteApp(appId: String): ApiResult<Unit> {
        return ApiResponseParser.parseAction {
            apiService.deleteAppBind(DeleteAppBindReqModel(appId = appId))
        }
    }

    suspend fun getPendingVerifyRequests(): ApiResult<List<VerifyRequestResModel>> {
        // The pending filter runs here, on the client. If no request is pending, the result is
        // still a Success, with an empty list.
        return when (val result = ApiResponseParser.parse { apiService.getVerifyRequests() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.filter { it.isPending })
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    /**
     * The approve or reject decision is sent as one request, and the server's updated request
     * model is returned.
     */
    suspend fun submitVerifyRequest(
        verifyId: Long,
        approved: Boolean
    ): ApiResult<VerifyRequestResModel> {
        return ApiResponseParser.parse {
            apiService.submitVerify(
                SubmitVerifyReqModel(verifyId = verifyId, approved = approved)
            )
        }
    }

    suspend fun turnApp(
        appId: String,
        loginAccount: String
    ): ApiResult<TurnAppResModel> {
        return ApiResponseParser.parse {
            apiService.turnApp(appId = appId, loginAccount = loginAccount)
        }
    }

    private fun AppBindGroupResModel.toUiModel(): ThirdPartyAppGroup {
        // A null or blank appName becomes "App", and a null appId becomes "". A blank portal URL
        // becomes null, so the UI sees either null or a non-blank URL.
        val normalizedAppName = appName.orEmpty().ifBlank { "App" }
        val normalizedAppPortalUrl = appPortalUrl?.ifBlank { null }
        val normalizedAppId = appId.orEmpty()

        // Every nested account gets successCount 0, whereas AppBindResModel.toUiModel copies the
        // real count. An account with a null or blank URL takes the group's normalized URL
        // instead, which may itself be null.
        return ThirdPartyAppGroup(
            appId = normalizedAppId,
            appName = normalizedAppName,
            appLogo = appLogo,
            accountCount = accountCount,
            successCount = successCount,
            lastVerifyTime = lastVerifyTime,
            appPortalUrl = normalizedAppPortalUrl,
            accounts = accountSummaries.orEmpty().map { summary ->
                ThirdPartyAccountItem(
                    bindId = summary.bindId,
                    loginAccount = summary.loginAccount.orEmpty(),
                    lastVerifyTime = summary.lastVerifyTime,
                    successCount = 0,
                    appPortalUrl = summary.appPortalUrl?.ifBlank { null } ?: normalizedAppPortalUrl
                )
            }
        )
    }

    private fun AppBindResModel.toUiModel(): ThirdPartyAccountItem {
        // The same rules apply here: a null loginAccount becomes "", and a blank URL becomes null,
        // with no group fallback.
        return ThirdPartyAccountItem(
            bindId = bindId,
            loginAccount = loginAccount.orEmpty(),
            lastVerifyTime = lastVerifyTime,
            successCount = successCount,
            appPortalUrl = appPortalUrl?.ifBlank { null }
        )
    }
}
