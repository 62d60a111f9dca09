/*
 * Builds the callback that receives a risk file number and picks the new or old detail query from
 * the report's risk model.
 */
package com.dorlarex.riskctrl.risk_report

import com.dorlarex.model.event.FragmentChangeEvent
import org.greenrobot.eventbus.EventBus

internal fun BasicInfoRiskReportFragment.riskFileNoHandler() = { it: String ->
            val code = riskReportMainVo.riskModel
            when (code) {
                "009", "010", "011", "033", "034",
                "026", "027", "032","066"-> {
                    queryDetailNew(it,detailNewResultHandler(code))
                }

                else -> {
                    queryDetail(it,detailResultHandler(it, code))
                     // Only the old-query path posts this event, and only when
                     // isAcceptedReportEnter returns true.
                     if(isAcceptedReportEnter()){
                         //发消息给待办界面
                         EventBus.getDefault().post(FragmentChangeEvent("todo"))
                     }
                }
            }
        }
