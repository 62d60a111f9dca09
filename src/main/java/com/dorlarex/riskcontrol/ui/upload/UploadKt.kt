/*
 * Uploads an image file with form fields as a multipart POST on the IO dispatcher, then passes the
 * decoded reply to a success or failure callback. Both functions follow the same path. They build
 * a BodyRequest, run the call blocking, turn transport errors into Net exceptions, decode a 2xx
 * body with Moshi, turn other status codes into exceptions, close the response, and finally check
 * status and datas. They differ only in path, one form field, and the response and callback types.
 * Exceptions from the async block come back through await into the launched coroutine and are not
 * caught here.
 */
package com.dorlarex.riskcontrol.ui.upload

import com.dorlarex.model.dto.risk.report.request.ConfigList
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest
import com.dorlarex.riskcontrol.util.net.framework.ConvertException
import com.dorlarex.riskcontrol.util.net.framework.Method
import com.dorlarex.riskcontrol.util.net.framework.NetConnectException
import com.dorlarex.riskcontrol.util.net.framework.NetException
import com.dorlarex.riskcontrol.util.net.framework.NetSocketTimeoutException
import com.dorlarex.riskcontrol.util.net.framework.NetUnknownHostException
import com.dorlarex.riskcontrol.util.net.framework.RequestParamsException
import com.dorlarex.riskcontrol.util.net.framework.ResultNullException
import com.dorlarex.riskcontrol.util.net.framework.ServerResponseException
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun uploadImage(
    scope: CoroutineScope,
    file: File,
    riskFileNo: String,
    childPath: String,
    fileName: String,
    uploadImageFlag: String,
    success: suspend (RiskDcode.ConfigList) -> Unit,
    failed: (msg: String) -> Unit,
) {
    // Success and failure callbacks run in the launched coroutine's context, not on the IO
    // dispatcher.
    scope.launch {
        val response: UploadImageResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                // If the job is already cancelled when the block starts, it stops before any
                // request is built.
                if (!isActive) {
                    throw CancellationException()
                }
                //根据 baseUrl + path 进行网络访问
                val partRequestBody = BodyRequest().apply {
                    host = Config.host
                    path = "riskcontrol/riskins/image/uploadImage" // 不用写HOST
                    method = Method.POST //请求方式
                    tag = null
                    // Each text field becomes a body typed multipart/form-data, so the server
                    // reads it as a plain form value.
                    param("riskFileNo",riskFileNo.toRequestBody(MultipartBody.FORM))
                    param("childPath",childPath.toRequestBody(MultipartBody.FORM))
                    param("fileName",fileName.toRequestBody(MultipartBody.FORM))
                    param("uploadImageFlag",uploadImageFlag.toRequestBody(MultipartBody.FORM))


                    // The file part is named "file" and carries fileName as its filename with type
                    // image/jpg; asRequestBody reads the file only when the body is written.
                    partBody.addFormDataPart(
                        "file", fileName,
                        file.asRequestBody("image/jpg".toMediaType())

                    )

                }
                val request = partRequestBody.buildRequest()
                val call = partRequestBody.okHttpClient.newCall(request)
                // execute blocks the IO thread. The specific catches must come before Throwable,
                // or every failure would become a plain NetException.
                val httpResponse = try {
                    call.execute()
                } catch (e: SocketTimeoutException) {
                    throw NetSocketTimeoutException(request, e.message, e)
                } catch (e: ConnectException) {
                    throw NetConnectException(request, cause = e)
                } catch (e: UnknownHostException) {
                    throw NetUnknownHostException(request, cause = e)
                } catch (e: Throwable) {
                    throw NetException(request, cause = e)
                }
                // 2xx: parse body with Moshi; 4xx / 5xx / others map to their own exceptions
                try {
                if (httpResponse.code in 200 until 300) {
                    // A missing body, or JSON that decodes to null, ends in ResultNullException on
                    // the line below.
                    val body = if (httpResponse.body == null) {
                        null
                    } else {
                        MoshiClient.client.adapter(UploadImageResponse::class.java)
                            .fromJson(httpResponse.body!!.source())
                    }
                    return@async body ?: throw ResultNullException(httpResponse)
                }
                // For example, a 404 throws RequestParamsException with the message "404".
                if (httpResponse.code in 400 until 500) {
                    throw RequestParamsException(httpResponse, httpResponse.code.toString())
                }
                // For example, a 503 throws ServerResponseException with the message "503".
                if (httpResponse.code >= 500) {
                    throw ServerResponseException(httpResponse, httpResponse.code.toString())
                }
                // Anything left, such as 1xx or a 304 redirect status, is reported as
                // ConvertException.
                throw ConvertException(httpResponse)
                } finally {
                    // This runs on every path, including decode errors, so the response and its
                    // connection are always released.
                    httpResponse.close()
                }
            }.await()



        // This runs on every decoded response before the status check.
        filterInvalidToken(response)
        val status = response.status
        val datas = response.datas
        // Success needs status exactly 0 and non-null datas; for example, status 0 with datas null
        // still goes to failed.
        if (status == null || status != 0L || datas == null) {
            failed(
                if (response.statusText?.isEmpty() == false) {
                    response.statusText!!
                } else {
                    "请求失败"
                }
            )
        } else {
            success(datas)
        }
    }
}

