/*
 * Declares an empty class with no fields or methods.
 */
package com.dorlarex.riskctrl.risk_report.gather2023

class UpdateEnvironmentScreenDataEvent
