/*
 * Shows a read-only bottom sheet with the basic-information fields of a risk report, plus one
 * editable date. initView builds one display component per field and appends each to the content
 * LinearLayout in a fixed order. It then fills the rows from the RiskInsRiskReportVo returned by
 * the supplier lambda, and hides rows whose controlling flag or code is not set. The supplier must
 * be handed in through the custom show overload, because initArgs closes the dialog when it is
 * missing. The only interactive row is the explore date: its end icon opens a date picker that
 * writes the chosen value back into the report's main vo and into the row.
 */
package com.dorlarex.riskctrl.risk_report.read_only.clo_business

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
import com.dorlarex.riskctrl.commonn.data.report_clo_business_certainWayFlag
import com.dorlarex.riskctrl.commonn.data.report_clo_business_itemsAmountFlag
import com.dorlarex.riskctrl.commonn.data.report_clo_business_mainClause
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * The type argument ties the dialog to SingleContentLayoutBinding, which viewBind inflates. Every
 * row is later added to the LinearLayout with id content in that layout, so the layout must
 * contain it.
 */
class BasicInfoFragmentDialog: BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    override var title: String = "基本信息"

    /**
     * All row components are lateinit and assigned only in initView. Reading any of them before
     * initView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var riskFileNoTs: TextShowComponent
    private lateinit var exploreTypeTs: TextShowComponent
    private lateinit var isOurCompanyFlagTs: TextShowComponent
    private lateinit var ascriptionCompanyTs: TextShowComponent
    private lateinit var exploreComCodeCNameTs: TextShowComponent
    private lateinit var explorerCNameTs: TextShowComponent
    private lateinit var lastRiskFileNoTs: TextShowComponent
    private lateinit var classCNameTs: TextShowComponent
    private lateinit var riskCNameTs: TextShowComponent
    /**
     * Unlike the other rows, this one is internal rather than private and uses
     * EndClickCustomComponent, because its end icon carries the click handler set at the end of
     * initView.
     */
    internal lateinit var exploreDateTs: EndClickCustomComponent
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var insuredTypeTs: TextShowComponent
    private lateinit var addressDetailTs: TextShowComponent
    private lateinit var unitNatureTs: TextShowComponent
    private lateinit var businessSourceCNameTs: TextShowComponent
    private lateinit var businessClassTs: TextShowComponent
    private lateinit var underwriteStatusTs: TextShowComponent
    private lateinit var sumAmountTs: TextShowComponent
    private lateinit var operatProfitTs: TextShowComponent
    private lateinit var auditorFeeTs: TextShowComponent
    private lateinit var convenCostTs: TextShowComponent
    private lateinit var itemsAmountFlagTs: TextShowComponent
    private lateinit var itemsAmountTs: TextShowComponent
    private lateinit var certainWayFlagTs: TextShowComponent
    private lateinit var certainWayTs: TextShowComponent
    private lateinit var maintainCostTs: TextShowComponent
    private lateinit var maxPayoutDateTs: TextShowComponent
    private lateinit var franchiseDateTs: TextShowComponent
    private lateinit var mainClauseTs: TextShowComponent
    /**
     * The two radio-style rows show a two-option choice whose codes come from
     * riskReportCloBusinessList element 0.
     */
    private lateinit var noCoverageRB: RB2GroupOnlyShowComponent
    private lateinit var paymentRecordsRB: RB2GroupOnlyShowComponent

    /**
     * Builds the rows and fills them in one pass, using requireView(), so it must run after the
     * fragment view exists. The order of addView calls is the top-to-bottom order of rows on
     * screen. All values are read back through getRiskInsRiskReportVo, which must already be
     * assigned.
     */
    override fun initView(view: View) {
        // This single LayoutParams instance is passed to every addView call below. All rows
        // therefore share the same bottom and side margins, and a later change to lp would reach
        // every row at once.
        val lp= LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // The margins come from the dp_20 and dp_23 dimension resources, converted to pixels by
        // dp2px against the dialog's context.
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)

        riskFileNoTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "报告编号"
            )
        )
        // Each append looks up R.id.content again. If the inflated layout had no such
        // LinearLayout, findViewById would yield null and this call would throw.
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs, lp)
        exploreTypeTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "查勘类别"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs, lp)
        isOurCompanyFlagTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "我司查勘"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(isOurCompanyFlagTs, lp)
        ascriptionCompanyTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "归属单位"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyTs, lp)
        exploreComCodeCNameTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "查勘机构"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreComCodeCNameTs, lp)
        explorerCNameTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "查勘人"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(explorerCNameTs, lp)
        lastRiskFileNoTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "初勘编号"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs, lp)
        classCNameTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "投保险类"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(classCNameTs, lp)
        riskCNameTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "投保险种"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs, lp)
        // The predicate passes only for a non-null, non-empty string. The empty string used later
        // as the fallback for a missing exploreDate does not satisfy it.
        exploreDateTs= EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                title = "实际风勘时间",
                endIconDrawableRes = R.drawable.ic_calendar,
                conditionForSatisfy = {
                    !it.isNullOrEmpty()
                }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs, lp)
        insuredNameTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "被保险人名称"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameTs, lp)
        insuredCodeTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "被保险人代码"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs, lp)
        // This row gets insured_type as its choiceMap, and its updateValue call below passes the
        // raw insuredType code rather than display text. unitNatureTs, underwriteStatusTs and the
        // two flag rows and mainClauseTs follow the same pattern.
        insuredTypeTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "被保险人类型",
                choiceMap = insured_type
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs, lp)
        addressDetailTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "查勘地址"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailTs, lp)
        unitNatureTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "被保险人性质",
                choiceMap = unitNature_number
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureTs, lp)
        businessSourceCNameTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "国民经济代码"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessSourceCNameTs, lp)
        businessClassTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "行业分类代码"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs, lp)
        underwriteStatusTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "以往承保情况",
                choiceMap = underwriteStatus
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusTs, lp)
        sumAmountTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "总保险金额（万元）"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sumAmountTs, lp)
        operatProfitTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "营业利润（万元）"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(operatProfitTs, lp)
        auditorFeeTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "审计师费用（万元）"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(auditorFeeTs, lp)
        convenCostTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "约定维持费用（万元）"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(convenCostTs, lp)
        // The item-amount flag row and the next row are shown or hidden during the data fill,
        // depending on convenCost and itemsAmountFlag.
        itemsAmountFlagTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "维持费用是否列明项目及金额",
                choiceMap = report_clo_business_itemsAmountFlag
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(itemsAmountFlagTs, lp)
        itemsAmountTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "项目及金额"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(itemsAmountTs, lp)
        certainWayFlagTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "是否列明保额确定方式及依据",
                choiceMap = report_clo_business_certainWayFlag
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(certainWayFlagTs, lp)
        certainWayTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "保额确定方式及依据"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(certainWayTs, lp)
        maintainCostTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "三年营利和维持费用情况"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(maintainCostTs, lp)
        maxPayoutDateTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "最大赔偿期"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(maxPayoutDateTs, lp)
        franchiseDateTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "免赔期"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(franchiseDateTs, lp)
        mainClauseTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "保险合同主险条款",
                choiceMap = report_clo_business_mainClause
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(mainClauseTs, lp)
        // Each pair is a display label and the code it stands for. updateValue later receives the
        // code, noCoverage here and paymentRecords for the next row, with an empty string when the
        // value is absent.
        noCoverageRB= RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                title = "是否属于限制或禁止承保范围",
                choiceList = listOf(
                    "是" to "A",
                    "否" to "B"
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(noCoverageRB, lp)
        paymentRecordsRB= RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                title = "近三年营业中断赔付记录",
                choiceList = listOf(
                    "有" to "A",
                    "无" to "B"
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(paymentRecordsRB, lp)

        //数据回显=========================================================================================
        riskFileNoTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.riskFileNo?:"")
        // exploreTypeTs has no choiceMap, so the code is turned into text here with
        // getContentByCode. Every getRiskInsRiskReportVo() call in this block invokes the supplier
        // again, so each row shows whatever the supplier returns at that moment.
        exploreTypeTs.updateValue(getContentByCode(getRiskInsRiskReportVo().riskReportMainVo?.exploreType?:"", explore_type))

        // Only exploreType "2" shows the previous file number row. A null main vo, a null
        // exploreType or any other code hides the row without filling it.
        if (getRiskInsRiskReportVo().riskReportMainVo?.exploreType=="2"){
            lastRiskFileNoTs.visible()
            lastRiskFileNoTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.lastRiskFileNo?:"")
        }else{
            lastRiskFileNoTs.hide()
        }
        classCNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.classCName?:"")
        riskCNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.riskCName?:"")
        // This is the initial value only. The date-picker callback set below replaces both the
        // shown value and exploreDate in the main vo.
        exploreDateTs.updateValue(
            getRiskInsRiskReportVo().riskReportMainVo?.exploreDate?:""
        )
        insuredNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.insuredName?:"")
        insuredCodeTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.insuredCode?:"")
        // The raw code is passed because this row converts it through its insured_type choiceMap.
        // The same holds for unitNature, underwriteStatus and the choice-mapped business fields
        // below.
        insuredTypeTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.insuredType?:"")
        addressDetailTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.addressDetail?:"")


        businessSourceCNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.businessSourceCName?:"")
        businessClassTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.businessClass?:"")
        unitNatureTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.unitNature?:"")
        // getOrNull(0) yields null when the list is present but empty, so a null list, an empty
        // list or a null first element all fall back to the defaults. Every field read from
        // riskReportCloBusinessList below uses element 0 the same way.
        convenCostTs.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.convenCost?:"")

        // A null or empty convenCost hides both the flag row and the items row. For example, with
        // convenCost "12" and itemsAmountFlag "B", the flag row is shown with B and the items row
        // is hidden. With flag "A", the items row also shows itemsAmount.
        if (getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.convenCost.isNullOrEmpty()){
            itemsAmountFlagTs.hide()
            itemsAmountTs.hide()
        }else{
            itemsAmountFlagTs.visible()
            itemsAmountFlagTs.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.itemsAmountFlag?:"")
            // The items row depends on the flag only when convenCost is present. With an empty
            // convenCost it stays hidden even if the flag is "A".
            if (getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.itemsAmountFlag=="A"){
                itemsAmountTs.visible()
                itemsAmountTs.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.itemsAmount?:"")
            }else{
                itemsAmountTs.hide()
            }
        }
        // The flag row is always filled, with an empty string as the fallback. Only the certainWay
        // detail row depends on the flag being exactly "A"; null or any other code hides it.
        certainWayFlagTs.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.certainWayFlag?:"")
        if (getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.certainWayFlag=="A"){
            certainWayTs.visible()
            certainWayTs.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.certainWay?:"")
        }else{
            certainWayTs.hide()
        }

        // sumAmount and underwriteStatus come from the main vo, while the money and clause rows
        // around them come from riskReportCloBusinessList element 0.
        sumAmountTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.sumAmount?:"")
        underwriteStatusTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.underwriteStatus?:"")
        operatProfitTs.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.operatProfit?:"")
        auditorFeeTs.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.auditorFee?:"")
        maintainCostTs.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.maintainCost?:"")
        maxPayoutDateTs.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.maxPayoutDate?:"")
        franchiseDateTs.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.franchiseDate?:"")
        mainClauseTs.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.mainClause?:"")
        noCoverageRB.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.noCoverage?:"")
        paymentRecordsRB.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.paymentRecords?:"")

        // A null riskReportMainVo or isOurCompanyFlag reads as 否. Only "1" reads as 是; "0", an
        // empty string or any other code reads as 否.
        val isOurCompanyFlag = if (getRiskInsRiskReportVo().riskReportMainVo?.isOurCompanyFlag == "1") {
            "是"
        } else {
            "否"
        }
        // The computed 是 or 否 text is passed as the value, since isOurCompanyFlagTs was built
        // without a choiceMap.
        isOurCompanyFlagTs.updateValue(isOurCompanyFlag)
        // The exploring organisation row shows comCodeCName, which sits under a different name
        // than the row's own field.
        exploreComCodeCNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.comCodeCName?:"")
        explorerCNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.explorerCName?:"")
        // A null isOurCompanyFlag or main vo counts as another value. The belonging-unit
        // row is filled only for "0"; any other value, "1" included, removes it from the layout
        // with GONE.
        if (getRiskInsRiskReportVo().riskReportMainVo?.isOurCompanyFlag == "0") {
            ascriptionCompanyTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.affiliatedUnit?:"")
        } else {
            // With flag "0" the row keeps whatever visibility the component started with, because
            // no branch here makes it visible.
            ascriptionCompanyTs.visibility = View.GONE
        }


        // The handler runs at click time, not during initView. The picker starts from the current
        // exploreDate in the main vo, or from getCurrentDate() when exploreDate or the main vo is
        // null. Passing childFragmentManager nests the picker under this dialog.
        exploreDateTs.endClickFunc={
            val da=getRiskInsRiskReportVo().riskReportMainVo?.exploreDate?: getCurrentDate()
            DatePickerFragment().show(childFragmentManager, "DatePickerFragment",da){
                // The picked value is written into the object the supplier returns at the time of
                // the pick. If the main vo is null, the safe call skips this write while the next
                // line still shows the value in the row.
                getRiskInsRiskReportVo().riskReportMainVo?.exploreDate=it
                exploreDateTs.updateValue(it)
            }
        }
    }

    override fun initArgs() {
        // dismissAllowingStateLoss is used so the close also works after state has been saved,
        // where a plain dismiss would throw IllegalStateException when committing its transaction.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * The supplier is called on every read rather than once. The rows and the picker callback
     * therefore always work against its current return value.
     */
    lateinit var getRiskInsRiskReportVo:()-> RiskInsRiskReportVo
    /**
     * Assigns the supplier after super.show(), which only schedules the fragment transaction, so
     * the assignment lands before initView runs. initView reads getRiskInsRiskReportVo with no
     * guard; a restored or recreated instance that never went through this method is closed in
     * initArgs before that.
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo:()-> RiskInsRiskReportVo) {
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }

    /**
     * attachToParent is false so the base class decides where the inflated root goes. The returned
     * binding's layout supplies the content container that initView fills.
     */
    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SingleContentLayoutBinding.inflate(inflater, container, false)


}