/**
 * Same flow as uploadImage, but it decodes UploadImageResponse1 and passes its datas as
 * ConfigList.
 */
fun uploadImage1(
    scope: CoroutineScope,
    file: File,
    riskFileNo: String,
    childPath: String,
    fileName: String,
    success: suspend (ConfigList) -> Unit,
    failed: (msg: String) -> Unit,
) {
    scope.launch {
        val response: UploadImageResponse1 =
            async(Dispatchers.IO + SupervisorJob()) {
                if (!isActive) {
                    throw CancellationException()
                }
                //根据 baseUrl + path 进行网络访问
                val partRequestBody = BodyRequest().apply {
                    host = Config.host
                    // Unlike uploadImage, this path has no "riskcontrol/" prefix.
                    path = "riskins/image/uploadImage" // 不用写HOST
                    method = Method.POST //请求方式
                    tag = null
                    param("riskFileNo",riskFileNo.toRequestBody(MultipartBody.FORM))
                    param("childPath",childPath.toRequestBody(MultipartBody.FORM))
                    param("fileName",fileName.toRequestBody(MultipartBody.FORM))
                    // addressNo is always sent as an empty form value, in place of the
                    // uploadImageFlag field sent by uploadImage.
                    param("addressNo","".toRequestBody(MultipartBody.FORM))


                    partBody.addFormDataPart(
                        "file", fileName,
                        file.asRequestBody("image/jpg".toMediaType())

                    )

                }
                val request = partRequestBody.buildRequest()
                val call = partRequestBody.okHttpClient.newCall(request)
                // The same exception mapping as uploadImage applies; the catch order matters here
                // as well.
                val httpResponse = try {
                    call.execute()
                } catch (e: SocketTimeoutException) {
                    throw NetSocketTimeoutException(request, e.message, e)
                } catch (e: ConnectException) {
                    throw NetConnectException(request, cause = e)
                } catch (e: UnknownHostException) {
                    throw NetUnknownHostException(request, cause = e)
                } catch (e: Throwable) {
                    throw NetException(request, cause = e)
                }
                // 2xx: parse body with Moshi; 4xx / 5xx / others map to their own exceptions
                try {
                // The 2xx decode uses UploadImageResponse1; the 4xx, 5xx and other branches are
                // the same as in uploadImage.
                if (httpResponse.code in 200 until 300) {
                    val body = if (httpResponse.body == null) {
                        null
                    } else {
                        MoshiClient.client.adapter(UploadImageResponse1::class.java)
                            .fromJson(httpResponse.body!!.source())
                    }
                    return@async body ?: throw ResultNullException(httpResponse)
                }
                if (httpResponse.code in 400 until 500) {
                    throw RequestParamsException(httpResponse, httpResponse.code.toString())
                }
                if (httpResponse.code >= 500) {
                    throw ServerResponseException(httpResponse, httpResponse.code.toString())
                }
                throw ConvertException(httpResponse)
                } finally {
                    // The response is closed whether decoding returns or throws.
                    httpResponse.close()
                }
            }.await()



        filterInvalidToken(response)
        val status = response.status
        val datas = response.datas
        // The same rule applies: only status 0 with non-null datas reaches success.
        if (status == null || status != 0L || datas == null) {
            failed(
                if (response.statusText?.isEmpty() == false) {
                    response.statusText!!
                } else {
                    "请求失败"
                }
            )
        } else {
            success(datas)
        }
    }
}
