/*
 * Wraps the training-service endpoints of HttpApi.apiService for the view model. Each method
 * builds its request, from a TrainingInfoRequest or a HashMap keyed by trainId, and returns the
 * call as an Observable. Every Observable subscribes on the IO scheduler and delivers on the
 * Android main thread, so subscribers can update the UI directly. Nothing is sent until the caller
 * subscribes.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.training

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.industry.TrainingInfoRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.industry.TrainingInfoResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

object IndustryTrainingModel {
    /**
     * This sends the same TrainingInfoRequest as saveTrainService and differs only in the endpoint
     * it calls.
     */
    fun tempSaveTrainService(params:TrainingInfoRequest):Observable<ResponseModel<String>>{
        return HttpApi.apiService.tempSaveTrainService(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveTrainService(params:TrainingInfoRequest):Observable<ResponseModel<String>>{
        return HttpApi.apiService.saveTrainService(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getMessageContent(trainId:String):Observable<ResponseModel<String>>{
        // The server identifies the training record by the "trainId" key alone.
        val params : HashMap<String,String> = HashMap()
        params["trainId"] = trainId
        return HttpApi.apiService.getMessageContent(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /*发送短信*/
    fun sendMessage(trainId:String,message:String):Observable<ResponseModel<Any>>{
        // The request carries both the record id and the message text, which the caller passes
        // exactly as the user confirmed it.
        val params : HashMap<String,String> = HashMap()
        params["trainId"] = trainId
        params["message"] = message
        return HttpApi.apiService.sendMessage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /*全部重发*/
    fun resendAllFailed(trainId:String):Observable<ResponseModel<Any>>{
        // Only the trainId is sent, so the server decides which earlier sends count as failed.
        val params : HashMap<String,String> = HashMap()
        params["trainId"] = trainId
        return HttpApi.apiService.resendAllFailed(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /*根据ID查询培训服务信息*/
    fun queryTrainingServiceInfo(trainId:String):Observable<ResponseModel<TrainingInfoResponse>>{
        // The result carries a TrainingInfoResponse, which the view model uses to fill the screen
        // for an existing record.
        val params : HashMap<String,String> = HashMap()
        params["trainId"] = trainId
        return HttpApi.apiService.queryTrainingServiceInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
