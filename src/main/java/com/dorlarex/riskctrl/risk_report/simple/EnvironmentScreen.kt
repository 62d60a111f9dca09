/*
 * Builds an environment form inside the layout's content LinearLayout, fills it from the first
 * riskReportEnvironmentList entry of the shared RiskReportSimpleVM, and writes some edits back to
 * that entry. onInitView creates every component in display order and then calls initData and
 * initListener. That order matters because both helpers use the lateinit components. Only the two
 * SingleChoiceComponents and the InputComponent write back to the VM; the TextShowComponents are
 * only filled. When the screen becomes visible again, onHiddenChanged reloads the data if the VM
 * flag isRefresEnvironmentScreen is set, then clears that flag.
 */
package com.dorlarex.riskctrl.risk_report.simple

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.getReport_simple_environment_comparedTerrain
import com.dorlarex.riskctrl.commonn.data.getReport_simple_environment_earthquakeHis
import com.dorlarex.riskctrl.commonn.data.getReport_simple_environment_earthquakeNum
import com.dorlarex.riskctrl.commonn.data.getReport_simple_environment_haveBlizzard
import com.dorlarex.riskctrl.commonn.data.getReport_simple_environment_haveCollapse
import com.dorlarex.riskctrl.commonn.data.getReport_simple_environment_haveCyclone
import com.dorlarex.riskctrl.commonn.data.getReport_simple_environment_haveEarthquake
import com.dorlarex.riskctrl.commonn.data.getReport_simple_environment_havePonding
import com.dorlarex.riskctrl.commonn.data.getReport_simple_environment_haveThunder
import com.dorlarex.riskctrl.commonn.data.getReport_simple_environment_itemEnvironment
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen

/**
 * The titl argument is passed unchanged to BaseScreen.
 */
class EnvironmentScreen(titl: String) : BaseScreen(titl) {

