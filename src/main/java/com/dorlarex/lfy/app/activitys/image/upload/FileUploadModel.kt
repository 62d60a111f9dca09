/*
 * Wraps the two document calls of the API service as RxJava observables. Upload sends the risk
 * file number, type and one file as form parts. Remove sends the same number and type plus the
 * stored fileUrl as a map. Both calls run on the IO scheduler and deliver results on the Android
 * main thread, so subscribers can update views directly.
 */
package com.dorlarex.lfy.app.activitys.image.upload

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

object FileUploadModel {

    /**
     * The part name "files" is used with file.name as the filename. The content comes from
     * requestBody, not from reading the file here.
     */
    fun uploadDocument(riskFileNo:String,fileType:String, file: File, requestBody : RequestBody) : Observable<ResponseBody>{
        val partBody = MultipartBody.Builder()
            .addFormDataPart("riskfileno",riskFileNo)
            .addFormDataPart("fileType",fileType)
            .addFormDataPart("files",file.name, requestBody)
            .build()
        return HttpApi
            .getApiService()
            .uploadDocument(partBody.parts)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * These keys must match the field names sent in uploadDocument; "riskfileno" is lowercase in
     * both.
     */
    fun removeDocument(riskFileNo:String,fileType:String,fileUrl:String): Observable<ResponseModel<String?>> {
        return HttpApi
            .getApiService()
            .removeDocument(
                HashMap<String,String>().apply {
                    put("riskfileno",riskFileNo)
                    put("fileType",fileType)
                    put("fileUrl",fileUrl)
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
