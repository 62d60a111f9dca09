package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog

//查询业务来源
internal suspend fun RiskCheckDetailFullFragment.businessSourceSearch() {
    // Expects at least three entries: code, name and class; a shorter list throws on the index.
    val list = ListCodeQueryDialog.newInstance().showAndResult(childFragmentManager)
    // The name and class reach the screen here; code, name and class are stored on the record.
    businessSourceCNameEclick.updateValue(list[1])
    businessClassTs.updateValue(list[2])

    vm_v1.riskCheckRequestVo?.riskCheckMainVo?.businessSource = list[0]//业务来源代码
    vm_v1.riskCheckRequestVo?.riskCheckMainVo?.businessSourceCName = list[1]//业务来源代码名
    vm_v1.riskCheckRequestVo?.riskCheckMainVo?.businessClass = list[2]//业务类别代码
}
