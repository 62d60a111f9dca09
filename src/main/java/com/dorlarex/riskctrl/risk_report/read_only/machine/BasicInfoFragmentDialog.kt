/*
 * Shows the basic-information section of a machine risk report in a bottom-up dialog. Every row is
 * read-only except the actual survey date, which opens a date picker. Callers must open it through
 * show(manager, tag, supplier), which stores the report supplier. initArgs closes the dialog if
 * that supplier was never set. initView builds each row into the layout's content LinearLayout and
 * fills it by calling the supplier again for every field. The supplier's report object is shared
 * with the caller: picking a date writes the new value back into its riskReportMainVo.exploreDate.
 */
package com.dorlarex.riskctrl.risk_report.read_only.machine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.commonn.data.explore_type
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * Every row field is lateinit and is assigned only inside initView, so reading one before initView
 * has run throws UninitializedPropertyAccessException.
 */
class BasicInfoFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    override var title: String = "基本信息"

    private lateinit var riskFileNoTs: TextShowComponent

    private lateinit var exploreTypeTs: TextShowComponent


    private lateinit var lastRiskFileNoTs: TextShowComponent

    private lateinit var isOurCompanyFlagTs: TextShowComponent

    private lateinit var ascriptionCompanyTs: TextShowComponent

    private lateinit var exploreComCodeCNameTs: TextShowComponent

    private lateinit var explorerCNameTs: TextShowComponent

    private lateinit var classCNameTs: TextShowComponent

    private lateinit var riskCNameTs: TextShowComponent

    /**
     * This is the only row backed by EndClickCustomComponent rather than a display-only component,
     * and the only one not private; its end icon gets its click handler at the end of initView.
     */
    internal lateinit var exploreDateTs: EndClickCustomComponent

    private lateinit var insuredNameTs: TextShowComponent

    private lateinit var insuredCodeTs: TextShowComponent

    private lateinit var insuredTypeTs: TextShowComponent

    private lateinit var addressDetailTs: TextShowComponent

    private lateinit var businessSourceCNameTs: TextShowComponent

    private lateinit var businessClassTs: TextShowComponent

    private lateinit var underwriteStatusTs: TextShowComponent

    private lateinit var unitNatureTs: TextShowComponent

    private lateinit var insuranceFlagRB: RB2GroupOnlyShowComponent

    private lateinit var seleInsuredRB: RB2GroupOnlyShowComponent

    private lateinit var compLimitedRB: RB2GroupOnlyShowComponent

    private lateinit var sumAmountTs: TextShowComponent
    /**
     * Set by show, not by the constructor. Each field read in initView calls it anew, so every row
     * reflects whatever report the caller returns at that moment.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo
    /**
     * attachToRoot is false because the fragment framework attaches the returned root view itself.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding =
        SingleContentLayoutBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        // A single LayoutParams object is passed to every addView call, so all rows share the same
        // margins object; changing one row's layoutParams margins afterwards would change them for
        // all rows.
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            it.marginStart = dp2px(requireContext(), R.dimen.dp_23)
            it.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
            // Rows appear in the order they are added here, not in field order; for example,
            // lastRiskFileNoTs is declared third but is shown after the explorer name.
            riskFileNoTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("报告编号")
            )
            // The container is looked up again with requireView() for each row, which throws if
            // the view has not been created yet.
            requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs, it)

            exploreTypeTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("查勘类别")
            )
            requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs, it)
            isOurCompanyFlagTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("我司查勘")
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(isOurCompanyFlagTs, it)

            ascriptionCompanyTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("归属单位")
            )
            requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyTs, it)

            exploreComCodeCNameTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("查勘机构")
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(exploreComCodeCNameTs, it)

            explorerCNameTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("查勘人")
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(explorerCNameTs, it)

            lastRiskFileNoTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("初勘编号")
            )
            requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs, it)

            classCNameTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("投保险类")
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(classCNameTs, it)

            riskCNameTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("投保险种")
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(riskCNameTs, it)

            // Inside conditionForSatisfy, it is the lambda's own String? parameter, which shadows
            // the outer LayoutParams it; any non-null, non-empty text counts as satisfied.
            exploreDateTs = EndClickCustomComponent(
                requireContext(),
                EndClickCustomComponent.Builder(
                    "实际风勘时间",
                    R.drawable.ic_calendar,
                    conditionForSatisfy = {
                        it.isNullOrEmpty().not()
                    }
                )
            )
            requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs, it)

            insuredNameTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("被保险人名称")
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(insuredNameTs, it)

            insuredCodeTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("被保险人代码")
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(insuredCodeTs, it)

            // Unlike exploreTypeTs, which receives text already translated by getContentByCode,
            // this row gets the insured_type table in its Builder and later receives the raw
            // insuredType code.
            insuredTypeTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("被保险人类型", insured_type)
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(insuredTypeTs, it)

            addressDetailTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("查勘地址")
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(addressDetailTs, it)
            unitNatureTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("被保险人性质", unitNature_number)
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(unitNatureTs, it)

            businessSourceCNameTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("国民经济代码")
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(businessSourceCNameTs, it)

            businessClassTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("行业分类代码")
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(businessClassTs, it)
            underwriteStatusTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("以往承保情况", underwriteStatus)
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(underwriteStatusTs, it)
            // Each of the three radio groups pairs a label with a code ("是" to "A", "否" to "B");
            // the values passed to updateValue further down are codes taken from the first machine
            // entry.
            insuranceFlagRB = RB2GroupOnlyShowComponent(
                requireContext(),
                RB2GroupOnlyShowComponent.Builder("是否提供设备投保清单", listOf("是" to "A", "否" to "B"))
            )
            requireView().findViewById<LinearLayout>(R.id.content).addView(insuranceFlagRB, it)
            seleInsuredRB = RB2GroupOnlyShowComponent(
                requireContext(),
                RB2GroupOnlyShowComponent.Builder("是否存在选择性承保", listOf("是" to "A", "否" to "B"))
            )
            requireView().findViewById<LinearLayout>(R.id.content).addView(seleInsuredRB, it)
            compLimitedRB = RB2GroupOnlyShowComponent(
                requireContext(),
                RB2GroupOnlyShowComponent.Builder("是否属于限制承保业务", listOf("是" to "A", "否" to "B"))
            )
            requireView().findViewById<LinearLayout>(R.id.content).addView(compLimitedRB, it)
            sumAmountTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("总保险金额（万元）")
            )
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(sumAmountTs, it)
            // Every missing field falls back to "" through the elvis operator, so a null
            // riskReportMainVo leaves all text rows empty instead of failing.
            riskFileNoTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.riskFileNo ?: "")
            // The stored exploreType code is mapped to its display text through the explore_type
            // table before it is shown; a null code is looked up as "".
            exploreTypeTs.updateValue(
                getContentByCode(
                    getRiskInsRiskReportVo().riskReportMainVo?.exploreType ?: "",
                    explore_type
                )
            )
            // The first-survey number is shown only when exploreType is exactly "2"; for example,
            // "1" or a null main record hides the row.
            if (getRiskInsRiskReportVo().riskReportMainVo?.exploreType == "2") {
                lastRiskFileNoTs.visible()
                lastRiskFileNoTs.updateValue(
                    getRiskInsRiskReportVo().riskReportMainVo?.lastRiskFileNo ?: ""
                )
            } else {
                lastRiskFileNoTs.hide()
            }
            // The raw underwriteStatus code is passed here; the underwriteStatus table was given
            // to this row's Builder when it was created.
            underwriteStatusTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.underwriteStatus ?: ""
            )
            classCNameTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.classCName ?: ""
            )
            riskCNameTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.riskCName ?: ""
            )
            // This is the initial date; the picker callback below overwrites both the report and
            // this row.
            exploreDateTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.exploreDate ?: ""
            )
            insuredNameTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.insuredName ?: ""
            )
            insuredCodeTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.insuredCode ?: ""
            )
            insuredTypeTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.insuredType ?: ""
            )

            addressDetailTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.addressDetail ?: ""
            )

            businessSourceCNameTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.businessSourceCName ?: ""
            )

            businessClassTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.businessClass ?: ""
            )
            unitNatureTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.unitNature ?: ""
            )

            sumAmountTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.sumAmount ?: ""
            )

            // Only the first machine entry feeds the three radio groups. A null or empty list
            // falls back to "".
            compLimitedRB.updateValue(
                getRiskInsRiskReportVo().riskReportMachineList?.getOrNull(0)?.compLimited ?: ""
            )
            seleInsuredRB.updateValue(
                getRiskInsRiskReportVo().riskReportMachineList?.getOrNull(0)?.seleInsured ?: ""
            )
            insuranceFlagRB.updateValue(
                getRiskInsRiskReportVo().riskReportMachineList?.getOrNull(0)?.insuranceFlag ?: ""
            )
            // A missing main record or a null isOurCompanyFlag is treated like any value other
            // than "1". Any value other than "1", including
            // "0" and unknown codes, is shown as "否".
            val isOurCompanyFlag =
                getRiskInsRiskReportVo().riskReportMainVo?.isOurCompanyFlag != "1"
            // For example, "1" gives "是", while "0", null or "9" gives "否".
            val isOurCompanyFlagName = if (isOurCompanyFlag) "否" else "是"

            isOurCompanyFlagTs.updateValue(
                isOurCompanyFlagName
            )
            exploreComCodeCNameTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.explorecomCodeCName ?: ""
            )
            explorerCNameTs.updateValue(
                getRiskInsRiskReportVo().riskReportMainVo?.explorerCName ?: ""
            )

            // The owning-unit row is filled only when the flag is exactly "0"; otherwise it is set
            // to GONE. With "1" the dialog shows "是" and no unit; with "0" it shows "否" plus
            // affiliatedUnit; with null it shows "否" and no unit.
            if (getRiskInsRiskReportVo().riskReportMainVo?.isOurCompanyFlag == "0") {
                ascriptionCompanyTs.updateValue(
                    getRiskInsRiskReportVo().riskReportMainVo?.affiliatedUnit ?: ""
                )
            } else {
                ascriptionCompanyTs.visibility = View.GONE
            }

            // The picker is seeded with the stored exploreDate, or with getCurrentDate() only when
            // that date is null. An empty string is not null, so "" is passed through as is.
            exploreDateTs.endClickFunc = {
                val da = getRiskInsRiskReportVo().riskReportMainVo?.exploreDate ?: getCurrentDate()
                DatePickerFragment().show(childFragmentManager, "DatePickerFragment", da) {
                    // The picked date is written into the object the supplier returns, so the
                    // caller sees the change. If riskReportMainVo is null, the ?. skips the write,
                    // yet the row below still shows the picked date.
                    getRiskInsRiskReportVo().apply {
                        this.riskReportMainVo?.exploreDate = it
                    }
                    exploreDateTs.updateValue(it)
                }
            }
        }

    }

    /**
     * Closes the dialog when no supplier has been set, for example when the system recreates the
     * fragment through its no-argument constructor and the lambda is not part of the saved state.
     */
    override fun initArgs() {
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * super.show commits the fragment transaction asynchronously, so the supplier assigned on the
     * next line is in place before the dialog's views are created.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        getRiskInsRiskReportVo: () -> RiskInsRiskReportVo
    ) {
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
