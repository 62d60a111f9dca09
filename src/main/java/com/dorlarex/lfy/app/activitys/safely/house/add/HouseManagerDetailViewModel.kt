/*
 * Holds the save logic for a house detail screen split into pages, choosing by page index what to
 * send through HouseManagerDetailModel. Page 0 inserts the basic info when it has no houseId and
 * updates it otherwise; page 1 sends the policy list, which needs a houseId; any other index
 * closes the page. Every request is registered with addDispose, and successful responses are
 * reported by toast.
 */
package com.dorlarex.lfy.app.activitys.safely.house.add

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.request.house.HouseBasicInfoModel
import com.dorlarex.model.request.house.HouseInfoModel
import com.dorlarex.model.request.house.HousePolicyModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver

class HouseManagerDetailViewModel() : BaseViewModel(){

    val titleObs: ObservableField<String> = ObservableField()
    var showComponents = true


    /**
     * 按当前页保存房屋基本信息或保单信息，其他页直接关闭
     */
    fun save(saveBean:HouseInfoModel,fragmentIndex:Int){
        when(fragmentIndex){
            0 -> {
                // TextUtils.isEmpty treats null and an empty string alike, so either means the
                // house has not been created yet.
                if (TextUtils.isEmpty(saveBean.houseBasicInfo!!.houseId)){
                    if (TextUtils.isEmpty(saveBean.houseBasicInfo?.gpsAddress)){
                        showToast("请选择gps定位")
                        return
                    }
                    insertHouseBasic(saveBean.houseBasicInfo!!)
                }else{
                    updateHouseBasic(saveBean.houseBasicInfo!!)
                }
            }
            1 -> {
                if (TextUtils.isEmpty(saveBean.houseBasicInfo!!.houseId)){
                    showToast("请先保存房屋基本信息")
                    return
                }
                insertHousePolicyInfo(saveBean.houseBasicInfo!!.houseId!!,saveBean.policyList)
            }
            else -> {
                finishPage()
            }
        }
    }

    private fun insertHouseBasic(bean:HouseBasicInfoModel){
        addDispose(
            HouseManagerDetailModel.insertHouseInfo(bean)
                .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application){
                    override fun onSuccess(t: ResponseModel<String>) {
                        // Status 0 is the only success case; a success with empty data is still
                        // shown as a failed insert and leaves houseId unset.
                        if (t.status == 0L) {
                            if (TextUtils.isEmpty(t.data)){
                                showToast("新增ID为空，房屋新增失败！")
                            } else {
                                // Writes the new id into the caller's bean, so the next save from
                                // page 0 goes to updateHouseBasic and page 1 passes its houseId
                                // check.
                                bean.houseId = t.data!!
                                showToast("新增成功")
                            }
                        } else {
                            // Prefers errorMessage and falls back to statusText; if both are null,
                            // the !! throws inside the callback.
                            showToast(t.errorMessage ?: t.statusText!!)
                        }
                    }
                })
        )
    }

    private fun updateHouseBasic(bean:HouseBasicInfoModel){
        addDispose(
            HouseManagerDetailModel.updateHouseInfo(bean)
                .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application){
                    override fun onSuccess(t: ResponseModel<String>) {
                        if (t.status == 0L) {
                            showToast("保存成功")
                        } else {
                            showToast(t.errorMessage ?: t.statusText!!)
                        }
                    }
                })
        )
    }

    private fun insertHousePolicyInfo(houseId:String,list:List<HousePolicyModel>){
        addDispose(
            HouseManagerDetailModel.insertHousePolicyNoInfo(houseId,list)
                .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application){
                    override fun onSuccess(t: ResponseModel<String>) {
                        if (t.status == 0L) {
                            showToast("保存成功")
                        } else {
                            showToast(t.errorMessage ?: t.statusText!!)
                        }
                    }
                })
        )
    }
}
