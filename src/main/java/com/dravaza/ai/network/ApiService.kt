/*
 * Declares the Retrofit endpoints for shares, backups, verification codes, login, account settings
 * and third-party verification, each as a suspend call whose path has no leading slash so it
 * resolves under the base URL. Apart from restoreBackup, which hands back the raw streaming HTTP
 * response, every call decodes the JSON envelope into BaseResponse. Callers check isSuccess before
 * reading data, which is null when the server sends none. Calls typed BaseResponse<Any> carry
 * nothing usable beyond code and message.
 */
package com.dravaza.ai.network

import com.dravaza.ai.model.AccountLoginModel
import com.dravaza.ai.model.AppBindGroupResModel
import com.dravaza.ai.model.AppBindResModel
import com.dravaza.ai.model.BackupStatusResModel
import com.dravaza.ai.model.BindEmailReqModel
import com.dravaza.ai.model.BindPhoneReqModel
import com.dravaza.ai.model.ChangeBackupStatusReqModel
import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.model.DeleteAccountReqModel
import com.dravaza.ai.model.DeleteAppBindReqModel
import com.dravaza.ai.model.ExtendShareExpireReqModel
import com.dravaza.ai.model.GenerateShareOtpCodeResModel
import com.dravaza.ai.model.LoginByEmailCodeReqModel
import com.dravaza.ai.model.LoginByPhoneCodeReqModel
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.ReceiveShareReqModel
import com.dravaza.ai.model.ReceivedShareListResModel
import com.dravaza.ai.model.RefreshTokenReqModel
import com.dravaza.ai.model.ResetPasswordReqModel
import com.dravaza.ai.model.SendEmailCodeReqModel
import com.dravaza.ai.model.SendSmsCodeReqModel
import com.dravaza.ai.model.SetBackupFrequencyReqModel
import com.dravaza.ai.model.SetPasswordReqModel
import com.dravaza.ai.model.ShareCreateResModel
import com.dravaza.ai.model.ShareDetailResModel
import com.dravaza.ai.model.ShareListPageResModel
import com.dravaza.ai.model.ShareReceiveResModel
import com.dravaza.ai.model.SubmitVerifyReqModel
import com.dravaza.ai.model.ThirdPartyLoginReqModel
import com.dravaza.ai.model.TurnAppResModel
import com.dravaza.ai.model.UpdateNicknameReqModel
import com.dravaza.ai.model.UpdateShareRemarkReqModel
import com.dravaza.ai.model.VerificationCodeResultModel
import com.dravaza.ai.model.VerifyEmailCodeReqModel
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.model.VerifySmsCodeReqModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Stops Kotlin from writing wildcard generic types into the Java signatures that Retrofit reads by
 * reflection, so types such as List<Long> or BaseResponse<List<...>> are seen exactly as declared.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a call with no arguments sends
     * only pageIndex=1&pageSize=20, while status = 2 adds status=2 to that query.
     */
    @GET("share/sharelist")
    suspend fun getShareList(
        @Query("status") status: Int? = null,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResponse<ShareListPageResModel>

    /**
     * The id travels in the query string here, unlike getShareOtpCode, which puts it in the path.
     */
    @GET("share/sharedetail")
    suspend fun getShareDetail(
        @Query("shareId") shareId: Long
    ): BaseResponse<ShareDetailResModel>

    /**
     * Retrofit substitutes shareId into the {shareId} segment, so id 42 requests share/otpcode/42.
     */
    @GET("share/otpcode/{shareId}")
    suspend fun getShareOtpCode(
        @Path("shareId") shareId: Long
    ): BaseResponse<GenerateShareOtpCodeResModel>

    /**
     * 获取接收到的分享列表
     */
    @GET("share/receivedsharelist")
    suspend fun getReceivedShareList(): BaseResponse<List<ReceivedShareListResModel>>

    /**
     * The request object is serialized into the JSON body by the converter the Retrofit instance
     * was built with.
     */
    @POST("share/createshare")
    suspend fun createShare(
        @Body request: CreateShareReqModel
    ): BaseResponse<ShareCreateResModel>

    /**
     * Takes the same body type as verifyShareCode but posts to a different path, and both return
     * ShareReceiveResModel.
     */
    @POST("share/receiveshare")
    suspend fun receiveShare(
        @Body request: ReceiveShareReqModel
    ): BaseResponse<ShareReceiveResModel>

    /**
     * Sends shareId in the query and the remark in the JSON body of the same request. The reply
     * has no typed payload, so only code and message matter.
     */
    @POST("share/updatereceiverremark")
    suspend fun updateReceiverRemark(
        @Query("shareId") shareId: Long,
        @Body request: UpdateShareRemarkReqModel
    ): BaseResponse<Any>

    @Streaming
    @GET("backup/restore")
    suspend fun restoreBackup(): Response<ResponseBody>

    @Multipart
    @POST("backup/upload")
    suspend fun uploadBackup(
        @Part encryptedDataFile: MultipartBody.Part,
        @Part otpCount: MultipartBody.Part
    ): BaseResponse<Any>

    /**
     * 批量获取分享动态码
     */
    @GET("share/batchotpcode")
    suspend fun batchOtpCode(
        @Query("shareIds") shareIds: List<Long>
    ): BaseResponse<List<GenerateShareOtpCodeResModel>>

    /**
     * The reply data is untyped, so success is read from code alone.
     */
    @POST("backup/setfrequency")
    suspend fun setBackupFrequency(
        @Body request: SetBackupFrequencyReqModel
    ): BaseResponse<Any>

    /**
     * As with setBackupFrequency, only the code and message of the reply are meaningful.
     */
    @POST("backup/changestatus")
    suspend fun changeBackupStatus(
        @Body request: ChangeBackupStatusReqModel
    ): BaseResponse<Any>

    /**
     * 发送邮箱验证码
     */
    @POST("verificationcode/emailcode")
    suspend fun sendEmailCode(
        @Body request: SendEmailCodeReqModel
    ): BaseResponse<VerificationCodeResultModel>

    /**
     * 发送手机验证码
     */
    @POST("verificationcode/sendsmscode")
    suspend fun sendSmsCode(
        @Body request: SendSmsCodeReqModel
    ): BaseResponse<VerificationCodeResultModel>

    /**
     * 校验邮箱验证码（不返回 token）
     */
    @POST("verificationcode/verifyemailcode")
    suspend fun verifyEmailCode(
        @Body request: VerifyEmailCodeReqModel
    ): BaseResponse<Any>

    /**
     * 校验手机验证码（不返回 token）
     */
    @POST("verificationcode/verifysmscode")
    suspend fun verifySmsCode(
        @Body request: VerifySmsCodeReqModel
    ): BaseResponse<Any>

    /**
     * 退出登录
     */
    @POST("login/logout")
    suspend fun logout(): BaseResponse<Any>

    /**
     * 使用分享口令校验并接收分享
     */
    @POST("share/verifycode")
    suspend fun verifyShareCode(
        @Body request: ReceiveShareReqModel
    ): BaseResponse<ShareReceiveResModel>

    /**
     * 邮箱验证码登录
     */
    @POST("login/emailbycode")
    suspend fun loginByEmailCode(
        @Body request: LoginByEmailCodeReqModel
    ): BaseResponse<LoginResModel>

    /**
     * 手机验证码登录
     */
    @POST("login/phonebycode")
    suspend fun loginByPhoneCode(
        @Body request: LoginByPhoneCodeReqModel
    ): BaseResponse<LoginResModel>

    /**
     * 第三方登录
     */
    @POST("login/thirdpartylogin")
    suspend fun thirdPartyLogin(
        @Body request: ThirdPartyLoginReqModel
    ): BaseResponse<LoginResModel>

    /**
     * 账号密码登录
     */
    @POST("login/accountlogin")
    suspend fun accountLogin(
        @Body request: AccountLoginModel
    ): BaseResponse<LoginResModel>

    /**
     * 刷新 Token
     */
    @POST("login/refreshtoken")
    suspend fun refreshToken(
        @Body request: com.dravaza.ai.model.RefreshTokenReqModel
    ): BaseResponse<LoginResModel>

    /**
     * 重置密码
     */
    @POST("user/resetpassword")
    suspend fun resetPassword(
        @Body request: ResetPasswordReqModel
    ): BaseResponse<Any>

    /**
     * 注销账号
     */
    @POST("user/deleteaccount")
    suspend fun deleteAccount(
        @Body request: DeleteAccountReqModel
    ): BaseResponse<Any>

    /**
     * 获取备份状态信息
     */
    @GET("backup/status")
    suspend fun getBackupStatus(): BaseResponse<BackupStatusResModel>

    /**
     * 删除接收到的分享
     */
    @DELETE("share/deletereceive/{shareId}")
    suspend fun deleteReceivedShare(
        @Path("shareId") shareId: Long
    ): BaseResponse<Any>

    /**
     * 删除自己创建的分享
     */
    @DELETE("share/deleteshare/{shareId}")
    suspend fun deleteShare(
        @Path("shareId") shareId: Long
    ): BaseResponse<Any>

    /**
     * 撤销分享
     */
    @POST("share/revokeshare")
    suspend fun revokeShare(
        @Query("shareId") shareId: Long
    ): BaseResponse<Any>

    /**
     * 延期分享
     */
    @POST("share/extendshareexpire")
    suspend fun extendShareExpire(
        @Body request: ExtendShareExpireReqModel
    ): BaseResponse<Any>

    /**
     * 获取绑定的第三方认证应用列表
     */
    @GET("thirdpartyverify/appbindgroups")
    suspend fun getAppBindGroups(): BaseResponse<List<AppBindGroupResModel>>

    /**
     * 获取待处理的认证请求
     */
    @GET("thirdpartyverify/getverifyrequest")
    suspend fun getVerifyRequests(): BaseResponse<List<VerifyRequestResModel>>

    /**
     * Both values go into the query string, which Retrofit URL-encodes, so an account containing
     * '@' or spaces is sent escaped.
     */
    @GET("thirdpartyverify/turnapp")
    suspend fun turnApp(
        @Query("appId") appId: String,
        @Query("loginAccount") loginAccount: String
    ): BaseResponse<TurnAppResModel>

    /**
     * 解绑
     */
    @HTTP(hasBody = true, method = "DELETE", path = "thirdpartyverify/appbind")
    suspend fun deleteAppBind(
        @Body request: DeleteAppBindReqModel
    ): BaseResponse<Any>

    /**
     * 获取应用下绑定的账号列表
     */
    @GET("thirdpartyverify/appbindaccounts")
    suspend fun getAppBindAccounts(
        @Query("appId") appId: String
    ): BaseResponse<List<AppBindResModel>>

    /**
     * 同意/拒绝
     */
    @POST("thirdpartyverify/submitverify")
    suspend fun submitVerify(
        @Body request: SubmitVerifyReqModel
    ): BaseResponse<VerifyRequestResModel>

    /**
     * Posts the email binding body. The reply has no typed payload, so the caller checks only
     * isSuccess and message.
     */
    @POST("user/bindemail")
    suspend fun bindEmail(
        @Body request: BindEmailReqModel
    ): BaseResponse<Any>

    /**
     * Same pattern as bindEmail, with the phone binding body.
     */
    @POST("user/bindphone")
    suspend fun bindPhone(
        @Body request: BindPhoneReqModel
    ): BaseResponse<Any>

    /**
     * The reply has no typed payload, so callers learn the outcome only from code and message.
     */
    @POST("user/updatenickname")
    suspend fun updateNickname(
        @Body request: UpdateNicknameReqModel
    ): BaseResponse<Any>

    /**
     * 设置密码
     */
    @POST("user/setpassword")
    suspend fun setPassword(
        @Body request: SetPasswordReqModel
    ): BaseResponse<Any>
}
