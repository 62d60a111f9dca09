/*
 * Holds the report and the add-inspector button state for the company info tab.
 */
package com.dorlarex.lfy.app.fragment.food.check.company

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.response.report.ReportDetailResponseModel

class TabCompanyInfoViewModel : BaseViewModel() {
    val modelObs = ObservableField<ReportDetailResponseModel>()
    val addPersonVisibleObs=ObservableBoolean(true)
    val addPersonEvent=SingleLiveEvent<String>()

    /**
     * Posts an empty string only to signal the fragment, which ignores the value and adds one
     * inspector field.
     */
    fun onAddCheckPersonClick(view: View){
        addPersonEvent.postValue("")
    }
}
