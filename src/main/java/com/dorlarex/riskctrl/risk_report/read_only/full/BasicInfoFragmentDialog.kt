/*
 * Shows a risk report's basic information as a bottom-up dialog: twelve labelled rows, all
 * read-only except the survey-date row, which opens a date picker. The caller hands in a supplier
 * of the report object through show, and initArgs closes the dialog if none was set. initView
 * builds every row into the layout's content container, then fills each one by calling the
 * supplier again, so the rows show whatever the object holds at that moment. A date picked in the
 * picker is written back into that same object, so the caller sees the change.
 */
package com.dorlarex.riskctrl.risk_report.read_only.full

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
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class BasicInfoFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {

    override var title: String = "基本信息"
    /**
     * Called again on every read rather than cached, so the rows and the date write-back always
     * use the object the caller currently supplies.
     */
    lateinit var getRiskInsRiskReportVo: (() -> RiskInsRiskReportVo)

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
     * Unlike the other rows this one is not private, so code outside the class can reach the date
     * row.
     */
    lateinit var exploreDateTs: EndClickCustomComponent
    private lateinit var stockRateTs: TextShowComponent
    private lateinit var sumAmountTs: TextShowComponent


    override fun initArgs() {
        // Every row reads its value through the supplier, so without one the dialog closes itself.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        // One LayoutParams instance is passed to every addView call, so all rows share the same
        // bottom and side margins.
        val layoutParams1 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20) // 本Item距离下方Item的距离
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // 报告编号
        riskFileNoTs = TextShowComponent(requireContext(),TextShowComponent.Builder(title = "报告编号"))
        // Rows are appended in the order they are built, so the screen order follows this method's
        // order.
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs,layoutParams1)
        // 查勘类别
        exploreTypeTs = TextShowComponent(requireContext(),TextShowComponent.Builder(title = "查勘类别"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs,layoutParams1)
        // 我司查勘
        isOurCompanyFlagTs = TextShowComponent(requireContext(),TextShowComponent.Builder(title = "我司查勘"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(isOurCompanyFlagTs,layoutParams1)
        // 归属单位
        ascriptionCompanyTs = TextShowComponent(requireContext(),TextShowComponent.Builder(title = "归属单位"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyTs,layoutParams1)
        // 查勘机构
        exploreComCodeCNameTs = TextShowComponent(requireContext(),TextShowComponent.Builder(title = "查勘机构"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreComCodeCNameTs,layoutParams1)
        // 查勘人
        explorerCNameTs = TextShowComponent(requireContext(),TextShowComponent.Builder(title = "查勘人"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(explorerCNameTs,layoutParams1)
        // 初勘编号
        lastRiskFileNoTs = TextShowComponent(requireContext(),TextShowComponent.Builder(title = "初勘编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs,layoutParams1)
        // 投保险类
        classCNameTs = TextShowComponent(requireContext(),TextShowComponent.Builder(title = "投保险类"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(classCNameTs,layoutParams1)
        // 投保险种
        riskCNameTs = TextShowComponent(requireContext(),TextShowComponent.Builder(title = "投保险种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs,layoutParams1)
        // 实际风勘时间
        exploreDateTs = EndClickCustomComponent(requireContext(),EndClickCustomComponent.Builder(
            title = "实际风勘时间",
            endIconDrawableRes = R.drawable.ic_calendar,
            conditionForSatisfy = {
                if (it!=null && it.length>0){
                    // The date counts as filled only when the text is non-null and non-empty; for
                    // example "" or null gives false.
                    true
                }
                else{
                    false
                }
            }
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs,layoutParams1)
        // 存货比例(%)
        stockRateTs = TextShowComponent(requireContext(),TextShowComponent.Builder(title = "存货比例(%)"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(stockRateTs,layoutParams1)
        // 总保险金额（万元）
        sumAmountTs = TextShowComponent(requireContext(),TextShowComponent.Builder(title = "总保险金额（万元）"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(sumAmountTs,layoutParams1)

        // 回显数据
        riskFileNoTs.updateValue(value = getRiskInsRiskReportVo()?.riskReportMainVo?.riskFileNo?:"")
        // The stored code is mapped to display text through the explore_type table; a null code is
        // replaced by "" before the lookup.
        exploreTypeTs.updateValue(value = getContentByCode(getRiskInsRiskReportVo()?.riskReportMainVo?.exploreType?:"",explore_type))
        // The initial-survey number is shown only when exploreType is exactly "2"; any other
        // value, null included, hides the row.
        if (getRiskInsRiskReportVo()?.riskReportMainVo?.exploreType == "2"){
            lastRiskFileNoTs.visible()
            lastRiskFileNoTs.updateValue(value = getRiskInsRiskReportVo()?.riskReportMainVo?.lastRiskFileNo?:"")
        }
        else{
            lastRiskFileNoTs.hide()
        }

        classCNameTs.updateValue(value = getRiskInsRiskReportVo()?.riskReportMainVo?.classCName?:"")
        riskCNameTs.updateValue(value = getRiskInsRiskReportVo()?.riskReportMainVo?.riskCName?:"")
        exploreDateTs.updateValue(value = getRiskInsRiskReportVo()?.riskReportMainVo?.exploreDate?:"")
        stockRateTs.updateValue(value = getRiskInsRiskReportVo()?.riskReportMainVo?.stockRate?:"")
        sumAmountTs.updateValue(value = getRiskInsRiskReportVo()?.riskReportMainVo?.sumAmount?:"")
        // Any value other than "1", including empty, null or a missing riskReportMainVo, shows "否".
        isOurCompanyFlagTs.updateValue(value = when(getRiskInsRiskReportVo().riskReportMainVo?.isOurCompanyFlag){
            "1"->"是"
            else->"否"
        })
        exploreComCodeCNameTs.updateValue(value = getRiskInsRiskReportVo().riskReportMainVo?.explorecomCodeCName?:"")
        explorerCNameTs.updateValue(value = getRiskInsRiskReportVo().riskReportMainVo?.explorerCName?:"")

        // The affiliated-unit row is filled only when the flag is exactly "0". For null, "1" or
        // any other value it is set to GONE, so a null flag gives "否" above with no
        // affiliated-unit row.
        if (getRiskInsRiskReportVo().riskReportMainVo?.isOurCompanyFlag == "0"){
            ascriptionCompanyTs.updateValue(value = getRiskInsRiskReportVo().riskReportMainVo?.affiliatedUnit?:"")
        }
        else{
            ascriptionCompanyTs.visibility=View.GONE
        }

        // The picker opens on the stored survey date, or on getCurrentDate() when none is stored.
        exploreDateTs.endClickFunc = {
            val da = getRiskInsRiskReportVo().riskReportMainVo?.exploreDate?: getCurrentDate()
            DatePickerFragment().show(childFragmentManager,"DatePickerFragment",da) {
                // The chosen date is written into the supplied report before the row is refreshed,
                // so the caller's object holds the new value and not just the screen.
                getRiskInsRiskReportVo().riskReportMainVo?.exploreDate = it
                exploreDateTs.updateValue(it)
            }
        }
    }

    /**
     * super.show only commits a fragment transaction, which runs later, so the supplier is
     * assigned before initArgs and initView read it.
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        // Passing false for attachToParent inflates the layout without adding it to the container,
        // leaving that step to the fragment machinery.
        return SingleContentLayoutBinding.inflate(inflater,container,false)
    }
}
