/*
 * An empty singleton object that declares no members or state.
 */
package com.dorlarex.riskctrl.risk_report.template

object RiskReportTemplateModel
