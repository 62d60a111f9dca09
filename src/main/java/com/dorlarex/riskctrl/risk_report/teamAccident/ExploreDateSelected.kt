/*
 * Date-picker callback. It stores the picked date on baseInfo when that exists, and always shows
 * it in exploreDateTs.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

internal class ExploreDateSelected(private val fragment: BasicInfoFragment) : (String) -> Unit {
    override fun invoke(date: String) {
        fragment.baseInfo?.exploreDate = date
        fragment.exploreDateTs.updateValue(date)
    }
}
