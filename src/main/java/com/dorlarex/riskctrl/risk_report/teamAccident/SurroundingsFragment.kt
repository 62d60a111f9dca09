/*
 * Shows three inputs for the surroundings part of a group accident report: two single-choice
 * fields and an industry field whose end icon opens a multi-choice dialog. Values are read from
 * riskInfo's groupAccidentQueryDTO when the view is created and written back into that same object
 * by listeners, so the DTO is shared with whoever passed it in. onViewCreated builds the
 * components before filling and wiring them, because initData and initListener use the lateinit
 * fields. Confirming the dialog clears detail objects for absent codes, pushes the list to the
 * activity's view model, stores it and refreshes the shown text.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import android.content.Context
import android.os.Bundle
import android.util.ArraySet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_location_info
import com.dorlarex.riskctrl.commonn.data.report_related_industry
import com.dorlarex.riskctrl.commonn.data.report_surrounding_risk
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity

/**
 * If riskInfo is null, nothing is shown or saved. Editing is enabled only when isEdit is 1.
 */
class SurroundingsFragment(var riskInfo: RiskReportMainNewDTO? = null, var isEdit: Int = 0) :
    Fragment() {

    private lateinit var insuredGeographicLocationSc: SingleChoiceComponent
    private lateinit var insuredSurroundingRiskSc: SingleChoiceComponent
    internal lateinit var relatedIndustryEc: EndClickCustomComponent

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout must contain a LinearLayout with id content, because the components are
        // appended to it.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        // This runs after initView has added the components to content, so they are part of the
        // layout it is given.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(
            requireView().findViewById<LinearLayout>(R.id.content),
            isEdit == 1
        )
    }

    private fun initView() {
        val itemLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A single params instance is passed to all three addView calls, so they share these
        // margins.
        itemLayoutParams.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        itemLayoutParams.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        itemLayoutParams.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        insuredGeographicLocationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "被保险人地理位置",
                choiceMap = report_location_info
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(insuredGeographicLocationSc, itemLayoutParams)

        insuredSurroundingRiskSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "被保险人周边危险因素",
                choiceMap = report_surrounding_risk
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(insuredSurroundingRiskSc, itemLayoutParams)

        relatedIndustryEc = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                title = "涉及行业",
                endIconDrawableRes = R.drawable.ic_list,
                conditionForSatisfy = { !it.isNullOrEmpty() },
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(relatedIndustryEc, itemLayoutParams)

    }

    private fun initData() {
        // A missing DTO or field shows an empty value.
        insuredGeographicLocationSc.updateValue(
            riskInfo?.groupAccidentQueryDTO?.insuredGeographicLocation ?: ""
        )
        insuredSurroundingRiskSc.updateValue(
            riskInfo?.groupAccidentQueryDTO?.insuredSurroundingRisk ?: ""
        )

        // Each stored code is looked up in report_related_industry and followed by a space. For
        // example, two codes give "nameA nameB " with a trailing space. A code with no entry adds
        // "null ".
        var involveIndustry = ""
        riskInfo?.groupAccidentQueryDTO?.relatedIndustryList?.forEach {
            involveIndustry += "${report_related_industry[it]} "
        }
        relatedIndustryEc.updateValue(involveIndustry)
    }

    private fun initListener() {
        // Only the code is saved into the shared DTO, and the second callback value is ignored.
        insuredGeographicLocationSc.resultListener = { code, _ ->
            riskInfo?.groupAccidentQueryDTO?.insuredGeographicLocation = code
        }
        insuredSurroundingRiskSc.resultListener = { code, _ ->
            riskInfo?.groupAccidentQueryDTO?.insuredSurroundingRisk = code
        }
        relatedIndustryEc.endClickFunc = {
            showMultipleChoiceDialog(requireActivity(), report_related_industry) { codeList ->

                //清除数据
                clearData(codeList)

                //通知teamAccidentActivity更改
                (requireActivity() as TeamAccidentActivity).activityViewModel.let { it1 ->
                    it1 as TeamAccidentVM
                }.involveIndustryChanges.value = codeList

                riskInfo?.groupAccidentQueryDTO?.relatedIndustryList = codeList

                //更新涉及行业组件的显示
                var involveIndustry = ""
                riskInfo?.groupAccidentQueryDTO?.relatedIndustryList?.forEach { it ->
                    involveIndustry += "${report_related_industry[it]} "
                }
                relatedIndustryEc.updateValue(involveIndustry)

            }
        }
    }

    /**
     * For each code "1" to "5" missing from codeList, the matching detail DTO is cleared. For
     * example, ["1","3"] clears the steel, ironworks and explosive objects, and an empty list
     * clears all five.
     */
    internal fun clearData(
        codeList: MutableList<String>
    ) {
        if (!codeList.contains("1")) {
            riskInfo?.groupAccidentQueryDTO?.cementReportDTO?.clearData()
        }

        if (!codeList.contains("2")) {
            riskInfo?.groupAccidentQueryDTO?.steelIndustryDTO?.clearData()
        }

        if (!codeList.contains("3")) {
            riskInfo?.groupAccidentQueryDTO?.woodFurnitureIndustryDTO?.clearData()
        }

        if (!codeList.contains("4")) {
            riskInfo?.groupAccidentQueryDTO?.ironworksIndustryDTO?.clearData()
        }

        if (!codeList.contains("5")) {
            riskInfo?.groupAccidentQueryDTO?.explosiveIndustryDTO?.clearData()
        }
    }

    //多选框
    private fun showMultipleChoiceDialog(
        context: Context,
        choiceMap: LinkedHashMap<String, String>,
        callBack: (list: MutableList<String>) -> Unit
    ) {
        // Index i in title and result matches the i-th entry in the map's iteration order.
        // LinkedHashMap keeps that order stable, so the positive button can map indices back to
        // keys.
        val title = Array<CharSequence?>(choiceMap.size) {
            null
        }

        val result = MutableList(choiceMap.size) {
            false
        }.toBooleanArray()

        // This starts from the stored selection and is updated on each toggle. It is local to this
        // call, so each opening re-reads the DTO.
        val selectIndex: ArraySet<Int> = ArraySet()

        var i = 0
        choiceMap.forEach {
            title[i] = it.value
            if (riskInfo?.groupAccidentQueryDTO?.relatedIndustryList?.contains(it.key) == true) {
                selectIndex.add(i)
                result[i] = true
            } else {
                result[i] = false
            }
            i += 1
        }

        AlertDialog.Builder(context).apply {
            setMultiChoiceItems(title, result) { _, which, isChecked ->
                if (isChecked) {
                    selectIndex.add(which)
                } else {
                    selectIndex.remove(which)
                }
            }

            setPositiveButton("确定") { dialog, _ ->
                var i = 0
                val list = mutableListOf<String>()
                // Keys are collected in map order, not in the order they were clicked.
                choiceMap.forEach {
                    if (selectIndex.contains(i)) {
                        list.add(it.key)
                    }
                    i++
                }

                // "D" and "E" may only be chosen alone. If either comes with another key, a toast
                // is shown and the callback is skipped, so nothing is stored.
                if (list.contains("D") && list.size > 1) {
                    ToastUtils.showLong("选项4与其他项互斥")
                } else if (list.contains("E") && list.size > 1) {
                    ToastUtils.showLong("选项5与其他项互斥")
                } else {
                    callBack.invoke(list)
                    dialog.dismiss()
                }
            }
            // Cancelling drops all toggles, because only the positive button calls callBack.
            setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }

        }.show()
    }
}
