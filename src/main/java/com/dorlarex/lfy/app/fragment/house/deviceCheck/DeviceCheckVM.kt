/*
 * Backs a device inspection screen. getData loads the inspection tree for taskId and houseId into
 * data, and the UI edits that object in place. The popup menu either stages it as saveFlag 1, or
 * first runs checkParams over every category, sub-category and device and then submits it as
 * saveFlag 2 and closes the page. Sign-in is a separate path: checkStatus vets the cached
 * location, then taskSign sends its coordinates, which it reads with !!, so checkStatus should
 * pass first.
 */
package com.dorlarex.lfy.app.fragment.house.deviceCheck

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.net.Repository
import com.dorlarex.lfy.app.utils.gps.MyLocation
import com.dorlarex.model.response.house.deviceCheck.QueryFacilityTaskInspectionItemsVO
import com.dorlarex.model.response.house.deviceCheck.TaskHouseDeviceDTO

class DeviceCheckVM : BaseViewModel() {

    private val repository = Repository()

    //地址
    var location: MyLocation? = null

    var taskId = ""

    var houseId = ""

    /**
     * Holds the whole inspection tree; both save and submit send this same object, with saveFlag
     * written onto it just before the request.
     */
    var data = MutableLiveData<QueryFacilityTaskInspectionItemsVO>()

    var isEdit = MutableLiveData(false)

    fun onMoreClick(view: View) {
        val popupMenu = PopupMenu(view.context, view, view.bottom)
        popupMenu.menuInflater.inflate(R.menu.save_popupmenu, popupMenu.menu)
        // The shared menu also has a send-message entry; hiding it leaves only save and submit
        // here.
        popupMenu.menu.findItem(R.id.menu_send_message).isVisible = false
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.menu_save -> {
                    // Save checks only that data is loaded and skips checkParams, so a partly
                    // filled inspection can still be staged.
                    if (data.value == null) {
                        ToastUtils.show("数据异常，无法执行当前任务")
                    } else {
                        saveDeviceInfo(1)
                    }
                }
                R.id.menu_submit -> {
                    if (checkParams()) {
                        saveDeviceInfo(2)
                    }
                }
            }
            popupMenu.dismiss()
            // Returning true marks the click as handled.
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * 提交前进行参数校验
     * 1、校验项不能为空
     * 2、异常状态下至少上传一张照片
     * 3、往期照片至少上传一张照片
     * 4、异常项至少选择一项
     * 5、异常项中选择其它后，备注界面不能为空
     */
    private fun checkParams(): Boolean {
        val onBackResult = data.value

        /**
         * 校验项不能为空
         */
        if (onBackResult == null) {
            ToastUtils.show("数据异常，无法执行当前任务")
            return false
        }

        // Validation stops at the first failing device, walked in list order, so each attempt
        // shows one message. For example, a status "3" device with one photo and no chosen option
        // passes the photo checks and fails at the option check.
        onBackResult.deviceBigList.forEach { deviceBigInfo ->
            deviceBigInfo.deviceSmallList.forEach { deviceSmallInfo ->
                deviceSmallInfo.deviceList.forEach { deviceInfo ->
                    if (deviceInfo.checkStatus.isEmpty()) {
                        ToastUtils.show("${deviceBigInfo.systemTypeCN} - ${deviceSmallInfo.checkTypeCN} - ${deviceInfo.facilityName} 未选择设备状态！")
                        return false
                    } else {
                        /**
                         * 异常状态下至少上传一张影像资料
                         */
                        if (deviceInfo.checkStatus == "3") {
                            if (deviceInfo.documentList.isEmpty()) {
                                ToastUtils.show("${deviceBigInfo.systemTypeCN} - ${deviceSmallInfo.checkTypeCN} - ${deviceInfo.facilityName} 未上传影像资料！")
                                return false
                            }
                        }

                        /**
                         * 往期照片至少上传一张照片
                         */
                        if (deviceInfo.historyDocumentList.isNotEmpty()) {
                            // This holds for any status, so a device with earlier photos needs a
                            // new photo even when its status is not "3".
                            if (deviceInfo.documentList.isEmpty()) {
                                ToastUtils.show("${deviceBigInfo.systemTypeCN} - ${deviceSmallInfo.checkTypeCN} - ${deviceInfo.facilityName} 未上传影像资料！")
                                return false
                            }
                        }

                        if (deviceInfo.checkStatus == "3") {
                            /**
                             * 异常项至少选择一项
                             */
                            var isSelect = false
                            var selectOther = false
                            // Every option is scanned with no early exit, so isSelect and
                            // selectOther can both be set from different options.
                            deviceInfo.exceptionOptionList.forEach {
                                if (it.isChoose == "1") {
                                    isSelect = true
                                    if (it.optionValue == "O") {
                                        selectOther = true
                                    }
                                }
                            }

                            if (!isSelect) {
                                ToastUtils.show("${deviceBigInfo.systemTypeCN} - ${deviceSmallInfo.checkTypeCN} - ${deviceInfo.facilityName} 未选择异常选项！")
                                return false
                            }

                            /**
                             * 异常项中选择其它后，备注界面不能为空
                             */
                            if (selectOther) {
                                if (deviceInfo.remark.isEmpty()) {
                                    ToastUtils.show("${deviceBigInfo.systemTypeCN} - ${deviceSmallInfo.checkTypeCN} - ${deviceInfo.facilityName} 未填写备注信息！")
                                    return false
                                }
                            }
                        }
                    }

                }
            }
        }


        return true
    }

