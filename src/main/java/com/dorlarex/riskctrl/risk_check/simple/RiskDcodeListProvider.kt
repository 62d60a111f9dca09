/*
 * Returns a lambda that reads riskDcodeList and throws NullPointerException if it is null.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.commonn.data.RiskDcode

fun RiskDcodeListProvider(fragment: RiskCheckDetailSimpleFragment):()->List<RiskDcode> = {
    fragment.vm_v1.riskCheckRequestVo?.riskDcodeList!!
}
