/*
 * Declares an empty class with no fields, so instances carry nothing beyond their type.
 */
package com.dorlarex.riskctrl.risk_report.simple

class UpdateEnvironmentScreenDataEvent
