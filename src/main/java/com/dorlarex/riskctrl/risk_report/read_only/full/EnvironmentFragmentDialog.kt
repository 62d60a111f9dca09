/*
 * Builds a read-only bottom sheet that shows the geography and natural environment entries of a
 * risk report as a vertical list of labelled value rows. A caller opens it through the custom show
 * overload, which stores a supplier of RiskInsRiskReportVo in getRiskInsRiskReportVo. initArgs
 * closes the dialog when no supplier was stored. initView then creates every row, appends each to
 * the content LinearLayout in the fixed order they appear on screen, and afterwards fills them
 * from the first element of riskReportEnvironmentList. Three rows are shown or hidden depending on
 * the value of another field. The supplier is invoked again for every single value read, so it is
 * called many times during one initView.
 */
package com.dorlarex.riskctrl.risk_report.read_only.full

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.report_full_environment_collapseHis
import com.dorlarex.riskctrl.commonn.data.report_full_environment_distanceAround
import com.dorlarex.riskctrl.commonn.data.report_full_environment_earthquakeHis
import com.dorlarex.riskctrl.commonn.data.report_full_environment_earthquakeNum
import com.dorlarex.riskctrl.commonn.data.report_full_environment_eastConstruction
import com.dorlarex.riskctrl.commonn.data.report_full_environment_eastOccupation
import com.dorlarex.riskctrl.commonn.data.report_full_environment_haveBlizzard
import com.dorlarex.riskctrl.commonn.data.report_full_environment_haveCollapse
import com.dorlarex.riskctrl.commonn.data.report_full_environment_haveCyclone
import com.dorlarex.riskctrl.commonn.data.report_full_environment_haveEarthquake
import com.dorlarex.riskctrl.commonn.data.report_full_environment_havePonding
import com.dorlarex.riskctrl.commonn.data.report_full_environment_haveThunder
import com.dorlarex.riskctrl.commonn.data.report_full_environment_insTerrain
import com.dorlarex.riskctrl.commonn.data.report_full_environment_itemAreaType
import com.dorlarex.riskctrl.commonn.data.report_full_environment_itemEnvironment
import com.dorlarex.riskctrl.commonn.data.report_full_environment_northConstruction
import com.dorlarex.riskctrl.commonn.data.report_full_environment_northOccupation
import com.dorlarex.riskctrl.commonn.data.report_full_environment_snowLossHistory
import com.dorlarex.riskctrl.commonn.data.report_full_environment_southConstruction
import com.dorlarex.riskctrl.commonn.data.report_full_environment_southOccupation
import com.dorlarex.riskctrl.commonn.data.report_full_environment_westConstruction
import com.dorlarex.riskctrl.commonn.data.report_full_environment_westOccupation
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_comparedTerrain
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * The binding type argument must match what viewBind returns, since the base dialog is generic
 * over that binding.
 */
class EnvironmentFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    /**
     * Replaces the base dialog's title with the heading for geography and natural environment.
     * Inside initView a local val named title hides this property, so code there must write
     * this.title to reach it.
     */
    override var title: String = "地理及自然环境"

    /**
     * Supplier of the report rather than the report itself. It is public and lateinit: the show
     * overload assigns it, initArgs checks isInitialized on it, and initView calls it for each
     * value. Calling it while unset throws UninitializedPropertyAccessException, so it must be
     * assigned before initView runs.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo
    /**
     * Every component field below is lateinit and assigned exactly once in initView. Reading any
     * of them before initView has run throws.
     */
    private lateinit var aveRainfalTs: TextShowComponent//区域年平均降雨量(mm)

    private lateinit var havePondingTs: TextShowComponent//历史是否发生过积水

    private lateinit var pondingTs: TextShowComponent//最高积水水位(mm)

    private lateinit var haveBlizzardTs: TextShowComponent//区域降雪量暴雪记录

    private lateinit var itemAreaTypeTs: TextShowComponent//标的所在区域类型

    private lateinit var itemEnvironmentTs: TextShowComponent//标的周围环境

    private lateinit var itemDistanceTs: TextShowComponent//沿江河湖海或靠山距离（m）

    private lateinit var comparedTerrainTs: TextShowComponent//周围道路或建筑物相比

    private lateinit var comparedDegreeTs: TextShowComponent//比较程度

    private lateinit var insTerrainTs: TextShowComponent//企业内地势情况

    private lateinit var lowGoodsTs: TextShowComponent//低洼处标的物存放情况

    private lateinit var snowLossHistoryTs: TextShowComponent//厂区历史雪灾损失

    private lateinit var addEnvironmentTs: TextShowComponent//标的周围环境补充

    private lateinit var haveCycloneTs: TextShowComponent//热带气旋影响程度

    private lateinit var cycloneMonthTs: TextShowComponent//热带气旋影响月份

    private lateinit var entryNumTs: TextShowComponent//登陆个数

    private lateinit var entryLevTs: TextShowComponent//登陆最大等级

    private lateinit var impactNumTs: TextShowComponent//影响个数

    private lateinit var impactLevTs: TextShowComponent//影响最大等级

    private lateinit var haveEarthquakeTs: TextShowComponent//是否位于地震带上

    private lateinit var earthquakeHisTs: TextShowComponent//所在地区地震最高烈度

    private lateinit var earthquakeNumTs: TextShowComponent//近十年地震损失次数

    private lateinit var haveThunderTs: TextShowComponent//所在地属于

    private lateinit var haveCollapseTs: TextShowComponent//是否处于泥石流、滑坡、崩塌多发区

    private lateinit var collapseHisTs: TextShowComponent//是否发生过重大泥石流、滑坡、崩塌灾害


    /**
     * The sixteen fields from here through northHeightTs describe neighbouring buildings, four per
     * compass direction: occupation, distance, construction and height. Only occupation and
     * construction are built with a choiceMap. Distance and height carry a title alone.
     */
    private lateinit var eastOccupationTs: TextShowComponent//(东)占用性质

    private lateinit var eastDistanceTs: TextShowComponent//(东)距离（米）

    private lateinit var eastConstructionTs: TextShowComponent//(东)建筑结构

    private lateinit var eastHeightTs: TextShowComponent//(东)建筑高度（米）

    private lateinit var westOccupationTs: TextShowComponent//(西)占用性质

    private lateinit var westDistanceTs: TextShowComponent//(西)距离（米）

    private lateinit var westConstructionTs: TextShowComponent//(西)建筑结构

    private lateinit var westHeightTs: TextShowComponent//(西)建筑高度（米）

    private lateinit var southOccupationTs: TextShowComponent//(南)占用性质

    private lateinit var southDistanceTs: TextShowComponent//(南)距离（米）

    private lateinit var southConstructionTs: TextShowComponent//(南)建筑结构

    private lateinit var southHeightTs: TextShowComponent//(南)建筑高度（米）

    private lateinit var northOccupationTs: TextShowComponent//(北)占用性质

    private lateinit var northDistanceTs: TextShowComponent//(北)距离（米）

    private lateinit var northConstructionTs: TextShowComponent//(北)建筑结构

    private lateinit var northHeightTs: TextShowComponent//(北)建筑高度（米）

    private lateinit var distanceAroundTs: TextShowComponent//与周边建筑物间距

    /**
     * This is the only field of type RB2GroupOnlyShowComponent. Every other row in the dialog is a
     * TextShowComponent.
     */
    private lateinit var burningFlagRB: RB2GroupOnlyShowComponent//建筑物间过道是否堆放可燃物可能导致延烧

    private lateinit var addMessageTs: TextShowComponent//信息补充

    /**
     * Inflates with attachToParent set to false, so the fragment machinery attaches the root
     * itself and it is not added to container twice.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * The check only dismisses. dismissAllowingStateLoss is used so the close does not throw when
     * the fragment state has already been saved, as happens on a system-driven recreate.
     */
    override fun initArgs() {
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * Builds all rows first and fills them afterwards. Every row is added before any value is
     * read, so the hide and visible calls further down act on rows that already sit in the
     * container.
     */
    override fun initView(view: View) {
        //View之间的间距
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            // This one lp instance is passed to every data row, so changing these margins changes
            // the spacing of all rows at once. Start and end margins inset the rows from the
            // sides.
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Used only for the two section headers. It sets just a bottom margin and no start or end
        // margins, so headers span the width that the data rows are inset from.
        val title = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        }
        // Every row follows the same two steps. It is built with a Builder that carries its title
        // and, for coded answers, a choiceMap. It is then appended to the content container with
        // lp.
        aveRainfalTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "区域年平均降雨量(mm)")
        )
        // requireView() throws if the fragment has no view yet, so this lookup only works once
        // initView is running. The order of the addView calls alone sets the order on screen.
        requireView().findViewById<LinearLayout>(R.id.content).addView(aveRainfalTs, lp)
        // Rows for coded answers pass their matching report_full_environment map as choiceMap.
        // Free-text or numeric rows like the one above pass a title only.
        havePondingTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "历史是否发生过积水",
                choiceMap = report_full_environment_havePonding
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(havePondingTs, lp)
        // Added unconditionally, like every conditional row. Whether it is seen is decided later
        // from havePonding.
        pondingTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "最高积水水位(mm)")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(pondingTs, lp)
        haveBlizzardTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "区域降雪量暴雪记录",
                choiceMap = report_full_environment_haveBlizzard
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveBlizzardTs, lp)
        itemAreaTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "标的所在区域类型",
                choiceMap = report_full_environment_itemAreaType
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(itemAreaTypeTs, lp)
        itemEnvironmentTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "标的周围环境",
                choiceMap = report_full_environment_itemEnvironment
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(itemEnvironmentTs, lp)
        itemDistanceTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "沿江河湖海或靠山距离（m）")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(itemDistanceTs, lp)
        // This is the only row whose choiceMap comes from the report_simple_environment set. Every
        // other map in this dialog is from the report_full_environment set.
        comparedTerrainTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "周围道路或建筑物相比",
                choiceMap = report_simple_environment_comparedTerrain
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(comparedTerrainTs, lp)
        comparedDegreeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "比较程度")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(comparedDegreeTs, lp)
        insTerrainTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "企业内地势情况",
                choiceMap = report_full_environment_insTerrain
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insTerrainTs, lp)
        // Added unconditionally. Its visibility is decided later from insTerrain.
        lowGoodsTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "低洼处标的物存放情况")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lowGoodsTs, lp)
        snowLossHistoryTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "厂区历史雪灾损失",
                choiceMap = report_full_environment_snowLossHistory
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(snowLossHistoryTs, lp)
        addEnvironmentTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "标的周围环境补充")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addEnvironmentTs, lp)
        // First section header, placed between the general rows and the tropical cyclone rows. It
        // is not kept in a field, so nothing updates it afterwards.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "标的所在省份近5年热带气旋情况"), title)
        haveCycloneTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "热带气旋影响程度",
                choiceMap = report_full_environment_haveCyclone
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveCycloneTs, lp)
        // Added unconditionally. Its visibility is decided later from haveCyclone.
        cycloneMonthTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "热带气旋影响月份")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(cycloneMonthTs, lp)
        // The landing and impact counts and levels are title-only rows, so their values are passed
        // through as raw strings.
        entryNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "登陆个数")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(entryNumTs, lp)
        entryLevTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "登陆最大等级")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(entryLevTs, lp)
        impactNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "影响个数")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(impactNumTs, lp)
        impactLevTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "影响最大等级")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(impactLevTs, lp)
        haveEarthquakeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "是否位于地震带上",
                choiceMap = report_full_environment_haveEarthquake
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveEarthquakeTs, lp)
        earthquakeHisTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "所在地区地震最高烈度",
                choiceMap = report_full_environment_earthquakeHis
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(earthquakeHisTs, lp)
        earthquakeNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "近十年地震损失次数",
                choiceMap = report_full_environment_earthquakeNum
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(earthquakeNumTs, lp)
        haveThunderTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "所在地属于",
                choiceMap = report_full_environment_haveThunder
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveThunderTs, lp)
        haveCollapseTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "是否处于泥石流、滑坡、崩塌多发区",
                choiceMap = report_full_environment_haveCollapse
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveCollapseTs, lp)
        collapseHisTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "是否发生过重大泥石流、滑坡、崩塌灾害",
                choiceMap = report_full_environment_collapseHis
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(collapseHisTs, lp)
        // Second section header. It starts the neighbouring buildings block, built in the order
        // east, west, south, north.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "周围建筑物状况"), title)
        eastOccupationTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "(东)占用性质",
                choiceMap = report_full_environment_eastOccupation
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(eastOccupationTs, lp)
        eastDistanceTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "(东)距离（米）")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(eastDistanceTs, lp)
        eastConstructionTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "(东)建筑结构",
                choiceMap = report_full_environment_eastConstruction
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(eastConstructionTs, lp)
        eastHeightTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "(东)建筑高度（米）")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(eastHeightTs, lp)
        westOccupationTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "(西)占用性质",
                choiceMap = report_full_environment_westOccupation
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(westOccupationTs, lp)
        westDistanceTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "(西)距离（米）")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(westDistanceTs, lp)
        westConstructionTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "(西)建筑结构",
                choiceMap = report_full_environment_westConstruction
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(westConstructionTs, lp)
        westHeightTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "(西)建筑高度（米）")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(westHeightTs, lp)
        southOccupationTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "(南)占用性质",
                choiceMap = report_full_environment_southOccupation
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(southOccupationTs, lp)
        southDistanceTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "(南)距离（米）")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(southDistanceTs, lp)
        southConstructionTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "(南)建筑结构",
                choiceMap = report_full_environment_southConstruction
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(southConstructionTs, lp)
        southHeightTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "(南)建筑高度（米）")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(southHeightTs, lp)
        northOccupationTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "(北)占用性质",
                choiceMap = report_full_environment_northOccupation
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(northOccupationTs, lp)
        northDistanceTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "(北)距离（米）")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(northDistanceTs, lp)
        northConstructionTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "(北)建筑结构",
                choiceMap = report_full_environment_northConstruction
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(northConstructionTs, lp)
        northHeightTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "(北)建筑高度（米）")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(northHeightTs, lp)
        distanceAroundTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                title = "与周边建筑物间距",
                choiceMap = report_full_environment_distanceAround
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(distanceAroundTs, lp)
        // Label and code pairs for the two-choice row. The label Yes is paired with "A" and No
        // with "B", and the stored burningFlag value is passed as is.
        val burningList = listOf("是" to "A", "否" to "B")
        burningFlagRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(title = "建筑物间过道是否堆放可燃物可能导致延烧", choiceList = burningList)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(burningFlagRB, lp)
        addMessageTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "信息补充")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addMessageTs, lp)

        // 数据回显
        aveRainfalTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.aveRainfal?:"")
        // Each read follows the same pattern. getOrNull(0) returns null when the list is null or
        // empty, the field access then yields null, and the elvis operator passes "" instead. For
        // example, with an empty riskReportEnvironmentList every row receives "". Elements after
        // index 0 are never read.
        havePondingTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.havePonding?:"")
        // String equality against "1": any other value, including null from a missing entry, hides
        // the water level row. A hidden row is never given a value, so it keeps whatever it held
        // when it was built.
        if (getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.havePonding == "1") {
            pondingTs.visible()
            pondingTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.ponding?:"")
        } else {
            pondingTs.hide()
        }
        haveBlizzardTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.haveBlizzard?:"")
        itemAreaTypeTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.itemAreaType?:"")
        itemEnvironmentTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.itemEnvironment?:"")
        itemDistanceTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.itemDistance?:"")
        comparedTerrainTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.comparedTerrain?:"")
        comparedDegreeTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.comparedDegree?:"")
        insTerrainTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.insTerrain?:"")
        // The low-lying goods row is shown only when insTerrain equals "A" exactly. For example,
        // "a", "" or a missing entry all take the hide branch and leave lowGoodsTs unfilled.
        if (getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.insTerrain == "A") {
            lowGoodsTs.visible()
            lowGoodsTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.lowGoods?:"")
        } else {
            lowGoodsTs.hide()
        }
        snowLossHistoryTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.snowLossHistory?:"")
        addEnvironmentTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.addEnvironment?:"")
        // From here the updates run in a different order from the layout. Each call touches only
        // its own row, so this order has no effect on what is shown.
        collapseHisTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.collapseHis?:"")
        haveCollapseTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.haveCollapse?:"")
        haveThunderTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.haveThunder?:"")
        earthquakeNumTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.earthquakeNum?:"")
        earthquakeHisTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.earthquakeHis?:"")
        impactLevTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.impactLev?:"")
        haveEarthquakeTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.haveEarthquake?:"")
        impactNumTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.impactNum?:"")
        entryLevTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.entryLev?:"")
        entryNumTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.entryNum?:"")
        haveCycloneTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.haveCyclone?:"")
        // This condition is inverted compared with the other two: the month row is hidden only
        // when haveCyclone is exactly "0". For example, with an empty list, haveCyclone is null,
        // and null == "0" is false. The row is then shown and receives "" as its value.
        if (getRiskInsRiskReportVo()?.riskReportEnvironmentList?.getOrNull(0)?.haveCyclone == "0") {
            cycloneMonthTs.hide()
        } else {
            cycloneMonthTs.visible()
            cycloneMonthTs.updateValue(getRiskInsRiskReportVo()?.riskReportEnvironmentList?.getOrNull(0)?.cycloneMonth?:"")
        }
        addMessageTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.addMessage?:"")
        // Passes the stored code straight to the two-choice row, which was built with burningList
        // pairing "A" and "B" to their labels.
        burningFlagRB.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.burningFlag?:"")
        northHeightTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.northHeight?:"")
        distanceAroundTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.distanceAround?:"")
        northConstructionTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.northConstruction?:"")
        northDistanceTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.northDistance?:"")
        northOccupationTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.northOccupation?:"")
        southHeightTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.southHeight?:"")
        southConstructionTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.southConstruction?:"")
        southDistanceTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.southDistance?:"")
        southOccupationTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.southOccupation?:"")
        westHeightTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.westHeight?:"")
        westConstructionTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.westConstruction?:"")
        westDistanceTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.westDistance?:"")
        westOccupationTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.westOccupation?:"")
        eastHeightTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.eastHeight?:"")
        eastConstructionTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.eastConstruction?:"")
        eastDistanceTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.eastDistance?:"")
        eastOccupationTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.eastOccupation?:"")

    }

    /**
     * Order matters here. The lambda is stored after super.show(), and this still works because
     * DialogFragment.show() only commits a fragment transaction, so initView runs later, once the
     * lambda is already set. If the system recreates this dialog on its own, for example after a
     * configuration change or process restore, show() is not called again. getRiskInsRiskReportVo
     * then stays uninitialised, and the dialog closes in initArgs.
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        super.show(manager, tag)
        // Reassigns the plain var, so a later call to show replaces any supplier stored earlier on
        // the same instance.
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
