/*
 * Uploads one image file as a multipart request on ApiClient.serviceLong. It sends the risk file
 * number, the config's codeEname and the name from getFileName as form fields alongside the file
 * part.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.UploadImageResp
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun ReportSelectImgOtherFragmentDialog.uploadImage(file: File): Response<UploadImageResp>{
    val fileName = getFileName()
    // The same fileName serves as the file part's filename and is also sent on its own as a form
    // field.
    val part = file.asRequestBody("application/octet-stream".toMediaTypeOrNull()).
                let { MultipartBody.Part.createFormData("file", fileName, it) }
    // built but never sent
    " 中文".toRequestBody(MultipartBody.FORM)
    return ApiClient.serviceLong.uploadImage( getRiskFileNo()
        .toRequestBody(MultipartBody.FORM),
        getRiskDcode().codeEname
            .toRequestBody(MultipartBody.FORM),
        fileName
            .toRequestBody(MultipartBody.FORM),
        part,
        ""
            .toRequestBody(MultipartBody.FORM)
    )
}
