/*
 * Wraps each share-related ApiService call in an ApiResponseParser helper so that callers always
 * get an ApiResult. Calls that return a single object go through parseNonNull. Calls that only
 * report success go through parseAction and yield ApiResult<Unit>. List and page calls go through
 * parse, and a null success body is then replaced with an empty list or a default page model,
 * while Error and Loading results are returned unchanged. The class holds no state besides the
 * injected service.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.model.ExtendShareExpireReqModel
import com.dravaza.ai.model.GenerateShareOtpCodeResModel
import com.dravaza.ai.model.ReceiveShareReqModel
import com.dravaza.ai.model.ReceivedShareListResModel
import com.dravaza.ai.model.ShareCreateResModel
import com.dravaza.ai.model.ShareDetailResModel
import com.dravaza.ai.model.ShareListPageResModel
import com.dravaza.ai.model.ShareReceiveResModel
import com.dravaza.ai.model.UpdateShareRemarkReqModel
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShareRepository @Inject constructor(
    private val apiService: ApiService
) {

    companion object {
        /**
         * Default page size used by getShareList when the caller passes none.
         */
        const val PAGE_SIZE = 20
    }

    suspend fun createShare(request: CreateShareReqModel): ApiResult<ShareCreateResModel> {
        return ApiResponseParser.parseNonNull({ apiService.createShare(request) })
    }

    /**
     * Sends the code wrapped in the same ReceiveShareReqModel as receiveShare and returns the same
     * result type; only the service endpoint differs.
     */
    suspend fun verifyShareCode(shareCode: String): ApiResult<ShareReceiveResModel> {
        return ApiResponseParser.parseNonNull({
            apiService.verifyShareCode(ReceiveShareReqModel(shareCode))
        })
    }

    suspend fun receiveShare(shareCode: String): ApiResult<ShareReceiveResModel> {
        return ApiResponseParser.parseNonNull({
            apiService.receiveShare(ReceiveShareReqModel(shareCode))
        })
    }

    suspend fun getShareOtpCode(shareId: Long): ApiResult<GenerateShareOtpCodeResModel> {
        return ApiResponseParser.parseNonNull({ apiService.getShareOtpCode(shareId) })
    }

    suspend fun getReceivedShareList(): ApiResult<List<ReceivedShareListResModel>> {
        // Unlike parseNonNull, parse can yield a Success whose data is null, so the when below
        // turns that into an empty list; Error and Loading results are returned as they are.
        val result = ApiResponseParser.parse { apiService.getReceivedShareList() }
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data ?: emptyList())
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    suspend fun batchOtpCode(shareIds: List<Long>): ApiResult<List<GenerateShareOtpCodeResModel>> {
        // An empty id list returns an empty success at once, without any network request.
        if (shareIds.isEmpty()) return ApiResult.Success(emptyList())
        val result = ApiResponseParser.parse { apiService.batchOtpCode(shareIds) }
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data ?: emptyList())
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    /**
     * With no arguments this requests page 1 of 20 items with a null status, which is passed
     * through to the service unchanged.
     */
    suspend fun getShareList(
        status: Int? = null,
        pageIndex: Int = 1,
        pageSize: Int = PAGE_SIZE
    ): ApiResult<ShareListPageResModel> {
        val result = ApiResponseParser.parse {
            apiService.getShareList(status, pageIndex, pageSize)
        }
        // A null page body becomes ShareListPageResModel() built from its default values, so
        // callers never receive null data on success.
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data ?: ShareListPageResModel())
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    suspend fun getShareDetail(shareId: Long): ApiResult<ShareDetailResModel> {
        return ApiResponseParser.parseNonNull({ apiService.getShareDetail(shareId) })
    }

    /**
     * The result carries no body, only success or failure.
     */
    suspend fun extendShareExpire(request: ExtendShareExpireReqModel): ApiResult<Unit> {
        return ApiResponseParser.parseAction { apiService.extendShareExpire(request) }
    }

    suspend fun revokeShare(shareId: Long): ApiResult<Unit> {
        return ApiResponseParser.parseAction { apiService.revokeShare(shareId) }
    }

    suspend fun deleteShare(shareId: Long): ApiResult<Unit> {
        return ApiResponseParser.parseAction { apiService.deleteShare(shareId) }
    }

    suspend fun deleteReceivedShare(shareId: Long): ApiResult<Unit> {
        return ApiResponseParser.parseAction { apiService.deleteReceivedShare(shareId) }
    }

    /**
     * The shareId is passed to the service on its own, while receiverUserId and remark travel
     * together in UpdateShareRemarkReqModel.
     */
    suspend fun updateReceiverRemark(
        shareId: Long,
        receiverUserId: Long,
        remark: String
    ): ApiResult<Unit> {
        return ApiResponseParser.parseAction {
            apiService.updateReceiverRemark(
                shareId,
                UpdateShareRemarkReqModel(receiverUserId, remark)
            )
        }
    }
}
