/*
 * Copies the active report into DiskUtil's static fields on construction, so code reading DiskUtil
 * can see which report and picture switch apply. dataType encodes the kind: 1 new risk, 2 fire, 3
 * risk, 4 check. destroy on ON_DESTROY resets every field. Because the state is global, a second
 * helper overwrites the first, and either one's destroy clears both.
 */
package com.dorlarex.riskctrl

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo

class WaterMarkDataHelper(
    var context: Any,
    riskReport2023: RiskReportMainNewDTO? = null,
    fireReport2023: QueryProfessionalFireByNoVO? = null,
    riskReport: RiskInsRiskReportVo? = null,
    checkReport: RiskCheckRequestVo? = null,
) : LifecycleObserver {


    init {
        // requireContext throws if the fragment is not attached. Context types other than Fragment
        // or AppCompatActivity leave mContext unchanged.
        if (context is Fragment) {
            DiskUtil.mContext = (context as Fragment).requireContext()
        }
        if (context is AppCompatActivity) {
            DiskUtil.mContext = context as AppCompatActivity
        }

        // When several reports are passed, the last non-null one sets dataType and switch. The
        // earlier report fields stay filled.
        riskReport2023?.let {
            DiskUtil.dataType = 1
            DiskUtil.riskReport2023 = riskReport2023
            DiskUtil.switch = riskReport2023.baseInfo.riskReportPicSwitch
        }

        fireReport2023?.let {
            DiskUtil.dataType = 2
            DiskUtil.fireReport2023 = fireReport2023
            DiskUtil.switch = fireReport2023.riskReportPicSwitch
        }

        riskReport?.let {
            DiskUtil.dataType = 3
            DiskUtil.riskReport = riskReport
            DiskUtil.switch = riskReport.riskReportPicSwitch
        }

        checkReport?.let {
            DiskUtil.dataType = 4
            DiskUtil.checkReport = checkReport
            DiskUtil.switch = checkReport.riskReportPicSwitch
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Clearing the context drops the reference to the screen.
        DiskUtil.mContext = null
        DiskUtil.dataType = 0
        DiskUtil.fireReport2023 = null
        DiskUtil.riskReport2023 = null
        DiskUtil.riskReport = null
        DiskUtil.checkReport = null
        DiskUtil.switch = "0"
    }
}
