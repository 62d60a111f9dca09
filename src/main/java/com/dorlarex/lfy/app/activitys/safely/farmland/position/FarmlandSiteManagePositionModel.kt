/*
 * Uploads one punch record as a multipart request. Each selected image becomes a "files" part, and
 * each text field becomes its own form-data part. The request goes through
 * HttpApi.apiService.addPunch, runs on the IO scheduler and delivers its result on the Android
 * main thread. The object holds no state. The caller subscribes to the returned Observable and
 * handles success or failure.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.position

import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.dorlarex.commons.utils.FileUtils
import com.dorlarex.model.AppGlobals
import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object FarmlandSiteManagePositionModel {
    /**
     * 添加打卡
     */
    fun addPunch(
        result: List<LocalMedia>,
        conditionId: String,
        projectName: String,
        projectAddress: String,
        punchType: String,
        content: String,
        punchAddress: String,
        gcjX: String,
        gcjY: String
    ): Observable<ResponseModel<String>> {
        // Parts keep the order of the selected media. An empty selection gives an empty list,
        // which is still passed to the request.
        val files = mutableListOf<MultipartBody.Part>().apply {
            for (i in result) {
                // Cropped images upload the crop output instead of the original file; a shot the
                // selector holds as a content Uri (no real path) is read through it, as the other
                // photo uploads do.
                val path = if (i.isCut) i.cutPath else if (PictureMimeType.isContent(i.availablePath) && !i.isCompressed)
                    FileUtils.getPath(AppGlobals.getApplication(), Uri.parse(i.availablePath)) else i.realPath
                val file = File(path)
                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                // All images share the field name "files", so several images repeat the same form
                // field.
                MultipartBody.Part
                    .createFormData("files", file.name, requestFile)
                    .let { add(it) }
            }
        }

        // Each text value is sent as a separate part typed "multipart/form-data". The longitude
        // and latitude strings arrive here as gcjX and gcjY. Work on the subscription happens on
        // the IO scheduler, and callbacks run on the main thread, so observers can update the UI
        // directly.
        return HttpApi.apiService.addPunch(
            multipartFile = files,
            conditionId = conditionId.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            projectName = projectName.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            projectAddress = projectAddress.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            punchType = punchType.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            content = content.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            punchAddress = punchAddress.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            gcjX = gcjX.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            gcjY = gcjY.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
