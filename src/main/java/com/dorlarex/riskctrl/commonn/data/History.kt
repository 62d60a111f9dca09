/*
 * Wraps a non-null list of strings held in historys.
 */
package com.dorlarex.riskctrl.commonn.data

data class History(var historys: List<String>)
