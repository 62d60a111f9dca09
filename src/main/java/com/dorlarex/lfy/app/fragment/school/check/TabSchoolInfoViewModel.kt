/*
 * Holds the state the school-information tab binds to: the report model, whether the add-checker
 * button is visible, and a one-shot event the fragment observes to add a checker input.
 */
package com.dorlarex.lfy.app.fragment.school.check

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.response.report.ReportDetailResponseModel

/**
 * @Desc: 学校信息ViewModel
 */
class TabSchoolInfoViewModel: BaseViewModel() {
    val modelObs = ObservableField<ReportDetailResponseModel>()
    /**
     * 添加检查人员按钮显示/隐藏
     */
    val addPersonVisibleObs = ObservableBoolean(true)
    /**
     * 添加检查人员事件
     */
    val addPersonEvent = SingleLiveEvent<String>()

    fun onAddCheckPersonClick(view: View){
        // The posted string is empty; the observer reacts only to the event arriving.
        addPersonEvent.postValue("")
    }
}
