/*
 * Holds the state of a subway risk report screen: the report DTO, an edit flag, a hosting fragment
 * and the two page fragments, plus a read-only flag that layouts can observe. saveLocation is its
 * only server call. It sends the check-in location taken from the current report.
 */
package com.dorlarex.riskctrl.risk_report.subway

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.api.ApiClient

class SubwayVM : BaseViewModel() {

    /**
     * Starts as an empty DTO. saveLocation reads its baseInfo and companyBaseInfo, so a screen
     * should put the loaded report here before saving.
     */
    var riskReportMainResponse = RiskReportMainNewDTO()
    var isEdit = 0
    var fragment: Fragment? = null

    lateinit var basicInfoFragment :BasicInfoFragment
    lateinit var liveVideoFragment :LiveVideoFragment
    /** Whether a screen has handed this view model its report and pages; it is kept across a rotation. */
    val hasReport get() = ::basicInfoFragment.isInitialized
    val readOnlyObs = ObservableBoolean(false)



    fun onMoreClick(view: View) {

    }

    /**
     * Posts riskFileNo with the company address, longitude and latitude to saveLocationRisk inside
     * launchRequest. Only a successful response shows a toast. Nothing is shown here for an
     * unsuccessful one.
     */
    fun saveLocation() {
        launchRequest {
            val jsob = JSONObject()
            jsob["riskFileNo"] = riskReportMainResponse.baseInfo.riskFileNo
            jsob["addressDetail"] = riskReportMainResponse.companyBaseInfo.addressDetail
            jsob["longitude"] = riskReportMainResponse.companyBaseInfo.longitude
            jsob["latitude"] = riskReportMainResponse.companyBaseInfo.latitude
            val resp = ApiClient.serviceShort.saveLocationRisk(ApiClient.getBody(jsob))
            if (resp.isSuccessful) {
                ToastUtils.showShort("打卡信息保存成功")
            }
        }
    }
}
