/*
 * A read-only bottom sheet showing the building section of a risk report, with every value pulled
 * from the supplier that show() stores. initView adds one display row per field to the
 * R.id.content LinearLayout, in a fixed order that is also the on-screen order. It then fills the
 * rows from the first riskReportConstructList entry and totals the assetsRatio of every
 * riskReportConstructInfoList entry. Some rows are shown or hidden by the stored codes of other
 * fields. Tapping the end icon of the total row opens a nested table dialog listing each construct
 * info entry.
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
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.getReport_full_building_buildOneFiveHFlag
import com.dorlarex.riskctrl.commonn.data.getReport_full_building_pipeline
import com.dorlarex.riskctrl.commonn.data.getReport_full_building_property
import com.dorlarex.riskctrl.commonn.data.getReport_full_building_stru
import com.dorlarex.riskctrl.commonn.data.getReport_full_building_time
import com.dorlarex.riskctrl.commonn.data.getReport_full_building_underAssetsProperty
import com.dorlarex.riskctrl.commonn.data.getReport_full_building_underAssetsRatio
import com.dorlarex.riskctrl.components.input_component.CheckBoxOnlyShowGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.components.list_template.ListOnlyShowFragmentDialog
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import java.math.BigDecimal

// 建筑物
class BuildingsFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    override var title = "建筑物"

    private lateinit var constructInfoListEClick: EndClickCustomComponent
    private lateinit var underAssetsFlagRB: RB2GroupOnlyShowComponent
    private lateinit var underAssetsPropertyTs: TextShowComponent
    private lateinit var underAssetsRatioTs: TextShowComponent
    private lateinit var pipelineTs: TextShowComponent
    private lateinit var buildOneFiveHFlagTs: TextShowComponent
    private lateinit var lightningProRB: RB2GroupOnlyShowComponent
    private lateinit var fireproofingTypeCB: CheckBoxOnlyShowGroup
    private lateinit var fireproofingFlagRB: RB2GroupOnlyShowComponent
    private lateinit var hiddenDescriptionTs: TextShowComponent
    private lateinit var addMessageTs: TextShowComponent

    /**
     * dismissAllowingStateLoss is used so that closing here does not throw if the host's state has
     * already been saved.
     */
    override fun initArgs() { if (getRiskInsRiskReportVo() == null) dismissAllowingStateLoss() }

    /**
     * Set only through show(manager, tag, supplier). Opening the dialog any other way (or the
     * system recreating it) leaves it returning null, and the dialog closes in initArgs.
     */
    var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo? = { null }

    /**
     * Running decimal sum kept as a string, so a report with no ratios shows "0". It is read back
     * through BigDecimal on each addition.
     */
    var totalAssetsRatio = "0"


    /**
     * requireView() is called throughout, so the view from viewBind must already exist, and its
     * layout must contain a LinearLayout with id content.
     */
    override fun initView(view: View) {
        // The same llLp instance is passed to every field row, giving each a 20dp bottom margin
        // and 23dp side margins. titleLp sets only a bottom margin, so the section title spans the
        // full width.
        val llLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        llLp.setMarginStart(dp2px(requireContext(), R.dimen.dp_23))
        llLp.setMarginEnd(dp2px(requireContext(), R.dimen.dp_23))
        val titleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        // conditionForSatisfy receives the value string and is true only when it is exactly "100".
        // The prefix and suffix are given to the component next to the value set by updateValue
        // below.
        constructInfoListEClick = EndClickCustomComponent(
            requireContext(), builder = EndClickCustomComponent.Builder(
                title = "建筑情况", endIconDrawableRes = R.drawable.ic_list, suffix_value = "%",
                prefix_value = "比例总和 = ",
                conditionForSatisfy = { it == "100" }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            constructInfoListEClick,
            llLp
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "地下资产"),
            titleLp
        )

        // Each option pairs a label with the code stored in the report. The checks on "A" and "B"
        // further down compare against these same codes.
        underAssetsFlagRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "是否存在地下资产",
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            underAssetsFlagRB,
            llLp
        )

        underAssetsPropertyTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("保险资产浸水受损性质",
                getReport_full_building_underAssetsProperty()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            underAssetsPropertyTs,
            llLp
        )

        underAssetsRatioTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("保险可水损资产占比",
                getReport_full_building_underAssetsRatio()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            underAssetsRatioTs,
            llLp
        )

        pipelineTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("排水管情况",
                getReport_full_building_pipeline()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            pipelineTs,
            llLp
        )

        buildOneFiveHFlagTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("建筑是否高耸/孤立/突出",
                getReport_full_building_buildOneFiveHFlag()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            buildOneFiveHFlagTs,
            llLp
        )

        lightningProRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "是否安装避雷设施",
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            lightningProRB,
            llLp
        )

        // Three options with codes A, B and C. The stored fireproofingType string is handed
        // unchanged to this group.
        fireproofingTypeCB = CheckBoxOnlyShowGroup(
            requireContext(), CheckBoxOnlyShowGroup.Builder("建筑物内建筑防火分隔设施类型",
                listOf(
                    Pair("防火门", "A"),
                    Pair("防火墙", "B"),
                    Pair("防火窗帘", "C")
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            fireproofingTypeCB,
            llLp
        )

        fireproofingFlagRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "防火分隔设施是否有效",
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            fireproofingFlagRB,
            llLp
        )

        // Built with a title only, with no option list from getReport_full_building_*, unlike the
        // rows above. The free-text field is shown as passed.
        hiddenDescriptionTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("隐患部位和风险隐患描述")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            hiddenDescriptionTs,
            llLp
        )

        addMessageTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("补充说明信息")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            addMessageTs,
            llLp
        )


        // Each assetsRatio is parsed as a BigDecimal, so the sum stays exact in decimal (e.g.
        // "33.3" + "66.7" gives "100.0"). A null or empty ratio is skipped; a non-numeric ratio
        // throws here.
        getRiskInsRiskReportVo()?.riskReportConstructInfoList?.forEach {
            it.assetsRatio?.takeIf { r -> r.isNotEmpty() }?.let { r ->
                totalAssetsRatio = BigDecimal(totalAssetsRatio).add(BigDecimal(r)).toString()
            }
        }
        // By this point the sum covers every non-empty ratio. For example, "40" and "60" give
        // "100", which meets the row's condition above.
        constructInfoListEClick.updateValue(totalAssetsRatio)


        // Only the first entry of riskReportConstructList is read. An empty list, a null list or a
        // null report falls back to the empty string.
        underAssetsFlagRB.updateValue(
            getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.underAssetsFlag ?: ""
        )
        // Only the code "A" shows the two dependent rows. Any other value, including null or "",
        // hides them. Their values are still set just below while they are hidden.
        if (getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.underAssetsFlag == "A") {
            underAssetsPropertyTs.visible()
            underAssetsRatioTs.visible()
        } else {
            underAssetsPropertyTs.hide()
            underAssetsRatioTs.hide()
        }
        underAssetsPropertyTs.updateValue(
            getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.underAssetsProperty ?: ""
        )
        underAssetsRatioTs.updateValue(
            getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.underAssetsRatio ?: ""
        )
        pipelineTs.updateValue(
            getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.pipeline ?: ""
        )
        buildOneFiveHFlagTs.updateValue(
            getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.buildOneFiveHFlag ?: ""
        )
        lightningProRB.updateValue(
            getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.lightningPro ?: ""
        )
        fireproofingTypeCB.updateValue(
            getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.fireproofingType ?: ""
        )
        // The flag row is hidden when the type is null, empty or the literal text "[]". Its value
        // is set only in the visible branch, so a hidden flag row keeps whatever value it had
        // before.
        if (getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.fireproofingType.isNullOrEmpty() ||
            getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.fireproofingType == "[]") {
            fireproofingFlagRB.hide()
        } else {
            fireproofingFlagRB.visible()
            fireproofingFlagRB.updateValue(
                getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.fireproofingFlag ?: ""
            )
        }
        // This test reads fireproofingFlag straight from the data, not from the flag row's
        // visibility. For example, type "[]" with flag "B" hides the flag row but still shows the
        // description.
        if (getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.fireproofingFlag == "B") {
            hiddenDescriptionTs.visible()
            hiddenDescriptionTs.updateValue(
                getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.hiddenDescription ?: ""
            )
        } else {
            hiddenDescriptionTs.hide()
        }
        addMessageTs.updateValue(
            getRiskInsRiskReportVo()?.riskReportConstructList?.getOrNull(0)?.addMessage ?: ""
        )
        // The supplier is called again when the icon is tapped, so the table reflects the report
        // at that moment rather than when the view was built. A null or empty list shows a toast
        // instead of the table.
        constructInfoListEClick.endClickFunc = {
            if (getRiskInsRiskReportVo()?.riskReportConstructInfoList.isNullOrEmpty()) {
                toastLongShow("空信息")
            } else {
                // Six column headers. Each row array built below must list its six values in this
                // same order.
                val title = mutableListOf(
                    "建筑名称", "建筑结构", "建筑年份", "地下可水损资产额（元）", "占用性质", "资产占比（%）",
                )
                val content = arrayListOf<Array<String>>()
                // The !! relies on the isNullOrEmpty check just above having passed for this same
                // tap.
                getRiskInsRiskReportVo()?.riskReportConstructInfoList!!.forEach {
                    content.add(
                        arrayOf(
                            it.constructName ?: "",
                            getContentByCode(it.constructBuild ?: "", getReport_full_building_stru()),
                            getContentByCode(it.constructYear ?: "", getReport_full_building_time()),
                            it.underWaterAssets ?: "",
                            getContentByCode(it.occupancy ?: "", getReport_full_building_property()),
                            it.assetsRatio ?: ""
                        )
                    )
                }

                // The child fragment manager ties the nested dialog to this dialog's fragment
                // lifecycle.
                ListOnlyShowFragmentDialog().show(
                    childFragmentManager, "ListOnlyShowFragmentDialog",
                    getTitle = { "建筑信息" },
                    getItemTitleList = { title },
                    getContentList = { content }
                )
            }
        }
    }

    /**
     * Opens the dialog and keeps the report supplier used by initArgs, initView and the end-icon
     * handler.
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo?) {
        super.show(manager, tag)
        // DialogFragment.show commits its transaction asynchronously, so assigning the supplier
        // right after super.show still happens before the fragment's lifecycle callbacks run.
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }

    /**
     * Inflates without attaching to the container, as a dialog fragment's view is added by the
     * fragment framework rather than by the inflater.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?):
            SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

}
