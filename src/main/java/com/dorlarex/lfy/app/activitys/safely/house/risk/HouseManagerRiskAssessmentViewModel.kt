/*
 * Binds to the activity layout; its one click handler has an empty body.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk

import android.view.View

import com.dorlarex.commons.viewmodel.BaseViewModel

class HouseManagerRiskAssessmentViewModel : BaseViewModel() {

    fun onTitleRightClick(view: View) {

    }

}
