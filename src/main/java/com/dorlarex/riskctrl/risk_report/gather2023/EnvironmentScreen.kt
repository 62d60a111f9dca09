/*
 * Builds the surroundings section of a risk report as a vertical form, fed from and written back
 * to the first entry of the shared view model's environment list. onInitView appends components in
 * display order into the layout's content container, then calls initData and then initListener.
 * initData copies stored values into every component and shows or hides two dependent rows from
 * their parent answers. Only the first three components write edits back, through initListener.
 * The text rows are display only, and onHiddenChanged reloads them once each time the view model's
 * refresh flag is set.
 */
package com.dorlarex.riskctrl.risk_report.gather2023

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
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
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen

/**
 * 周围环境
 */
class EnvironmentScreen(titl: String) : BaseScreen(titl) {

    /**
     * Scoped to the parent fragment, so this screen and any sibling screens with the same parent
     * share one view model and one report object; edits made here land in that shared object.
     */
    private val vm: RiskReportGatherVM by viewModels({ requireParentFragment() })

    /**
     * These two pickers and the input below are the only components whose changes are written back
     * to the report.
     */
    private lateinit var itemEnvironmentSc: SingleChoiceComponent
    private lateinit var comparedTerrainSc: SingleChoiceComponent
    private lateinit var addEnvironmentInput: InputComponent
    /**
     * TextShow rows only display stored values; nothing in this screen sets the fields they show.
     */
    private lateinit var aveRainfalTs: TextShowComponent
    private lateinit var haveBlizzardTs: TextShowComponent
    private lateinit var havePondingTs: TextShowComponent
    /**
     * Visible only when havePonding is exactly "1"; see initData.
     */
    private lateinit var pondingTs: TextShowComponent
    private lateinit var haveCycloneTs: TextShowComponent
    /**
     * Hidden only when haveCyclone is exactly "0"; see initData.
     */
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
     * Every addView in onInitView looks up a LinearLayout with id content, so this layout must
     * contain one.
     */
    override fun getLayoutId() = R.layout.single_content_layout

