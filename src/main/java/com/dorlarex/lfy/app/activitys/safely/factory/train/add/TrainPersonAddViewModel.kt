/*
 * Holds the participant being edited and turns view clicks into events. onStationClick and
 * onStatusClick post the clicked view to SingleLiveEvents that the activity observes to open
 * choice dialogs. add validates the record and then finishes the page with it as the result.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.train.add

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField

import com.hjq.toast.ToastUtils
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.utils.PhoneNumberUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.request.report.TrainUserInfo

class TrainPersonAddViewModel : BaseViewModel() {
    val beanObs = ObservableField<TrainUserInfo>()

    val stationEvent = SingleLiveEvent<View>()
    val statusEvent = SingleLiveEvent<View>()
    /**
     * Stays -1 unless the activity copies a position from its launching intent.
     */
    var position = -1

    fun add(view: View){
        // On a failed check nothing is returned and the page stays open.
        if (!addCheck())return
        // The caller reads the edited record under resultBean and the list position under
        // position.
        val bundle = bundleOf(
            "resultBean" to beanObs.get(),
            "position" to position
            )
        finishPage(Intent().putExtras(bundle))
    }

    fun onStationClick(view: View){
        stationEvent.postValue(view)
    }

    fun onStatusClick(view: View){
        statusEvent.postValue(view)
    }

    fun addCheck(): Boolean{
        // Checks run in order and stop at the first failure, so only one toast shows at a time;
        // the phone format is checked only once the phone is non-empty.
        val bean = beanObs.get()!!
        if (TextUtils.isEmpty(bean.trainUserName)){
            ToastUtils.show("请输入姓名")
            return false
        }

        if (TextUtils.isEmpty(bean.trainUserPhone)){
            ToastUtils.show("请输入联系电话")
            return false
        }

        if (!PhoneNumberUtils.checkPhoneNumber(bean.trainUserPhone!!)){
            ToastUtils.show("手机号码不正确")
            return false
        }

        if (TextUtils.isEmpty(bean.score)){
            ToastUtils.show("请输入分数")
            return false
        }
        return true
    }
}
