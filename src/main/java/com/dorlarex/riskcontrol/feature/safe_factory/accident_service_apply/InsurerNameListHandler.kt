package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryInsuredEnterPriseResponse

/**
 * Success callback for [queryInsuredEnterPrise]. Caches the returned list of insurer names
 * and updates the UI field to show how many were selected.
 */
internal class InsurerNameListHandler(
    private val activity: ApplyInfoEditActivity
) : Function1<List<QueryInsuredEnterPriseResponse.Bean>, Unit> {

    override fun invoke(list: List<QueryInsuredEnterPriseResponse.Bean>) {
        // The whole cached list is replaced, and the label shows its size, for example "选择了3家" for
        // three entries.
        activity.hasInsurerNameList = list
        activity.binding.insurerName.setText("选择了${activity.hasInsurerNameList.size}家")
    }
}