    /**
     * The returned layout must contain a LinearLayout with id content, because onInitView looks it
     * up by R.id.content for every addView call.
     */
    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }


    /**
     * All components are assigned only in onInitView. initData, initListener and onHiddenChanged
     * read them, so reaching those paths first throws UninitializedPropertyAccessException.
     */
    private lateinit var itemEnvironmentSc: SingleChoiceComponent
    private lateinit var comparedTerrainSc: SingleChoiceComponent
    private lateinit var addEnvironmentInput: InputComponent
    private lateinit var aveRainfalTs: TextShowComponent
    private lateinit var havePondingTs: TextShowComponent
    private lateinit var pondingTs: TextShowComponent
    private lateinit var haveBlizzardTs: TextShowComponent
    private lateinit var haveCollapseTs: TextShowComponent
    private lateinit var haveThunderTs: TextShowComponent
    private lateinit var earthquakeNumTs: TextShowComponent
    private lateinit var earthquakeHisTs: TextShowComponent
    private lateinit var impactLevTs: TextShowComponent
    private lateinit var haveEarthquakeTs: TextShowComponent
    private lateinit var impactNumTs: TextShowComponent
    private lateinit var entryLevTs: TextShowComponent
    private lateinit var entryNumTs: TextShowComponent
    private lateinit var haveCycloneTs: TextShowComponent
    private lateinit var cycloneMonthTs: TextShowComponent

    /**
     * The owner is the parent fragment, so all screens under one parent share a single
     * RiskReportSimpleVM and see each other's edits. requireParentFragment throws if this screen
     * is not nested in a fragment.
     */
    val vm: RiskReportSimpleVM by viewModels(ownerProducer = { requireParentFragment() })

    override fun onInitView(view: View) {
        // params gives each field a bottom margin plus start and end margins from dimension
        // resources. params2 has only the bottom margin and is used for the section titles, so
        // headers are not inset like the fields.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        params.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        params.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        val params2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params2.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)

        // The order of the addView calls is the on-screen order, so moving a block moves its row.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "周围环境"), params2)

        itemEnvironmentSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                title = "标的周围环境",
                choiceMap = getReport_simple_environment_itemEnvironment())
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(itemEnvironmentSc, params)

        comparedTerrainSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                title = "周围道路或建筑物地势相比",
                choiceMap = getReport_simple_environment_comparedTerrain())
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(comparedTerrainSc, params)

        addEnvironmentInput = InputComponent(
            requireContext(),
            InputComponent.Builder("标的周围环境补充", false)
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(addEnvironmentInput, params)

        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "地理及自然环境"), params2)

        // Rows built with a single Builder argument get only a title. Rows with a second argument
        // get the map from the matching getReport_simple_environment_ function, alongside the raw
        // codes later passed to updateValue.
        aveRainfalTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("区域年平均降雨量(mm)")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(aveRainfalTs, params)

        havePondingTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("历史是否发生过积水", getReport_simple_environment_havePonding())
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(havePondingTs, params)

        haveBlizzardTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("区域降雪量暴雪记录", getReport_simple_environment_haveBlizzard())
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveBlizzardTs, params)

        // This row is added after the blizzard row even though it belongs to ponding. Whether it
        // is shown is decided only in initData.
        pondingTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("最高积水水位(mm)")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(pondingTs, params)

        haveCycloneTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("热带气旋影响程度", getReport_simple_environment_haveCyclone())
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveCycloneTs, params)

        // Visibility of this row depends on haveCyclone and is set in initData; this code never
        // sets it at construction.
        cycloneMonthTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("热带气旋影响月份")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(cycloneMonthTs, params)

        entryNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("(标的所在省份近5年热带气旋)登陆个数")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(entryNumTs, params)

        entryLevTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("(标的所在省份近5年热带气旋)登陆最大等级")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(entryLevTs, params)

        impactNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("(标的所在省份近5年热带气旋)影响个数")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(impactNumTs, params)

        impactLevTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("(标的所在省份近5年热带气旋)影响最大等级")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(impactLevTs, params)

        haveEarthquakeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("是否位于地震带上", getReport_simple_environment_haveEarthquake())
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveEarthquakeTs, params)

        earthquakeHisTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("所在地区地震最高烈度", getReport_simple_environment_earthquakeHis())
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(earthquakeHisTs, params)

        earthquakeNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("近十年地震损失次数", getReport_simple_environment_earthquakeNum())
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(earthquakeNumTs, params)

        haveThunderTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("所在地属于", getReport_simple_environment_haveThunder())
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveThunderTs, params)

        haveCollapseTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("是否处于泥石流、滑坡、崩塌多发区", getReport_simple_environment_haveCollapse())
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveCollapseTs, params)

        // Values are pushed in before listeners are attached, so no resultListener is set while
        // the initial values are applied.
        initData()
        initListener()
    }


    private fun initData() {
        // The safe calls cover only a null report or a null list. Both give a null item, and every
        // row then receives "". An empty list makes get(0) throw IndexOutOfBoundsException.
        val item = vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)
        aveRainfalTs.updateValue(item?.aveRainfal ?: "")
        havePondingTs.updateValue(item?.havePonding ?: "")
        // The water level field only applies when ponding has occurred
        if (item?.havePonding == "1") {
            pondingTs.visible()
            pondingTs.updateValue(item.ponding ?: "")
        } else {
            // Any other havePonding value, including a null item, hides the row without clearing
            // its earlier text. For example, a reload from "1" to "0" keeps the old level hidden
            // but still stored in the view.
            pondingTs.hide()
        }
        haveBlizzardTs.updateValue(item?.haveBlizzard ?: "")
        itemEnvironmentSc.updateValue(item?.itemEnvironment ?: "")
        comparedTerrainSc.updateValue(item?.comparedTerrain ?: "")
        addEnvironmentInput.updateValue(item?.addEnvironment ?: "")
        haveCollapseTs.updateValue(item?.haveCollapse ?: "")
        haveThunderTs.updateValue(item?.haveThunder ?: "")
        earthquakeNumTs.updateValue(item?.earthquakeNum ?: "")
        earthquakeHisTs.updateValue(item?.earthquakeHis ?: "")
        impactLevTs.updateValue(item?.impactLev ?: "")
        haveEarthquakeTs.updateValue(item?.haveEarthquake ?: "")
        impactNumTs.updateValue(item?.impactNum ?: "")
        entryLevTs.updateValue(item?.entryLev ?: "")
        entryNumTs.updateValue(item?.entryNum ?: "")
        haveCycloneTs.updateValue(item?.haveCyclone ?: "")
        // This check is the reverse of the ponding one: only an exact "0" hides the month row. If
        // haveCyclone is null, empty or any other code, the row is shown with cycloneMonth, or ""
        // when that is null.
        if (item?.haveCyclone == "0") {
            cycloneMonthTs.hide()
        } else {
            cycloneMonthTs.visible()
            cycloneMonthTs.updateValue(item?.cycloneMonth ?: "")
        }

    }


    /**
     * Reloading happens only when the screen turns visible and the flag is true. Clearing the flag
     * afterwards means later shows skip the reload until the flag is set to true again. Hiding the
     * screen never reloads.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && vm.isRefresEnvironmentScreen) {
            initData()
            vm.isRefresEnvironmentScreen = false
        }
    }

    /**
     * Each listener looks up get(0) again when it fires, so it writes into whatever report the VM
     * holds at that moment. If the report or the list is null, the edit is silently dropped. If
     * the list is empty, get(0) throws.
     */
    private fun initListener() {
        // Only the code, the first lambda parameter, is stored in the model; the second parameter
        // is ignored.
        itemEnvironmentSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.itemEnvironment = code
        }
        comparedTerrainSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.comparedTerrain = code
        }
        // The InputComponent callback passes a single value, which is stored directly as
        // addEnvironment.
        addEnvironmentInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.addEnvironment = it
        }
    }
}
