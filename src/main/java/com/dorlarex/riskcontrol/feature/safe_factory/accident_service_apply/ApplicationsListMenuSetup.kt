/*
 * Sets which popup-menu items are visible for one list row. Each decision combines the row's
 * taskFlag, opFlag and other fields with role checks on the current user and with userCode or
 * comCode values read from app preferences. Every item's visibility is assigned independently on
 * each call, so several items can show together and no earlier state is kept. findItem is used
 * without null handling, so the inflated menu must contain every id referenced here.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.view.Menu
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearchResult
import com.dorlarex.riskcontrol.feature.safe_factory.containOperator
import com.dorlarex.riskcontrol.feature.safe_factory.isCityCorporation
import com.dorlarex.riskcontrol.feature.safe_factory.isInnerUser
import com.dorlarex.riskcontrol.feature.safe_factory.isInnerUserDispatch
import com.dorlarex.riskcontrol.feature.safe_factory.isPlanCity
import com.dorlarex.riskcontrol.feature.safe_factory.isProvinceUserOrHeadUser
import com.dorlarex.riskcontrol.feature.safe_factory.isRiskCom
import com.dorlarex.riskcontrol.feature.safe_factory.isRiskExpert
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R

internal class ApplicationsListMenuSetup(
    private val element: ApplySearchResult
) : (Menu) -> Unit {
    override fun invoke(menu: Menu) {
        // dispatch, reject and modify all require taskFlag "9" and opFlag "0" and differ only in
        // their role checks. Modify is also allowed when the row's applyCode equals the stored
        // userCode.
        menu.findItem(R.id.dispatch).isVisible = isInnerUserDispatch()
                && element.taskFlag == "9" && element.opFlag == "0"
        menu.findItem(R.id.reject).isVisible = "9" == element.taskFlag
                && isInnerUser() && element.opFlag == "0"
        menu.findItem(R.id.modify).isVisible = (isCityCorporation()
                || element.applyCode == MyApp.application.preferences.userCode().get())
                && element.opFlag == "0" && element.taskFlag == "9"
        // redispatch and expert_sigin both need taskFlag "8". Only redispatch also needs opFlag
        // "0".
        menu.findItem(R.id.redispatch).isVisible =
            "8" == element.taskFlag && (isRiskCom() || isProvinceUserOrHeadUser() || isCityCorporation()) && element.opFlag == "0"
        // produce, expert_sigin, finish and com_sigin share the same user gate: either a risk
        // expert, or a user whose code is contained in the row's staffCodeList.
        menu.findItem(R.id.produce).isVisible =
            "0" == element.taskFlag && (isRiskExpert() || containOperator(element.staffCodeList))
        menu.findItem(R.id.expert_sigin).isVisible =
            "8" == element.taskFlag && (isRiskExpert() || containOperator(element.staffCodeList))
        // reject_reason depends on taskFlag alone and has no role or opFlag check.
        menu.findItem(R.id.reject_reason).isVisible = "7" == element.taskFlag
        menu.findItem(R.id.finish).isVisible =
            "6" == element.taskFlag && (isRiskExpert() || containOperator(element.staffCodeList))
        // Only the first character of riskType is compared. A null or empty riskType makes the
        // comparison false.
        menu.findItem(R.id.com_sigin).isVisible =
            "6" == element.taskFlag && element.riskType?.startsWith("1") == true
                    && (isRiskExpert() || containOperator(element.staffCodeList))
        // reback needs taskFlag "8" and opFlag "0", plus any one of the listed role checks.
        menu.findItem(R.id.reback).isVisible =
            (isCityCorporation() || isRiskCom() || isRiskExpert() || containOperator(element.staffCodeList)
                    || isProvinceUserOrHeadUser() || isPlanCity())
                    && "8" == element.taskFlag && element.opFlag == "0"
        // A taskFlag of "0" or "1" shows evaluate. A null taskFlag matches neither value, so the
        // item is hidden.
        menu.findItem(R.id.evaluate).isVisible = listOf("0", "1").contains(element.taskFlag)
        // Hidden when sendFlag is "0", when the stored comCode is "00000000", or when insuredType
        // is "03" with a riskType starting with "1". A null riskType does not count as starting
        // with "1".
        menu.findItem(R.id.re_send_message).isVisible = !(element.sendFlag == "0"
                || MyApp.application.preferences.comCode().get() == "00000000"
                || (element.insuredType == "03" && element.riskType?.startsWith("1") == true))
    }
}
