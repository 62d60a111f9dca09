/*
 * Fills the multipart body for one image upload. Form fields carry the activity's riskFileNo, the
 * child path, the file name and the upload flag. The JPEG file goes in a part named "file".
 */
package com.dorlarex.riskcontrol.ui.upload

import com.dorlarex.riskcontrol.util.net.framework.BodyRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private class UploadRequestBlock(
    private val activity: ImagesSelectActivity,
    private val childPath: String,
    private val fileName: String,
    private val uploadImageFlag: String,
    private val file: File
) : ((BodyRequest) -> Unit)
{
    override fun invoke(post: BodyRequest) {

        post.param("riskFileNo", activity.riskFileNo.toRequestBody(MultipartBody.FORM))
        post.param("childPath", childPath.toRequestBody(MultipartBody.FORM))
        // ".jpg" is appended here and again in the file part, so fileName is expected without an
        // extension; for example, "a1" is sent as "a1.jpg".
        post.param("fileName", "$fileName.jpg".toRequestBody(MultipartBody.FORM))
        post.param(
            "uploadImageFlag",
            uploadImageFlag.toRequestBody(MultipartBody.FORM)
        )

        post.partBody.addFormDataPart(
            "file",
            "$fileName.jpg",
            file.asRequestBody("image/jpg".toMediaType())
        )
    }

}