    /**
     * @param saveFlag
     * 保存-1
     * 提交-2
     */
    private fun saveDeviceInfo(saveFlag: Int) {
        launchRequest {
            // The !! relies on callers: save checks for null data and submit runs checkParams,
            // which also rejects null data.
            val onBackResult = data.value!!
            onBackResult.saveFlag = saveFlag
            val result = repository.stagingAndSaveDeviceInfo(onBackResult)

            // Only status 0 counts as success. A save keeps the page open for more editing, while
            // a submit finishes the page with an empty Intent.
            if (result.status == 0L) {
                if (saveFlag == 1) {
                    showToast("保存成功")
                } else {
                    showToast("提交成功")
                    finishPage(Intent())
                }
            }
        }
    }

    /**
     * Renamed on the JVM so this method does not clash with the getter generated for the data
     * property.
     */
    @JvmName("getData_2")
    fun getData() {
        launchRequest {
            val onBackResult = repository.getTaskDeviceTemplate(taskId, houseId)
            // postValue is used so the value can be delivered from a background thread.
            data.postValue(onBackResult.data)
        }
    }


    fun taskSign(data: TaskHouseDeviceDTO, succ: () -> Unit) {
        launchRequest("签到中...") {
                // Coordinates are sent as strings. succ runs only if this call returns without
                // throwing.
                repository.taskSign(taskId, data.facilityId, location!!.longitude.toString(), location!!.latitude.toString())
                succ()

        }
    }

    /**
     * Returns true only when location exists, status_code is 0 or 3, neither coordinate is exactly
     * 0.0, and the fix is at most 300000 ms old. Each failing step shows its own toast.
     */
    fun checkStatus():Boolean{
        var status =true
        if (location == null) {
            ToastUtils.show("未能获取到Gps，无法进行签到")
            status=false
        } else {
            when (location!!.status_code) {
                0 -> {
                    status=true
                }
                1 -> {
                    ToastUtils.show("gps模块正在初始化")
                    status=false
                }
                2 -> {
                    ToastUtils.show("当前未能获取到gps，请移动到空旷地带")
                    status=false
                }
                3 -> {
                    status=true
                }
                else -> {
                    ToastUtils.show("未能获取到Gps，无法进行签到！")
                    status=false
                }
            }
        }
        // This is reached with status still true only when location is non-null, so the !! here
        // cannot hit null.
        if(status && (location!!.longitude==0.0||location!!.latitude==0.0)){
            ToastUtils.show("定位异常！")
            status=false
        }
        // Example: a sys_time 301000 ms before now fails the age check, while one 299000 ms before
        // now passes.
        if(status){
            Log.e("debug-test","checkStatus: sysTime = ${(System.currentTimeMillis())} --- gpsTime = ${location!!.sys_time}")
            // 定位时间超过 5 分钟视为过期
            if(((System.currentTimeMillis())-location!!.sys_time)>(300*1000)){
                ToastUtils.show("当前未能获取到gps，请移动到空旷地带！")
                status=false
            }
        }
        return status
    }
}
