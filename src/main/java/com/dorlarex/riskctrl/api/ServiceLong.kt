/*
 * Declares Retrofit multipart upload calls that send a risk survey file with its text fields as a
 * suspended POST. Each call returns the raw Response, so callers check status themselves. Each
 * call also fills the jwtToken and platform headers from stored preferences, which are read again
 * on every call unless the caller passes them.
 */
package com.dorlarex.riskctrl.api

import com.dorlarex.riskctrl.MyApp
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Callers wrap each text field as a RequestBody, while files carries the file part with its own
 * name and filename.
 */
interface ServiceLong {
    /**
     * 附件上传
     */
    @Multipart
    @POST("riskins/image/uploadImage")
    suspend fun uploadImage(
        @Part("riskFileNo") riskFileNo: RequestBody, //*风险查勘任务号（档案号）
        @Part("childPath") childPath: RequestBody,//*路径以/结束
        @Part("fileName") fileName: RequestBody,//文件名(查勘阶段上传 *)
        @Part files: MultipartBody.Part,//*实际文件
        @Part("addressNo") addressNo: RequestBody,//险段
        @Header("jwtToken") token: String = MyApp.application.preferences.token().get(),//*登录token
        @Header("platform") platform: String = MyApp.application.preferences.platform().get(),//*登录画面的选择
    ): Response<UploadImageResp>

    /**
     * Posts to the same endpoint as uploadImage with the same parts in a different order, but
     * parses the body as UploadImageNewResp.
     */
    @Multipart
    @POST("riskins/image/uploadImage")
    suspend fun uploadImageNew(
        @Part("addressNo") addressNo: RequestBody,//险段
        @Part("riskFileNo") riskFileNo: RequestBody,//*风险查勘任务号（档案号）
        @Part("childPath") childPath: RequestBody,//*路径以/结束
        @Part("fileName") fileName: RequestBody,//文件名(查勘阶段上传 *)
        @Part files: MultipartBody.Part,//*实际文件
        @Header("jwtToken") token: String = MyApp.application.preferences.token().get(),//*登录token
        @Header("platform") platform: String = MyApp.application.preferences.platform().get(),//*登录画面的选择
    ): Response<UploadImageNewResp>


    /**
     * Part names differ from parameter names: serialno is sent as parentPath, uploadImageFlag as
     * reportModel, and riskFileNo as lowercase riskfileno.
     */
    @Multipart
    @POST("riskfactory/uploadTemplatePictures")
    suspend fun uploadTemplatePictures(
        @Part("riskfileno") riskFileNo: RequestBody,//风险查勘任务号
        @Part("fileName") fileName: RequestBody,//报告的流水号
        @Part("parentPath") serialno: RequestBody,//操作code
        @Part("reportModel") uploadImageFlag: RequestBody,//图片类型
        @Part files: MultipartBody.Part,//图片文件
        @Header("jwtToken") token: String = MyApp.application.preferences.token().get(),//*登录token
        @Header("platform") platform: String = MyApp.application.preferences.platform().get(),//*登录画面的选择
    ): Response<ResponseUploadSuccess>

}
