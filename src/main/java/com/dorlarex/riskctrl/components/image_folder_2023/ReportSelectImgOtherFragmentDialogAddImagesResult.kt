/*
 * Uploads one local image file as a multipart request, pairing the file bytes with form fields
 * read from the dialog's current risk record and arguments. It returns whatever the suspend upload
 * call on ApiClient.serviceLong returns.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

import com.dorlarex.riskctrl.api.ApiClient
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ReportSelectImgOtherFragmentDialog.addImagesResult(fileO: File) =
    fileName.let { fileNamePath ->
        val requestFile = fileO.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        // The part's file name comes from the dialog's fileName property, not from fileO's own
        // name, so the server sees fileName whatever the file on disk is called.
        val part = MultipartBody.Part.createFormData("file", fileNamePath, requestFile)
        val risk_file_no = getRiskFileNo().toRequestBody(MultipartBody.FORM);
        val code_ename = getRiskDcode().codeEname.toRequestBody(MultipartBody.FORM);
        val risk_file_name = fileNamePath.toRequestBody(MultipartBody.FORM);
        // Throws NullPointerException when the arguments carry no address number, and the upload
        // is then never sent.
        val risk_file_type = with(ReportSelectImgOtherFragmentDialog) { requireArguments().getAddressNo() }!!
            .toRequestBody(MultipartBody.FORM);
        val rename = " 中文"
            .toRequestBody(MultipartBody.FORM);
        // Arguments follow the service signature, with the type field built from the address
        // number first and the file part last.
        ApiClient.serviceLong.uploadImageNew(
            risk_file_type,
            risk_file_no,
            code_ename,
            risk_file_name,
            part
        )
    }
