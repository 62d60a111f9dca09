/*
 * Replaces one entry's stored answer codes with a new selection, rebuilds the display text from
 * report_04040101 and pushes it into the entry's component, then refreshes view status for
 * 04040101 entries.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

import com.google.android.material.textfield.TextInputLayout
import com.dorlarex.riskctrl.commonn.data.report_04040101
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import kotlin.jvm.internal.Lambda

class CodeSelectionCallback(private val fragment: FireControlFragment, private val entry: Map.Entry<String, TextInputLayout>,private val layout: TextInputLayout) :
    Lambda<Unit>(1), (List<String>) -> Unit {
    override fun invoke(codeList: List<String>) {
        // Matches are collected first and removed afterwards, so the answer list is not changed
        // while it is being iterated.
        val removeList = arrayListOf<String>()
        (fragment.riskInfo?.fireDetailVO?.answerCodeList ?: arrayListOf<String>()).forEach {
            if (it.startsWith(entry.key)) removeList.add(it)
        }
        if (removeList.isNotEmpty()) fragment.riskInfo!!.fireDetailVO!!.answerCodeList?.removeAll(removeList)
        fragment.value_04040101 = ""
        codeList.forEach {
            // The display text is rebuilt from scratch with one report_04040101 line per code, and
            // the code is stored with the 04040101 prefix.
            fragment.value_04040101 += report_04040101[it].toString() + "\n"
            (fragment.riskInfo!!.fireDetailVO!!.answerCodeList ?: arrayListOf<String>().also { list -> fragment.riskInfo!!.fireDetailVO!!.answerCodeList = list }).add("04040101$it")

        }
        // Drops the final newline, so lines A and B give "A\nB"; empty text stays empty.
        val value=if(fragment.value_04040101.length>0)fragment.value_04040101.substring(0, fragment.value_04040101.length - 1) else fragment.value_04040101
        (layout as EndClickCustomComponent)?.updateValue(value)
        if (entry.key.startsWith("04040101")) {//以 04040101 开头的组件选择后需要刷新视图状态
            fragment.setViewStatus()
        }
    }
}
