/*
 * Lets the user fill the risk check's basic info by picking from dialogs. Each picker waits for a
 * search dialog or a list dialog, writes the chosen code and name into
 * fragment.saveBasicInfoReqData.riskCheckMainVo, and shows the name through the matching field's
 * updateValue. The checker picker needs the affiliated unit or the inspection institution picked
 * first, and the city picker takes the province code chosen before it. The region pickers fetch
 * their entries with getCityName and turn a failed fetch into a toast.
 */
package com.dorlarex.riskctrl.risk_check

import android.text.TextUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.hjq.toast.ToastUtils
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.CityInfo
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.getCityName
import com.dorlarex.riskctrl.commonn.data.ListCompanyResponseBean
import com.dorlarex.riskctrl.feature.component_customer_search.CustomerQueryChoice
import kotlinx.coroutines.CoroutineScope

/** The code tables' upper code of the provinces (cities hang under their province's code). */
private const val PROVINCES = "0"

//归属单位：检查员公司搜索列表
internal suspend fun loadAscriptionCompany(fragment: BasicInfoRiskCheckFragment) {
    // Suspends until the dialog gives a result; a null unit is stored as null but shown as an
    // empty field.
    val result = CheckerCompanyDialog.newInstance()
        .addType(CheckerCompanyDialog.COMPANY)
        .showAndResult(fragment.childFragmentManager)
    fragment.saveBasicInfoReqData.riskCheckMainVo.affiliatedUnit = result.affiliatedUnit
    fragment.ascriptionCompanyEClick.updateValue(result.affiliatedUnit ?: "")
}

//巡检机构：代码、简称、名称
internal suspend fun loadInstitution(fragment: BasicInfoRiskCheckFragment) {
    // The result is read as [code, name], so the dialog must return at least two entries.
    val list = CheckComQueryDialog.newInstance().showAndResult(fragment.childFragmentManager)
    fragment.saveBasicInfoReqData.riskCheckMainVo.checkComCode = list[0]
    fragment.saveBasicInfoReqData.riskCheckMainVo.checkComCodeCName = list[1]
    fragment.institutionEclick.updateValue(list[1])
}

//巡检人：我司按巡检机构查，非我司按归属单位查
internal suspend fun loadChecker(fragment: BasicInfoRiskCheckFragment) {
    val main = fragment.saveBasicInfoReqData.riskCheckMainVo
    // TextUtils.isEmpty is true for null too, so an unset unit or institution stops here with a
    // toast before any dialog opens; this also makes the !! below hold.
    if (main.isOurCompanyFlag == "0" && TextUtils.isEmpty(main.affiliatedUnit)) {
        ToastUtils.show("请选择归属单位")
        return
    }
    if (main.isOurCompanyFlag == "1" && TextUtils.isEmpty(main.checkComCode)) {
        ToastUtils.show("请选择巡检机构")
        return
    }
    if (main.isOurCompanyFlag == "1") {
        val list = CheckerSearchDialog.newInstance().addComCode(main.checkComCode!!)
            .showAndResult(fragment.childFragmentManager)
        main.checker = list[0]
        main.checkerName = list[1]
        fragment.checkerEclick.updateValue(list[1])
    } else {
        // Any flag other than "1", null included, takes this branch: the person search is limited
        // to the affiliated unit's name, and the expert number becomes the checker code.
        val info: ListCompanyResponseBean.Data.Info = CheckerCompanyDialog.newInstance()
            .addType(CheckerCompanyDialog.PERSON).addCompanyName(main.affiliatedUnit ?: "")
            .showAndResult(fragment.childFragmentManager)
        main.checker = info.expertNo
        main.checkerName = info.userName
        fragment.checkerEclick.updateValue(info.userName ?: "")
    }
}

//被保险人：按客户类型查客户
internal suspend fun loadInsuredName(fragment: BasicInfoRiskCheckFragment) {
    val main = fragment.saveBasicInfoReqData.riskCheckMainVo
    // A null insured type is passed as an empty string; the chosen customer's name and code both
    // go into the report and onto the form.
    val bean = CustomerQueryChoice.BXRshow(main.insuredType ?: "", fragment.childFragmentManager)
    main.insuredName = bean.customerCName
    main.insuredCode = bean.customerCode
    fragment.insuredNameEclick.updateValue(bean.customerCName ?: "")
    fragment.insuredCodeTs.updateValue(bean.customerCode ?: "")
}

//标的所在省：选省后清空市
internal fun CoroutineScope.loadProvince(fragment: BasicInfoRiskCheckFragment) {
    getCityName(this, PROVINCES, { list ->
        pickRegion(fragment, "标的所在省", list) {
            val main = fragment.saveBasicInfoReqData.riskCheckMainVo
            main.provinceCode = it.code
            main.provinceCodeName = it.codeCname
            // City codes hang under the province's code, so a new province empties the city both
            // in the report and on the form.
            main.cityCode = ""
            main.cityCodeName = ""
            fragment.province.updateValue(it.codeCname ?: "")
            fragment.city.updateValue("")
        }
    }, { ToastUtils.show(it) })
}

//标的所在地级市
internal fun CoroutineScope.loadCity(provinceCode: String, fragment: BasicInfoRiskCheckFragment) {
    getCityName(this, provinceCode, { list ->
        pickRegion(fragment, "标的所在地级市", list) {
            fragment.saveBasicInfoReqData.riskCheckMainVo.cityCode = it.code
            fragment.saveBasicInfoReqData.riskCheckMainVo.cityCodeName = it.codeCname
            fragment.city.updateValue(it.codeCname ?: "")
        }
    }, { ToastUtils.show(it) })
}

private fun pickRegion(
    fragment: BasicInfoRiskCheckFragment,
    title: String,
    list: List<CityInfo.Bean>,
    picked: (CityInfo.Bean) -> Unit
) {
    // The list arrives asynchronously; if the fragment has left its activity meanwhile,
    // requireContext would throw, so nothing is shown.
    if (!fragment.isAdded) return
    MaterialDialog(fragment.requireContext()).show {
        title(text = title)
        // Items are mapped in list order, so the tapped index points back to the same entry of
        // list; a null name appears as an empty row.
        listItems(items = list.map { it.codeCname ?: "" }) { _, index, _ -> picked(list[index]) }
    }
}
