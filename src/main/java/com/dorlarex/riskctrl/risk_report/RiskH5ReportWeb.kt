package com.dorlarex.riskctrl.risk_report

import android.os.Bundle
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskctrl.web.PlainH5Web

/**
 * The backend's H5 report page, where a report of a template the app has no editor for (e.g.
 * 风险查勘H5模板) is filled: the hub opens it with the report's number and the template's code.
 */
class RiskH5ReportWeb : PlainH5Web("") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = RiskH5ReportWebArgs.fromBundle(requireArguments())
        // Built after super.onCreate from the navigation arguments. The parameters follow the #
        // route, so the page reads them from its hash route.
        URL = "${Config.h5}#/riskins/riskIns_h5Report?riskFileNo=${args.riskFileNo}&riskModel=${args.riskModel}"
    }
}
