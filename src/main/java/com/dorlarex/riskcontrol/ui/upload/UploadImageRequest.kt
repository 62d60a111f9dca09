/*
 * Fills a BodyRequest with the same multipart fields as the upload block in uploadImageFiles, plus
 * a urlPath field holding url. The Ref boxes are read only when invoke runs, so whatever values
 * they hold at that moment are what get sent.
 */
package com.dorlarex.riskcontrol.ui.upload

import com.dorlarex.riskcontrol.util.net.framework.BodyRequest
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class UploadImageRequest(
    private val activity: ImagesSelectActivity,
    private val childPath: Ref.ObjectRef<String>,
    private val fileName: Ref.ObjectRef<String>,
    private val uploadImageFlag: Ref.ObjectRef<String>,
    private val url: String
) : Function1<BodyRequest, Unit> {

    /**
     * The file part's content is built from the text of url with type image/jpg, and its filename
     * matches the fileName field.
     */
    override fun invoke(post: BodyRequest) {
        post.param("riskFileNo", activity.riskFileNo.toRequestBody(MultipartBody.FORM))
        post.param("childPath", childPath.element.toRequestBody(MultipartBody.FORM))
        post.param("fileName", (fileName.element + ".jpg").toRequestBody(MultipartBody.FORM))
        post.param("uploadImageFlag", uploadImageFlag.element.toRequestBody(MultipartBody.FORM))
        post.param("urlPath", url.toRequestBody(MultipartBody.FORM))
        post.partBody.addFormDataPart(
            name = "file",
            filename = fileName.element + ".jpg",
            body = url.toRequestBody("image/jpg".toMediaType())
        )
    }
}
