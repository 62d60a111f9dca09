/*
 * Holds the screening record in an observable field, so layout expressions reading beanObs update
 * when the fragment sets or re-notifies it.
 */
package com.dorlarex.lfy.app.fragment.house.screening.detail.basic

import androidx.databinding.ObservableField
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel

class RiskScreeningDetailTabBasicViewModel : BaseViewModel() {
    val beanObs: ObservableField<PrimaryScreeningResponseModel> = ObservableField()
}
