/*
 * Shows an insured company's basic details from a risk report in a read-only bottom sheet. The
 * caller passes a supplier function to show(). initView then builds a fixed column of display rows
 * in the binding's content container and fills each row from that supplier. Two list rows open a
 * ListOnlyShowFragmentDialog that shows the report's addresses or claims. The supplier must be
 * assigned before initView runs; initArgs dismisses the dialog if it was never set.
 */
package com.dorlarex.riskctrl.risk_report.read_only.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.list_template.ListOnlyShowFragmentDialog
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class CompanyInfoFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {

    override var title: String = "企业基本信息"
    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * The supplier is called again at every read instead of being cached, so each value reflects
     * whatever report it returns at that moment. Reading it before show() assigns it throws,
     * because it is lateinit.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo?


    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var insuredTypeTs: TextShowComponent
    private lateinit var addressDetailTs: TextShowComponent
    private lateinit var businessSourceCNameTs: TextShowComponent
    private lateinit var businessClassTs: TextShowComponent

    private lateinit var riskReportAddressListEClick: EndClickCustomComponent

    private lateinit var unitNatureTs: TextShowComponent
    private lateinit var underwriteStatusTs: TextShowComponent
    private lateinit var historyLoseFlagRB: RB2GroupOnlyShowComponent
    private lateinit var riskReportClaimListEClick: EndClickCustomComponent

    override fun initView(view: View)  {
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This single LayoutParams instance is passed to every addView below, so all rows share
        // the same bottom and side margins.
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)


        // Rows appear top to bottom in the order they are added here, so reordering these blocks
        // reorders the screen.
        insuredNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保险人名称")
        )
        binding.content.addView(insuredNameTs, lp)
        insuredCodeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保险人代码")
        )
        binding.content.addView(insuredCodeTs, lp)
        insuredTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保险人类型", insured_type)
        )
        binding.content.addView(insuredTypeTs, lp)
        addressDetailTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("查勘地址")
        )
        binding.content.addView(addressDetailTs, lp)
        businessSourceCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("行业分类名称")
        )
        binding.content.addView(businessSourceCNameTs, lp)
        businessClassTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("行业分类代码")
        )
        binding.content.addView(businessClassTs, lp)
        riskReportAddressListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder("标的地址", R.drawable.ic_list)
        )
        binding.content.addView(riskReportAddressListEClick, lp)


        unitNatureTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保险人性质", unitNature_number)
        )
        binding.content.addView(unitNatureTs, lp)
        underwriteStatusTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("以往承保情况", underwriteStatus)
        )
        binding.content.addView(underwriteStatusTs, lp)
        // Each pair maps a displayed label to the stored code, so a historyLoseFlag of "1" or "0"
        // selects the matching option.
        historyLoseFlagRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("三年历史赔付损失记录", listOf("有" to "1", "无" to "0"))
        )
        binding.content.addView(historyLoseFlagRB, lp)
        riskReportClaimListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder("三年历史损失记录", R.drawable.ic_list)
        )
        binding.content.addView(riskReportClaimListEClick, lp)



        // A null report, main record or field at any level falls back to an empty string, so every
        // row always receives a non-null value.
        insuredNameTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.insuredName?:"")
        insuredCodeTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.insuredCode?:"")
        insuredTypeTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.insuredType?:"")
        addressDetailTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.addressDetail?:"")
        businessSourceCNameTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.businessSourceCName?:"")
        businessClassTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.businessClass?:"")

        // The row shows the count of addresses: an empty list gives "0". A null list or report
        // makes the safe call yield null, and Kotlin's toString on null gives the text "null".
        riskReportAddressListEClick.updateValue(getRiskInsRiskReportVo()?.riskReportAddressList?.size.toString())

        unitNatureTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.unitNature?:"")
        underwriteStatusTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.underwriteStatus?:"")
        historyLoseFlagRB.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.historyLoseFlag?:"")
        // Only a flag of exactly "1" shows the claim row with its count. "0", null or any other
        // value hides it, which matches the "无" option above.
        if(getRiskInsRiskReportVo()?.riskReportMainVo?.historyLoseFlag == "1") {
            riskReportClaimListEClick.visible()
            riskReportClaimListEClick.updateValue(getRiskInsRiskReportVo()?.riskReportClaimList?.size.toString())
        } else {
            riskReportClaimListEClick.hide()
        }

        // When the address list is null or empty, the handler shows a toast and returns without
        // opening the list dialog.
        riskReportAddressListEClick.endClickFunc = setEndClickFunc@{
            if (getRiskInsRiskReportVo()!!.riskReportAddressList.isNullOrEmpty()) {
                "空信息".toastLongShow()
                return@setEndClickFunc
            }
            // There is one blank column title because each address row holds a single value. Each
            // content row is therefore a one-element array.
            val titleList = mutableListOf<String>("")
            val contentList = mutableListOf<Array<String>>()
            getRiskInsRiskReportVo()?.riskReportAddressList!!.forEach { item->
                contentList.add(arrayOf(
                    item.itemAddress?:""
                ))
            }
            ListOnlyShowFragmentDialog()
                .show(childFragmentManager, "ListOnlyShowFragmentDialog",
                    getTitle = {"标的地址"},
                    getItemTitleList = {titleList},
                    getContentList = {contentList})
        }
        riskReportClaimListEClick.endClickFunc = setEndClickFunc@{
            if (getRiskInsRiskReportVo()!!.riskReportClaimList.isNullOrEmpty()) {
                "空信息".toastLongShow()
                return@setEndClickFunc
            }
            // These six titles line up by position with the six values built for each claim below.
            // Adding or removing a column means changing both lists together.
            val titleList = mutableListOf<String>(
                "出险原因",
                "出险日期",
                "出险部位和地址",
                "损失详细描述",
                "有无整改",
                "整改措施")
            val contentList = mutableListOf<Array<String>>()
            getRiskInsRiskReportVo()?.riskReportClaimList!!.forEach { item->
                var abarbeitungFlag = ""
                // The stored code is turned into a label: "A" becomes "有", "B" becomes "无", and
                // any other value, including null, leaves the cell empty.
                if(item.abarbeitungFlag=="A"){
                    abarbeitungFlag = "有"
                } else if(item.abarbeitungFlag=="B"){
                    abarbeitungFlag = "无"
                }
                contentList.add(arrayOf(
                    item.riskReason?:"",
                    item.riskDate?:"",
                    item.riskPosition?:"",
                    item.loseInfo?:"",
                    abarbeitungFlag,
                    item.abarbeitungMeasure?:""
                ))
            }
            // The child fragment manager ties the list dialog to this dialog's lifecycle. The
            // lambdas hand over the lists built above.
            ListOnlyShowFragmentDialog()
                .show(childFragmentManager, "ListOnlyShowFragmentDialog",
                    getTitle = {"历史损失记录"},
                    getItemTitleList = {titleList},
                    getContentList = {contentList})
        }
    }

    /**
     * Guards against an instance whose supplier was never assigned, for example one created
     * without going through show(). It dismisses immediately instead of letting initView read the
     * unset lateinit. State loss is allowed so the dismissal can happen even after state has been
     * saved.
     */
    override fun initArgs() {
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * This is the entry point callers should use. It adds the supplier to the standard show call,
     * and the dialog depends on that supplier.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        getRiskInsRiskReportVo: () -> RiskInsRiskReportVo?
    ) {
        super.show(manager, tag)
        // The supplier is assigned right after the show call. initArgs and initView then see it
        // when they run, and the dialog stays open.
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
