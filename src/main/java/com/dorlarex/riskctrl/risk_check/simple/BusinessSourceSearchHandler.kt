package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog

internal class BusinessSourceSearchHandler(private val fragment :RiskCheckDetailSimpleFragment){
    /**
     * Suspends until the dialog returns; expects at least three entries, otherwise indexing
     * throws.
     */
    suspend operator fun invoke() {
        val list = ListCodeQueryDialog.newInstance().showAndResult(fragment.childFragmentManager)
        // Entry 0 is stored as the source, entry 1 shown and stored as its name, entry 2 as the
        // class.
        fragment.businessSourceCNameEclick.updateValue(list[1])
        fragment.businessClassTs.updateValue(list[2])
        fragment.vm_v1.riskCheckRequestVo?.riskCheckMainVo?.businessSource = list[0];
        fragment.vm_v1.riskCheckRequestVo?.riskCheckMainVo?.businessSourceCName = list[1];
        fragment.vm_v1.riskCheckRequestVo?.riskCheckMainVo?.businessClass = list[2];
    }
}