    override fun onInitView(view: View) {
        // This one params object is passed to every field row's addView, giving each row a bottom
        // gap and start and end insets from dimension resources.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // Section titles get only the bottom gap, with no horizontal inset, so they sit wider than
        // the field rows.
        val titleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "周围环境"), titleLp)

        // The order of the addView calls is the on-screen order. Both pickers are built with
        // markRequired = true, unlike the input below.
        itemEnvironmentSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                title = "标的周围环境",
                choiceMap = report_simple_environment_itemEnvironment,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(itemEnvironmentSc, lp)

        comparedTerrainSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                title = "周围道路或建筑物地势相比",
                choiceMap = report_simple_environment_comparedTerrain,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(comparedTerrainSc, lp)

        // A free-text field with markRequired = false and no choiceMap; its text is stored as
        // typed in addEnvironment.
        addEnvironmentInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                title = "标的周围环境补充",
                markRequired = false
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addEnvironmentInput, lp)

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "地理及自然环境"), titleLp)

        // Rows without a choiceMap receive the stored string directly. Rows with one receive the
        // stored code, and any lookup in the map is left to the component.
        aveRainfalTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "区域年平均降雨量(mm)"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(aveRainfalTs, lp)

        havePondingTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "历史是否发生过积水",
                choiceMap = report_simple_environment_havePonding
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(havePondingTs, lp)

        // Added after the ponding question but before the ponding level row, so the level row does
        // not directly follow the question it depends on.
        haveBlizzardTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "区域降雪量暴雪记录",
                choiceMap = report_simple_environment_haveBlizzard
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveBlizzardTs, lp)

        pondingTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "最高积水水位(mm)"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(pondingTs, lp)

        haveCycloneTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "热带气旋影响程度",
                choiceMap = report_simple_environment_haveCyclone
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveCycloneTs, lp)

        cycloneMonthTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "热带气旋影响月份"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(cycloneMonthTs, lp)

        entryNumTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "(标的所在省份近5年热带气旋)登陆个数"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(entryNumTs, lp)

        entryLevTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "(标的所在省份近5年热带气旋)登陆最大等级"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(entryLevTs, lp)

        impactNumTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "(标的所在省份近5年热带气旋)影响个数"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(impactNumTs, lp)

        impactLevTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "(标的所在省份近5年热带气旋)影响最大等级"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(impactLevTs, lp)

        haveEarthquakeTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "是否位于地震带上",
                choiceMap = report_simple_environment_haveEarthquake
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveEarthquakeTs, lp)

        earthquakeHisTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "所在地区地震最高烈度",
                choiceMap = report_simple_environment_earthquakeHis
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(earthquakeHisTs, lp)

        earthquakeNumTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "近十年地震损失次数",
                choiceMap = report_simple_environment_earthquakeNum
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(earthquakeNumTs, lp)

        haveThunderTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "所在地属于",
                choiceMap = report_simple_environment_haveThunder
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveThunderTs, lp)

        haveCollapseTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                title = "是否处于泥石流、滑坡、崩塌多发区",
                choiceMap = report_simple_environment_haveCollapse
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveCollapseTs, lp)
        // initData must come after every lateinit component is assigned, or reading one throws
        // UninitializedPropertyAccessException. Listeners are attached only after the stored
        // values are loaded.
        initData()
        initListener()
    }

    /**
     * Each value is read through riskInsRiskReportVo?.riskReportEnvironmentList?.get(0). A null
     * report or list yields "" through the elvis operator, but an empty non-null list makes get(0)
     * throw IndexOutOfBoundsException, because ?. guards only against null.
     */
    private fun initData() {
        aveRainfalTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.aveRainfal
                ?: ""
        )
        havePondingTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.havePonding
                ?: ""
        )
        // Example: havePonding "1" shows pondingTs and fills it with ponding, while "0", any other
        // value or a null report hides it. The hide branch does not call updateValue, so a hidden
        // row keeps whatever value it held before.
        if (vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.havePonding == "1") {
            pondingTs.visible()
            pondingTs.updateValue(
                vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                    0
                )?.ponding
                    ?: ""
            )
        } else {
            pondingTs.hide()
        }

        haveBlizzardTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.haveBlizzard
                ?: ""
        )
        itemEnvironmentSc.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.itemEnvironment
                ?: ""
        )
        comparedTerrainSc.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.comparedTerrain
                ?: ""
        )
        addEnvironmentInput.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.addEnvironment
                ?: ""
        )

        // The remaining rows are filled in an order that differs from their on-screen order. That
        // has no visible effect, because each call touches only its own component.
        haveCollapseTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.haveCollapse
                ?: ""
        )
        haveThunderTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.haveThunder
                ?: ""
        )
        earthquakeNumTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.earthquakeNum
                ?: ""
        )
        earthquakeHisTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.earthquakeHis
                ?: ""
        )
        impactLevTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.impactLev
                ?: ""
        )
        haveEarthquakeTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.haveEarthquake
                ?: ""
        )
        impactNumTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.impactNum
                ?: ""
        )
        entryLevTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.entryLev
                ?: ""
        )
        entryNumTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.entryNum
                ?: ""
        )
        haveCycloneTs.updateValue(
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.haveCyclone
                ?: ""
        )
        // The test is the reverse of the ponding one. Only an exact "0" hides the month row, so a
        // null report or a missing haveCyclone (null != "0") shows the row, and it is filled with
        // "".
        if (vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.haveCyclone == "0") {
            cycloneMonthTs.hide()
        } else {
            cycloneMonthTs.visible()
            cycloneMonthTs.updateValue(
                vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                    0
                )?.cycloneMonth
                    ?: ""
            )
        }
    }

    /**
     * Called when this fragment is shown or hidden through a fragment transaction. Data is
     * reloaded only on becoming visible while isRefresEnvironmentScreen is true. The flag is then
     * cleared so later shows skip the reload until it is set again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && vm.isRefresEnvironmentScreen) {
            initData()
            vm.isRefresEnvironmentScreen = false
        }
    }

    /**
     * Each listener writes into the same first list entry that initData read from. If the report
     * or list is null, the safe calls make the write a silent no-op, and an empty list throws at
     * get(0) as in initData.
     */
    private fun initListener() {
        // Choice listeners take a code plus a second argument that is ignored here. Only the code
        // is stored in the report field.
        itemEnvironmentSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.itemEnvironment = code
        }

        comparedTerrainSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.comparedTerrain = code
        }

        // The input listener takes a single value, the entered text, and stores it as given in
        // addEnvironment.
        addEnvironmentInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(
                0
            )?.addEnvironment = it
        }
    }

}
