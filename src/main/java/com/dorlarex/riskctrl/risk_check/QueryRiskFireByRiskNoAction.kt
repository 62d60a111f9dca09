/*
 * Launches RiskCheckQueryWebQueryRiskFireByRiskNoInner as a coroutine in the given WaitingDialog's
 * lifecycleScope, passing the stored file number, type, dialog and web, so the query is cancelled
 * with that dialog's lifecycle.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.lifecycle.lifecycleScope

import com.dorlarex.riskctrl.common.WaitingDialog

import kotlinx.coroutines.launch

class QueryRiskFireByRiskNoAction(
    private val riskFileNo:String,
    private val type:Int,
    private val web:RiskCheckQueryWeb
):((WaitingDialog)->Unit){
    override fun invoke(d: WaitingDialog) {
        d.lifecycleScope.launch(block = RiskCheckQueryWebQueryRiskFireByRiskNoInner(
            riskFileNo,d,type,web
        ))
    }
}
