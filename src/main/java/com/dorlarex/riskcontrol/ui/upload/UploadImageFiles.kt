/*
 * Uploads a list of photos one after another for an ImagesSelectActivity. Each file is first
 * prepared on the IO dispatcher: watermarked through the activity for IMAGE_KINDS_ONE kinds,
 * compressed otherwise. It is then posted as a multipart form to
 * riskcontrol/riskins/image/uploadImage on Config.host, with fields taken from the activity's
 * imageKind, name, riskFileNo and riskDcode. A successful reply adds the returned local path to
 * activity.dataSource and appends the returned configs to riskDcode's config list; a rejected
 * reply only sets activity.uploadFailedMessage, and the loop goes on to the next file.
 */
package com.dorlarex.riskcontrol.ui.upload

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.SafeFactory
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
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import java.io.File
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each file is fully prepared and uploaded before the next starts, so uploads never overlap and
 * results reach the activity in the order of files. Any exception from the request (network error,
 * HTTP status, empty body) comes out of await and ends the loop, so later files are not sent.
 */
internal suspend fun CoroutineScope.uploadImageFiles(
    files: List<File>,
    activity: ImagesSelectActivity
) {
    for (url in files) {
        // The same kind test also picks the field values below, so a watermarked photo is always
        // sent with the IMAGE_KINDS_ONE naming.
        val file = if (ImagesSelectActivity.IMAGE_KINDS_ONE.contains(activity.imageKind)) {
            withContext(Dispatchers.IO) {
                imageFileOne(activity, url)
            }
        } else {
            withContext(Dispatchers.IO) {
                imageFileTwo(url)
            }
        }

        // The three values sit in Ref.ObjectRef boxes, and the block lambda reads them when it
        // runs. Each starts empty and stays empty when the kind is in neither set, so such a file
        // goes up with the name ".jpg".
        val childPath: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
        childPath.element = ""
        val fileName: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
        fileName.element = ""
        val uploadImageFlag: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
        uploadImageFlag.element = ""
        if (ImagesSelectActivity.IMAGE_KINDS_ONE.contains(activity.imageKind)) {
            childPath.element = activity.imageKind!!
            fileName.element = activity.imageKind + "." + activity.getName()
            uploadImageFlag.element = "中文"
        } else if (ImagesSelectActivity.IMAGE_HIDDEN.contains(activity.imageKind)) {
            // Example: for SafeFactory.imageKinds_hiddenDetailBefore.first and a name "A", the
            // upload name becomes "1.A.jpg"; any other hidden kind gives "2.A.jpg".
            childPath.element = if (activity.imageKind == SafeFactory.imageKinds_hiddenDetailBefore.first)
                "1"
            else
                "2"

            // fileName is built before childPath is overwritten on the next line, because it
            // reuses the "1" or "2" value.
            fileName.element = childPath.element + "." + activity.getName()
            // The two !! operators throw a NullPointerException when riskDcode has no id or no
            // codeCode.
            childPath.element = activity.riskDcode.id!!.codeCode!!
            uploadImageFlag.element = "中文"
        }

        // The fileName field and the file part's filename are the same value, the chosen name plus
        // ".jpg".
        val block: BodyRequest.() -> Unit = {
            param("riskFileNo", activity.riskFileNo.toRequestBody(MultipartBody.FORM))
            param("childPath", childPath.element.toRequestBody(MultipartBody.FORM))
            param("fileName", (fileName.element + ".jpg").toRequestBody(MultipartBody.FORM))
            param("uploadImageFlag", uploadImageFlag.element.toRequestBody(MultipartBody.FORM))
            partBody.addFormDataPart(
                "file",
                fileName.element + ".jpg",
                file.asRequestBody("image/jpg".toMediaType())
            )
        }

        // POST on the IO dispatcher; the body is parsed with Moshi, HTTP failures map to the framework exceptions
        val response: UploadImageResponse = async(Dispatchers.IO + SupervisorJob()) {
            // Checks this async job's own state, so a cancelled job stops before the request is
            // built.
            if (!isActive) throw CancellationException()
            val bodyRequest = BodyRequest().apply {
                host = Config.host
                path = "riskcontrol/riskins/image/uploadImage"
                method = Method.POST
                tag = null
                block.invoke(this)
            }
            val request = bodyRequest.buildRequest()
            val call = bodyRequest.okHttpClient.newCall(request)
            // execute blocks the IO thread. The specific socket errors are caught before the
            // catch-all Throwable, which wraps anything else as a NetException.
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
            val code = httpResponse.code
            // use closes the response and its body on every branch, including those that throw.
            httpResponse.use { when {
                // Only 2xx replies are parsed; a missing body or a JSON null gives
                // ResultNullException. Codes below 200 and 3xx replies fall through to
                // ConvertException.
                code in 200 until 300 -> {
                    val succeedType: Type = UploadImageResponse::class.java
                    val result = if (httpResponse.body == null) {
                        null
                    } else {
                        MoshiClient.client.adapter<UploadImageResponse>(succeedType)
                            .fromJson(httpResponse.body!!.source())
                    }
                    result ?: throw ResultNullException(httpResponse)
                }
                code in 400 until 500 ->
                    throw RequestParamsException(httpResponse, httpResponse.code.toString())
                code >= 500 ->
                    throw ServerResponseException(httpResponse, httpResponse.code.toString())
                else -> throw ConvertException(httpResponse)
            } }
        }.await()
        response.filterInvalidToken()
        // Success needs both status 0 and a non-null datas. Anything else counts as a failed
        // photo, but the loop does not stop.
        if (
            response.status == 0L &&
            response.datas != null
        ) {
            // Only the first returned config's localPath is recorded, and only when it is not
            // null.
            response.datas!!.configs?.firstOrNull()?.localPath?.let {
                activity.dataSource.add(it)
            }
            // Existing configs come first, then the returned ones. If configList is null, the
            // safe-call assignment is skipped and the returned configs are dropped.
            val configs: MutableList<RiskDcode.Config> = ArrayList<RiskDcode.Config>()
            configs.addAll(activity.riskDcode.configList?.configs ?: emptyList())
            configs.addAll(response.datas!!.configs ?: emptyList())
            activity.riskDcode.configList?.configs = configs
        } else {
            // Every failed file sets the same fixed message, so it records that at least one
            // upload failed, not which one.
            activity.uploadFailedMessage = "存在照片上传失败"
        }
    }
}

/** The shared kinds' photos carry the time and place (WaterMarkTask). */
private suspend fun imageFileOne(
    activity: ImagesSelectActivity,
    oldFile: File
): File = activity.waterMark(oldFile)

/** The hidden-danger photos are only compressed (CompressJpgTask). */
private suspend fun imageFileTwo(
    oldFile: File
): File = DiskUtil.compressJPG(oldFile)
