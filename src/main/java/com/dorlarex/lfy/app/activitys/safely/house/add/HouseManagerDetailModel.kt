/*
 * Wraps the house-management endpoints of HttpApi.apiService: house detail, create, update, GPS
 * clearing, deletion, policies, pictures and change history. Each method packs its arguments into
 * a map, multipart body or request model under the keys the service takes, calls the service, and
 * returns the Observable with work on the io scheduler and results on the Android main thread.
 * Nothing is sent until a caller subscribes, and the caller owns disposal; the object keeps no
 * state between calls.
 */
package com.dorlarex.lfy.app.activitys.safely.house.add

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.house.HouseBasicInfoModel
import com.dorlarex.model.request.house.HousePolicyModel
import com.dorlarex.model.request.house.HouseQueryHistoryRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.house.HouseHistoryPageResponseModel
import com.dorlarex.model.response.house.HouseImageListResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

object HouseManagerDetailModel {
    fun selectHouseInfoDetail(houseId:String): Observable<ResponseModel<HouseBasicInfoModel>> {
        val params= HashMap<String,String>()
        params["houseId"]=houseId
        // subscribeOn keeps the network call off the main thread, and observeOn moves the observer
        // callbacks back to it so they can show toasts or touch views; every method here repeats
        // this pair.
        return HttpApi.apiService.selectHouseInfoDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun insertHouseInfo(bean: HouseBasicInfoModel): Observable<ResponseModel<String>> {
        // The whole bean is the request body; insert and update take the same type, and the view
        // model picks between them by whether houseId is empty.
        return HttpApi.apiService.insertHouseInfo(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateHouseInfo(bean: HouseBasicInfoModel): Observable<ResponseModel<String>> {
        return HttpApi.apiService.updateHouseInfo(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun clearGpsLocation(houseId:String): Observable<ResponseModel<String>> {
        val params= HashMap<String,String>()
        params["houseId"]=houseId
        return HttpApi.apiService.clearGpsLocation(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteHouse(houseId:String): Observable<ResponseModel<String>> {
        val params= HashMap<String,String>()
        params["houseId"]=houseId
        return HttpApi.apiService.deleteHouse(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun selectHousePolicyInfoList(houseId:String): Observable<ResponseModel<List<HousePolicyModel>>> {
        val params= HashMap<String,String>()
        params["houseId"]=houseId
        return HttpApi.apiService.selectHousePolicyInfoList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getHousePolicyNoInfo(policyNo:String): Observable<ResponseModel<HousePolicyModel>> {
        val params= HashMap<String,String>()
        params["policyNo"]=policyNo
        return HttpApi.apiService.getHousePolicyNoInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun insertHousePolicyNoInfo(houseId:String,policyList:List<HousePolicyModel>): Observable<ResponseModel<String>> {
        // The value type is Any so the policy list and the house id can share one map; an empty
        // list is still sent as is.
        val params= HashMap<String,Any>()
        params["policyList"]=policyList
        params["houseId"]=houseId
        return HttpApi.apiService.insertHousePolicyNoInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Picture lookup and deletion key the map as buildId, not houseId, while the upload below
     * sends houseId as its form field.
     */
    fun getHousePicture(buildId:String): Observable<ResponseModel<HouseImageListResponseModel>> {
        val params= HashMap<String,String>()
        params["buildId"]=buildId
        return HttpApi.apiService.getHousePicture(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only file.name is read from file, as the part's file name; the bytes sent come from
     * requestBody, so the caller must build it from the same file. Unlike the other methods the
     * result is a raw ResponseBody, which the caller has to parse.
     */
    fun uploadHousePicture(houseId:String,file: File,requestBody: RequestBody): Observable<ResponseBody> {
        // FORM type makes this a multipart/form-data body with a text part houseId and a file part
        // named file.
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("houseId", houseId)
            .addFormDataPart(
                "file",
                file.name,
                requestBody)
            .build()
        return HttpApi.apiService.uploadHousePicture(multipartBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteHousePicture(buildId:String): Observable<ResponseModel<String>> {
        val params= HashMap<String,String>()
        params["buildId"]=buildId
        return HttpApi.apiService.deleteHousePicture(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun selectHouseInfoHistoryPage(params:HouseQueryHistoryRequestModel):Observable<ResponseModel<HouseHistoryPageResponseModel>> {

        return HttpApi.apiService.selectHouseInfoHistoryPage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Loads one history entry by buildId and returns it as the same HouseBasicInfoModel used for
     * current house details.
     */
    fun selectHouseInfoHistoryDetail(buildId:String):Observable<ResponseModel<HouseBasicInfoModel>> {
        var params  = HashMap<String,String>()
        params["buildId"] = buildId

        return HttpApi.apiService.selectHouseInfoHistoryDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 根据图片地址查询图片数据
     */
    fun findPictureByUrl(url:String):Observable<ResponseModel<String>> {
        // The service reads the picture address under the key fileUrl and answers with a single
        // string inside ResponseModel.
        var params  = HashMap<String,String>()
        params["fileUrl"] = url

        return HttpApi.apiService.findPictureByUrl(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
