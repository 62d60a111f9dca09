/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

class UpdateEnvironmentScreenDataEvent
