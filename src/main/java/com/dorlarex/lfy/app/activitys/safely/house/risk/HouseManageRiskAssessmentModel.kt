/*
 * Wraps the network calls behind the house risk assessment screens as RxJava Observables. Each
 * method gets its Observable from HttpApi.getApiService(), subscribes it on the io scheduler and
 * delivers results on the Android main thread, so subscribers can touch views directly. The three
 * paged queries pass a request model through unchanged. The clock-in methods instead build a
 * String map of named parameters. Nothing is stored between calls, and each call returns its own
 * chain.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.house.risk.ClassificationRequestModel
import com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.house.risk.HouseAddressResponse
import com.dorlarex.model.response.house.risk.HouseRiskClassificationResponseModel
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * A stateless singleton, so its methods can be called from any screen in any order.
 */
object HouseManageRiskAssessmentModel {

    /**
     * 分类分页查询
     */
    fun getVisitablePage(requestModel: ClassificationRequestModel): Observable<ResponseModel<ResponsePageModel<HouseRiskClassificationResponseModel>>> {
        // The response wraps one page of classification rows inside the common ResponseModel
        // envelope.
        val observable: Observable<ResponseModel<ResponsePageModel<HouseRiskClassificationResponseModel>>> =
            HttpApi.getApiService().getVisitablePage(requestModel)
        // subscribeOn(io) keeps the request off the main thread, and observeOn(main) brings onNext
        // and onError back to the UI thread. Dropping the first would block the UI; dropping the
        // second would make subscribers update views from a worker thread.
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 初筛分页查询
     */
    fun getTaskPage(requestModel: PrimaryScreeningRequestModel): Observable<ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>> {
        // Takes the same request and returns the same response types as myTaskPage. The two differ
        // only in which service method is called.
        val observable: Observable<ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>> =
            HttpApi.getApiService().getTaskPage(requestModel)
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 详筛分页查询
     */
    fun myTaskPage(requestModel: PrimaryScreeningRequestModel): Observable<ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>> {
        // Same scheduler rule as the other methods: work runs on io and results arrive on the main
        // thread.
        val observable: Observable<ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>> =
            HttpApi.getApiService().myTaskPage(requestModel)

        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 查询打卡记录
     */
    fun queryClockingRecord(houseId: String, taskId: String): Observable<ResponseModel<Boolean>> {
        // The map keys must match the parameter names the service expects. The Boolean result is
        // handed to the subscriber as it comes back.
        val params = HashMap<String, String>()
        params["houseId"] = houseId
        params["taskId"] = taskId
        val observable = HttpApi.getApiService().queryClockingRecord(params)
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 房屋打卡定位
     */
    fun queryHouseAddress(houseId: String): Observable<ResponseModel<HouseAddressResponse>> {
        // Only houseId is sent, and the answer is parsed into a HouseAddressResponse.
        val params = HashMap<String, String>()
        params["houseId"] = houseId
        val observable = HttpApi.getApiService().queryHouseAddress(params)
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 新增打卡记录
     */
    fun addClockingRecord(houseId: String, taskId: String , gpsX : String , gpsY: String , gpsAddress : String ): Observable<ResponseModel<String>> {
        // All five values go as strings, so callers must format the coordinates and address before
        // calling; the map holds exactly these five keys.
        val params = HashMap<String, String>()
        params["houseId"] = houseId
        params["taskId"] = taskId
        params["gpsX"] = gpsX
        params["gpsY"] = gpsY
        params["gpsAddress"] = gpsAddress
        val observable = HttpApi.getApiService().addClockingRecord(params)
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
