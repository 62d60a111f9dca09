/*
 * Shows the basic details of a risk report in a bottom-up dialog, where every row is filled from
 * the report that the caller's supplier returns. The caller opens it through show with that
 * supplier, which initView reads many times while it builds the rows. Rows are created in code and
 * added to the layout's content container, and some are hidden depending on the explore type or
 * the our-company flag. The exploration date is the only row that can change: picking a date
 * writes it back into the report's main record and refreshes that row.
 */
package com.dorlarex.riskctrl.risk_report.read_only.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.explore_type
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * 基本信息 弹框
 */
class BasicInfoFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    override var title: String = "基本信息"
    /**
     * The supplier is called again on every read rather than cached, so each row and the date
     * callback use whatever report object it returns at that moment.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    /**
     * These row fields are assigned only in initView, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var riskFileNoTs: TextShowComponent
    private lateinit var exploreTypeTs: TextShowComponent
    private lateinit var lastRiskFileNoTs: TextShowComponent
    private lateinit var classCNameTs: TextShowComponent
    private lateinit var riskCNameTs: TextShowComponent
    /**
     * This is the only row built as an EndClickCustomComponent, because it is the only one with an
     * end-icon click action (the date picker).
     */
    private lateinit var exploreDateTs: EndClickCustomComponent
    private lateinit var stockRateTs: TextShowComponent
    private lateinit var sumAmountTs: TextShowComponent
    private lateinit var isOurCompanyFlagTs: TextShowComponent
    private lateinit var ascriptionCompanyTs: TextShowComponent
    private lateinit var exploreComCodeCNameTs: TextShowComponent
    private lateinit var explorerCNameTs: TextShowComponent


    /**
     * attachToRoot is false, so the inflated root is returned without being added to the container
     * here.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    override fun initArgs() {
        // Uses dismissAllowingStateLoss, which does not throw if the fragment state has already
        // been saved.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        // One LayoutParams instance is shared by every row: full width, wrapped height, the dp_20
        // dimension as bottom margin and dp_23 on both sides, each converted to pixels by dp2px.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        layoutParams.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        layoutParams.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        riskFileNoTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "报告编号"
            )
        )
        // Rows appear in the order of these addView calls, not the field order: report number,
        // explore type, our-company flag, affiliated unit, institution, explorer,
        // first-exploration number, insurance class, risk, date, stock rate and sum amount.
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs, layoutParams)
        exploreTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "查勘类别"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs, layoutParams)

        isOurCompanyFlagTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "我司查勘"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(isOurCompanyFlagTs, layoutParams)
        ascriptionCompanyTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "归属单位"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyTs, layoutParams)
        exploreComCodeCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "查勘机构"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreComCodeCNameTs, layoutParams)

        explorerCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "查勘人"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(explorerCNameTs, layoutParams)

        lastRiskFileNoTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "初勘编号"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs, layoutParams)
        classCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "投保险类"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(classCNameTs, layoutParams)
        riskCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "投保险种"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs, layoutParams)
        // The condition holds only for non-null, non-empty text, so both null and "" fail it.
        exploreDateTs = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "实际风勘时间",
                R.drawable.ic_calendar,
                conditionForSatisfy = { content -> (content?.isNotEmpty() == true) })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs, layoutParams)
        stockRateTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "存货比例(%)")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(stockRateTs, layoutParams)
        sumAmountTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "总保险金额（万元）")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sumAmountTs, layoutParams)

        // Each value falls back to "" when the main record or the field is null, so no row is
        // given null.
        riskFileNoTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.riskFileNo ?: "")
        // A null explore type becomes "" before it is mapped through getContentByCode with
        // explore_type.
        exploreTypeTs.updateValue((getRiskInsRiskReportVo()?.riskReportMainVo?.exploreType ?: "").getContentByCode(explore_type))
        // Only code "2" shows the first-exploration number, and any other value, including null,
        // hides that row.
        when (getRiskInsRiskReportVo()?.riskReportMainVo?.exploreType) {
            "2" -> {
                lastRiskFileNoTs.visible()
                lastRiskFileNoTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.lastRiskFileNo ?: "")
            }

            else -> {
                lastRiskFileNoTs.hide()
            }
        }
        classCNameTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.classCName ?: "")
        riskCNameTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.riskCName ?: "")
        exploreDateTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.exploreDate ?: "")
        stockRateTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.stockRate ?: "")
        sumAmountTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.sumAmount ?: "")
        // Only "1" shows 是, and any other value, including an empty string or null, shows 否.
        isOurCompanyFlagTs.updateValue(if (getRiskInsRiskReportVo().riskReportMainVo?.isOurCompanyFlag == "1") {
            "是"
        } else {
            "否"
        })
        exploreComCodeCNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.explorecomCodeCName ?: "")
        explorerCNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.explorerCName ?: "")
        // With flag "1" the row above shows 是 and this row is removed, and with null it shows 否
        // but this row is still removed. Only "0" both shows 否 and fills in the affiliated unit.
        if (getRiskInsRiskReportVo().riskReportMainVo?.isOurCompanyFlag == "0") {//非我司查勘才有
            ascriptionCompanyTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.affiliatedUnit ?: "")
        } else {
            // With View.GONE the row takes no space in the layout.
            ascriptionCompanyTs.visibility = View.GONE
        }
        // The picker starts from the stored date, or from getCurrentDate only when that date is
        // null. A stored "" is not null, so it is passed through unchanged.
        exploreDateTs.endClickFunc = {
            val da = getRiskInsRiskReportVo().riskReportMainVo?.exploreDate ?: getCurrentDate()
            val picker = DatePickerFragment()
            picker.show(childFragmentManager, "DatePickerFragment", da) { date ->
                getRiskInsRiskReportVo().riskReportMainVo?.exploreDate = date
                // The date has already been written into the report's main record on the line
                // above, so the next tap opens the picker at the picked date, and this row is
                // refreshed to match it.
                exploreDateTs.updateValue(date)
            }
        }
    }

    /**
     * Opens the dialog and records the supplier of the report. The supplier is assigned after
     * super.show, which only commits a fragment transaction, so it is set before initView reads
     * it; initView calls it directly, and a dialog shown any other way is closed in initArgs.
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
