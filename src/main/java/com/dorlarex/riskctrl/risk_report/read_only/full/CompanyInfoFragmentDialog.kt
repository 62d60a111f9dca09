/*
 * Displays a read-only bottom-up dialog of an insured company's basic details, taken from a risk
 * report that a caller-supplied lambda returns. The caller opens it through show(), which stores
 * that lambda; initArgs closes the dialog if no lambda was stored. initView then adds one row per
 * field to the layout's content container, fills each row from the report, and wires two list
 * rows. Tapping one of those list rows opens a nested ListOnlyShowFragmentDialog listing the
 * report's addresses or past claims, or shows a toast when that list is empty.
 */
package com.dorlarex.riskctrl.risk_report.read_only.full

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
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.list_template.ListOnlyShowFragmentDialog
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class CompanyInfoFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {


    /**
     * Assigned only by show(). It is called again for every field read and every click, so each
     * read uses whatever report it returns at that moment.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    override var title: String = "企业基本信息"

    /**
     * Passing false for attachToParent only inflates the binding and leaves attaching its root to
     * the caller.
     */
    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(
            inflater,
            container,
            false
        )
    }


    private lateinit var insuredNameTs: TextShowComponent //名称

    private lateinit var insuredCodeTs: TextShowComponent //代码

    private lateinit var insuredTypeTs: TextShowComponent //被保险人类型

    /**
     * Row for the address detail, labelled as the survey address.
     */
    private lateinit var addressDetailTs: TextShowComponent

    private lateinit var businessSourceCNameTs: TextShowComponent //行业分类名字

    private lateinit var businessClassTs: TextShowComponent //行业分类代码

    private lateinit var unitNatureTs: TextShowComponent

    private lateinit var underwriteStatusTs: TextShowComponent

    private lateinit var explainTs: TextShowComponent

    /**
     * Row showing how many addresses the report holds; tapping its end icon opens the address
     * list.
     */
    private lateinit var riskReportAddressListEClick: EndClickCustomComponent

    /**
     * Row showing how many claim records the report holds; tapping its end icon opens the claim
     * list.
     */
    private lateinit var riskReportClaimListEClick: EndClickCustomComponent

    override fun initView(view: View) {
        // One LayoutParams instance is shared by every row, so all rows get the same 20dp bottom
        // margin and 23dp start and end margins. A later change to centerLp would affect all of
        // them.
        val centerLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        centerLp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        centerLp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        centerLp.marginEnd = requireContext().dp2px(R.dimen.dp_23)


        insuredNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人名称"
            )
        )
        // Rows appear in the order they are added: name, code, type, address, industry name,
        // industry code, address list, nature, past underwriting, claim list, supplement.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(insuredNameTs, centerLp)

        insuredCodeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人代码"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(insuredCodeTs, centerLp)

        // Unlike the plain rows, this Builder also receives insured_type, as do the nature and
        // underwriting rows below.
        insuredTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人类型",
                insured_type
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(insuredTypeTs, centerLp)


        addressDetailTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "查勘地址"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(addressDetailTs, centerLp)


        businessSourceCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "行业分类名称"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(businessSourceCNameTs, centerLp)

        businessClassTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "行业分类代码"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(businessClassTs, centerLp)

        riskReportAddressListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "标的地址",
                R.drawable.ic_list
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(riskReportAddressListEClick, centerLp)


        unitNatureTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人性质",
                unitNature_number
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(unitNatureTs, centerLp)

        underwriteStatusTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "以往承保情况",
                underwriteStatus
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(underwriteStatusTs, centerLp)



        riskReportClaimListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "历史损失记录",
                R.drawable.ic_list
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(riskReportClaimListEClick, centerLp)

        explainTs= TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "客户信息补充"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(explainTs, centerLp)


        // Every missing field falls back to an empty string, so the rows never receive null for
        // these text fields.
        insuredNameTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.insuredName?:"")
        insuredCodeTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.insuredCode?:"")
        insuredTypeTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.insuredType?:"")
        addressDetailTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.addressDetail?:"")
        businessSourceCNameTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.businessSourceCName?:"")
        businessClassTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.businessClass?:"")
        // Shows the list's size as text; for example, three addresses display "3".
        riskReportAddressListEClick.updateValue(
            getRiskInsRiskReportVo()?.riskReportAddressList?.size.toString()
        )
        unitNatureTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.unitNature?:"")
        underwriteStatusTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.underwriteStatus?:"")
        riskReportClaimListEClick.updateValue(
            getRiskInsRiskReportVo()?.riskReportClaimList?.size.toString()
        )
        explainTs.updateValue(getRiskInsRiskReportVo()?.riskReportMainVo?.explain?:"")


        // Handler for the address row. A null or empty list only shows a toast; otherwise it
        // builds a one-column table with one row per address.
        riskReportAddressListEClick.endClickFunc = {
            if (getRiskInsRiskReportVo().riskReportAddressList.isNullOrEmpty()) {
                toastLongShow("空信息")
            } else {
                val titleList: MutableList<String> = mutableListOf()
                // A single blank heading keeps the title list the same length as each one-element
                // content array.
                titleList.add("")
                val contentList: MutableList<Array<String>> = mutableListOf()

                // The `!!` relies on the isNullOrEmpty check just above having found a non-empty
                // list.
                getRiskInsRiskReportVo()?.riskReportAddressList!!.forEach {
                    val content: Array<String> = arrayOf(
                        it.itemAddress ?: ""
                    )
                    contentList.add(content)
                }

                // Using childFragmentManager makes the list dialog a child of this dialog rather
                // than of the activity.
                ListOnlyShowFragmentDialog().show(
                    childFragmentManager,
                    "ListOnlyShowFragmentDialog",
                    getTitle = { "标的地址" },
                    getItemTitleList = { titleList },
                    getContentList = { contentList }
                )
            }
        }




        // Handler for the claim row. It mirrors the address handler but produces six columns per
        // claim.
        riskReportClaimListEClick.endClickFunc = {
            if (getRiskInsRiskReportVo().riskReportClaimList.isNullOrEmpty()) {
                toastLongShow("空信息")
            } else {
                // These six headings line up by position with the six entries of each content
                // array built below.
                val titleList: MutableList<String> = mutableListOf()
                titleList.add("出险原因")
                titleList.add("出险日期")
                titleList.add("出险部位和地址")
                titleList.add("损失详细描述")
                titleList.add("有无整改")
                titleList.add("整改措施")
                val contentList: MutableList<Array<String>> = mutableListOf()

                getRiskInsRiskReportVo()?.riskReportClaimList!!.forEach {
                    // Maps the rectification flag to display text: "A" becomes 有, "B" becomes 无,
                    // and any other value, including null, stays empty.
                    var abarbeitungFlagTrans = ""
                    if (it.abarbeitungFlag == "A") {
                        abarbeitungFlagTrans = "有"
                    } else if (it.abarbeitungFlag == "B") {
                        abarbeitungFlagTrans = "无"
                    }
                    // Null claim fields become empty strings, so every row always has exactly six
                    // cells.
                    val content: Array<String> = arrayOf(
                        it.riskReason ?: "",
                        it.riskDate ?: "",
                        it.riskPosition ?: "",
                        it.loseInfo ?: "",
                        abarbeitungFlagTrans,
                        it.abarbeitungMeasure ?: ""
                    )
                    contentList.add(content)
                }

                ListOnlyShowFragmentDialog().show(
                    childFragmentManager,
                    "ListOnlyShowFragmentDialog",
                    getTitle = { "历史损失记录" },
                    getItemTitleList = { titleList },
                    getContentList = { contentList }
                )
            }
        }


    }

    /**
     * The lambda is not saved with the fragment. A dialog the fragment manager recreates without
     * going through show() therefore has no data source, and it closes itself here instead of
     * failing later in initView.
     */
    override fun initArgs() {
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * Entry point callers must use instead of the inherited show(), because only this overload
     * sets the data lambda. The lambda is assigned right after super.show(), so it has to be in
     * place before initArgs and initView read it.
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
