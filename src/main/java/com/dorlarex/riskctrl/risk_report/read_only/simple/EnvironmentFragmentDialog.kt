/*
 * A read-only bottom sheet that lists the surroundings, geography and natural-hazard fields of a
 * risk report, one labelled row per field under two section titles. The caller passes a supplier
 * of the report through show(). initArgs closes the dialog when no supplier was set. initView
 * builds the rows in display order and fills each one from the first element of
 * riskReportEnvironmentList, with an empty string whenever the list, its first element or the
 * field is null. Two rows depend on other values: the ponding-level row and the cyclone-month row.
 */
package com.dorlarex.riskctrl.risk_report.read_only.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_comparedTerrain
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_earthquakeHis
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_earthquakeNum
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_haveBlizzard
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_haveCollapse
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_haveCyclone
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_haveEarthquake
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_havePonding
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_haveThunder
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_itemEnvironment
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class EnvironmentFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    override var title: String = "地理及自然环境"

    /**
     * One field per row, so that initView can build every row first and fill them all afterwards.
     * All are lateinit and are assigned only in initView; reading one before initView has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var itemEnvironmentTs: TextShowComponent
    private lateinit var comparedTerrainTs: TextShowComponent
    private lateinit var addEnvironmentTs: TextShowComponent
    private lateinit var aveRainfalTs: TextShowComponent
    private lateinit var havePondingTs: TextShowComponent
    private lateinit var pondingTs: TextShowComponent
    private lateinit var haveBlizzardTs: TextShowComponent
    private lateinit var haveCycloneTs: TextShowComponent
    private lateinit var cycloneMonthTs: TextShowComponent
    private lateinit var entryNumTs: TextShowComponent
    private lateinit var entryLevTs: TextShowComponent
    private lateinit var impactNumTs: TextShowComponent
    private lateinit var impactLevTs: TextShowComponent
    private lateinit var haveEarthquakeTs: TextShowComponent
    private lateinit var earthquakeHisTs: TextShowComponent
    private lateinit var earthquakeNumTs: TextShowComponent
    private lateinit var haveThunderTs: TextShowComponent
    private lateinit var haveCollapseTs: TextShowComponent

    /**
     * Supplier of the report, set by show(). It is invoked again for every value read in initView,
     * so each row sees whatever the supplier returns at that moment rather than a single snapshot.
     * Reading it before assignment throws, which is why initArgs checks isInitialized.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        // One LayoutParams instance is shared by every data row. Its margins are set before the
        // first addView and never changed afterwards, so all rows get a 20 bottom margin and 23
        // start and end margins, converted from dimension resources by dp2px.
        val larams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        larams.bottomMargin = dp2px(requireContext(),R.dimen.dp_20)
        larams.marginStart = dp2px(requireContext(),R.dimen.dp_23)
        larams.marginEnd = dp2px(requireContext(),R.dimen.dp_23)
        // Section titles get only a bottom margin, so unlike the data rows they have no side
        // inset.
        var titleLarams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        titleLarams.bottomMargin = dp2px(requireContext(),R.dimen.dp_20)

        // Rows appear in the order of the addView calls. The first title groups the surroundings
        // rows, and the title added further down starts the geography and natural-environment
        // rows.
        binding.content.addView(getTitleComponent(requireContext(),"周围环境"),titleLarams)

        // Rows built with a second Builder argument get one of the imported
        // report_simple_environment_* values; rows built with the label alone do not. What
        // TextShowComponent does with that value is decided inside the component.
        itemEnvironmentTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "标的周围环境",
                report_simple_environment_itemEnvironment
            )
        )
        binding.content.addView(itemEnvironmentTs,larams)
        comparedTerrainTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "周围道路或建筑物地势相比",
                report_simple_environment_comparedTerrain
            )
        )
        binding.content.addView(comparedTerrainTs,larams)
        addEnvironmentTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "标的周围环境补充")
        )
        binding.content.addView(addEnvironmentTs,larams)

        binding.content.addView(getTitleComponent(requireContext(),"地理及自然环境"),titleLarams)

        aveRainfalTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "区域年平均降雨量(mm)")
        )
        binding.content.addView(aveRainfalTs,larams)
        havePondingTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "历史是否发生过积水",
                report_simple_environment_havePonding
            )
        )
        binding.content.addView(havePondingTs,larams)

        pondingTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "最高积水水位(mm)")
        )
        binding.content.addView(pondingTs,larams)

        haveBlizzardTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "区域降雪量暴雪记录",
                report_simple_environment_haveBlizzard
            )
        )
        binding.content.addView(haveBlizzardTs,larams)

        haveCycloneTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "热带气旋影响程度",
                report_simple_environment_haveCyclone
            )
        )
        binding.content.addView(haveCycloneTs,larams)

        cycloneMonthTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "热带气旋影响月份")
        )
        binding.content.addView(cycloneMonthTs,larams)

        entryNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "(标的所在省份近5年热带气旋)登陆个数")
        )
        binding.content.addView(entryNumTs,larams)
        entryLevTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "(标的所在省份近5年热带气旋)登陆最大等级")
        )
        binding.content.addView(entryLevTs,larams)
        impactNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "(标的所在省份近5年热带气旋)影响个数")
        )
        binding.content.addView(impactNumTs,larams)
        impactLevTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "(标的所在省份近5年热带气旋)影响最大等级")
        )
        binding.content.addView(impactLevTs,larams)

        haveEarthquakeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "是否位于地震带上",
                report_simple_environment_haveEarthquake
            )
        )
        binding.content.addView(haveEarthquakeTs,larams)

        earthquakeHisTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "所在地区地震最高烈度",
                report_simple_environment_earthquakeHis
            )
        )
        binding.content.addView(earthquakeHisTs,larams)

        earthquakeNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "近十年地震损失次数",
                report_simple_environment_earthquakeNum
            )
        )
        binding.content.addView(earthquakeNumTs,larams)

        haveThunderTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "所在地属于",
                report_simple_environment_haveThunder
            )
        )
        binding.content.addView(haveThunderTs,larams)

        haveCollapseTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "是否处于泥石流、滑坡、崩塌多发区",
                report_simple_environment_haveCollapse
            )
        )
        binding.content.addView(haveCollapseTs,larams)

        // Every value comes from the first list element via getOrNull(0). A null list, an empty
        // list or a null field all end in the elvis fallback. For example, with
        // riskReportEnvironmentList = [] getOrNull(0) yields null, and the row is given "".
        aveRainfalTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.aveRainfal ?: "")
        havePondingTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.havePonding ?: "")

        // The ponding-level row is shown only when havePonding is exactly the string "1". The
        // values "0", null, an empty list or any other string hide it. The level value is written
        // only in the visible branch, so a hidden row keeps whatever text it already had.
        if (getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.havePonding == "1"){
            pondingTs.visible()
            pondingTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.ponding ?: "")
        }else{
            pondingTs.hide()
        }


        // These rows are independent of one another, so their fill order does not need to match
        // the display order.
        haveBlizzardTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.haveBlizzard ?: "")
        itemEnvironmentTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.itemEnvironment ?: "")
        comparedTerrainTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.comparedTerrain ?: "")
        addEnvironmentTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.addEnvironment ?: "")
        haveCollapseTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.haveCollapse ?: "")
        haveThunderTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.haveThunder ?: "")
        earthquakeNumTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.earthquakeNum ?:"")
        earthquakeHisTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.earthquakeHis ?: "")
        impactLevTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.impactLev ?: "")
        haveEarthquakeTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.haveEarthquake ?: "")
        impactNumTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.impactNum ?: "")
        entryLevTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.entryLev ?: "")
        entryNumTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.entryNum ?: "")
        haveCycloneTs.updateValue(getRiskInsRiskReportVo().riskReportEnvironmentList?.getOrNull(0)?.haveCyclone ?: "")
        // This is the opposite rule from the ponding row: the cyclone-month row is hidden only
        // when haveCyclone is exactly "0". A null list, an empty list or a null haveCyclone gives
        // null, which is not equal to "0". In that case the row stays visible and shows "".
        if (getRiskInsRiskReportVo()?.riskReportEnvironmentList?.getOrNull(0)?.haveCyclone == "0"){
            cycloneMonthTs.hide()
        }else{
            cycloneMonthTs.visible()
            cycloneMonthTs.updateValue(getRiskInsRiskReportVo()?.riskReportEnvironmentList?.getOrNull(0)?.cycloneMonth ?: "")
        }
    }

    /**
     * If show() was never used to supply the report, the lambda is still uninitialized, and the
     * dialog asks to dismiss itself instead of displaying. A fragment the system recreates with
     * its no-argument constructor also arrives here without the lambda. The state-loss variant of
     * dismiss avoids the exception that a plain dismiss throws after the host state is saved.
     */
    override fun initArgs() {
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * The supplier is assigned after super.show. It is therefore available to initArgs and
     * initView only because those callbacks run later than this call, when the fragment
     * transaction that show commits is executed. Moving the assignment elsewhere must keep it
     * before those callbacks.
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }

}
