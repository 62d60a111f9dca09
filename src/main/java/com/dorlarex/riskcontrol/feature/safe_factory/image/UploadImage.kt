package com.dorlarex.riskcontrol.feature.safe_factory.image

import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.ResponseUploadSuccess
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Form fields go as plain multipart parts, and the file part is named after the code, e.g. code
 * "A01" uploads as "A01.jpg". A null upper code goes as an empty part (the service takes a body
 * for each field), and a missing report model throws.
 */
@Suppress("DuplicatedCode")
suspend fun ReportSelectImgOtherFragmentDialog.uploadImage(file: File): Response<ResponseUploadSuccess> = ApiClient.serviceLong.uploadTemplatePictures(
	getRiskFileNo().toRequestBody(MultipartBody.FORM),
	"${getRiskDcode().id.codeCode}".toRequestBody(MultipartBody.FORM),
	(getRiskDcode().upperCode ?: "").toRequestBody(MultipartBody.FORM),
	ReportSelectImgOtherFragmentDialog.getReportModel(requireArguments())!!.toRequestBody(MultipartBody.FORM),
	MultipartBody.Part.createFormData(
		"file",
		"${getRiskDcode().id.codeCode}.jpg",
		file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
	)
)
