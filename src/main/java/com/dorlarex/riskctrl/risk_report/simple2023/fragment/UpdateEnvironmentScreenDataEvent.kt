/*
 * Marker event type with no data; only its class identifies it.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment

class UpdateEnvironmentScreenDataEvent
