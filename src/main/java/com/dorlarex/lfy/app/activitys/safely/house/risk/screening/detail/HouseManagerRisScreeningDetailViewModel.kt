/*
 * Holds the title that the detail activity sets and its binding shows.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk.screening.detail

import androidx.databinding.ObservableField
import com.dorlarex.commons.viewmodel.BaseViewModel

class HouseManagerRisScreeningDetailViewModel : BaseViewModel() {

    val titleObs = ObservableField<String>()
}
