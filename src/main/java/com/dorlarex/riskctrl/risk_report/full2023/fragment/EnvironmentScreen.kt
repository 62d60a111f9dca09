/*
 * Builds the environment section of the full risk report as one long form. onInitView appends
 * title rows and input rows to the layout's `content` container in a fixed order, fills them with
 * stored values, wires them up, and then sets them editable or read-only. Data flows both ways
 * through the RiskReportFullVM shared with the parent fragment. initData copies each
 * riskReportEnvironment field into its row, and initListener makes every editable row write its
 * new value back into the same field. TextShowComponent rows get no listener and only display
 * stored values. Three rows are shown or hidden depending on stored codes.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_full_environment_collapseHis
import com.dorlarex.riskctrl.commonn.data.report_full_environment_distanceAround
import com.dorlarex.riskctrl.commonn.data.report_full_environment_earthquakeHis
import com.dorlarex.riskctrl.commonn.data.report_full_environment_earthquakeNum
import com.dorlarex.riskctrl.commonn.data.report_full_environment_eastConstruction
import com.dorlarex.riskctrl.commonn.data.report_full_environment_eastOccupation
import com.dorlarex.riskctrl.commonn.data.report_full_environment_edgeStatus
import com.dorlarex.riskctrl.commonn.data.report_full_environment_haveCollapse
import com.dorlarex.riskctrl.commonn.data.report_full_environment_haveCyclone
import com.dorlarex.riskctrl.commonn.data.report_full_environment_haveEarthquake
import com.dorlarex.riskctrl.commonn.data.report_full_environment_haveThunder
import com.dorlarex.riskctrl.commonn.data.report_full_environment_insTerrain
import com.dorlarex.riskctrl.commonn.data.report_full_environment_itemAreaType
import com.dorlarex.riskctrl.commonn.data.report_full_environment_itemEnvironment
import com.dorlarex.riskctrl.commonn.data.report_full_environment_northConstruction
import com.dorlarex.riskctrl.commonn.data.report_full_environment_northOccupation
import com.dorlarex.riskctrl.commonn.data.report_full_environment_southConstruction
import com.dorlarex.riskctrl.commonn.data.report_full_environment_southOccupation
import com.dorlarex.riskctrl.commonn.data.report_full_environment_tidyStatus
import com.dorlarex.riskctrl.commonn.data.report_full_environment_westConstruction
import com.dorlarex.riskctrl.commonn.data.report_full_environment_westOccupation
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_comparedTerrain
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData
import com.dorlarex.riskctrl.risk_report.full2023.RiskReportFullVM
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity

/**
 * The titl constructor argument goes straight to BaseScreen. Every row field below is lateinit and
 * is assigned only inside onInitView. initData, initListener and the listeners read these fields,
 * so they must run after the rows are built; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class EnvironmentScreen(titl: String) : BaseScreen(titl) {
    //region 元素
    private lateinit var burningFlagRB: RB2GroupComponent
    /**
     * Free-text row that closes the enterprise layout block. It is loaded from, and written back
     * to, riskReportEnvironment.addMessage.
     */
    private lateinit var addMessageInput: InputComponent
    /**
     * Shown by initData unless the stored haveCyclone code is exactly "0". A null or any other
     * code leaves it visible. It then displays cycloneMonth, or an empty string when that field is
     * null.
     */
    private lateinit var cycloneMonthTs: TextShowComponent
    /**
     * This row and the other TextShowComponent fields are filled once in initData and never get a
     * resultListener. This screen only displays the stored provincial cyclone, earthquake, thunder
     * and collapse values and never writes them back.
     */
    private lateinit var entryNumTs: TextShowComponent
    private lateinit var entryLevTs: TextShowComponent
    private lateinit var impactNumTs: TextShowComponent
    private lateinit var impactLevTs: TextShowComponent
    private lateinit var haveEarthquakeTs: TextShowComponent
    private lateinit var earthquakeHisTs: TextShowComponent
    private lateinit var earthquakeNumTs: TextShowComponent
    /**
     * Built with the report_full_environment_haveThunder choice map and filled from the
     * haveThunder field. It is display-only like its neighbours.
     */
    private lateinit var haveThunderTs: TextShowComponent
    private lateinit var haveCollapseTs: TextShowComponent
    private lateinit var collapseHisTs: TextShowComponent
    /**
     * Free-text supplement to the surrounding-environment choice; bound to
     * riskReportEnvironment.addEnvironment.
     */
    private lateinit var addEnvironmentInput: InputComponent
    /**
     * Visible only while insTerrain is "A". When the user moves insTerrain away from "A", its
     * stored lowGoods value is cleared to an empty string. When the screen loads with another
     * code, the row is only hidden.
     */
    private lateinit var lowGoodsInput: InputComponent
    /**
     * Its selection controls lowGoodsInput, both at load time in initData and on each change in
     * initListener.
     */
    private lateinit var insTerrainSc: SingleChoiceComponent
    private lateinit var comparedDegreeInput: InputComponent
    /**
     * This is the only choice row here that takes a map named for the simple report
     * (report_simple_environment_comparedTerrain). Every other choice row uses a
     * report_full_environment map.
     */
    private lateinit var comparedTerrainSc: SingleChoiceComponent
    /**
     * Numeric row for distance to rivers, lakes, sea or hills. Two steps both use the digit count
     * 2: the edit text gets the filter extension, and initData passes the stored value through
     * proccessDigitsData before showing it.
     */
    private lateinit var itemDistanceInput: InputComponent
    private lateinit var itemEnvironmentSc: SingleChoiceComponent
    private lateinit var itemAreaTypeSc: SingleChoiceComponent
    /**
     * Its stored code decides whether cycloneMonthTs is shown. Only the exact string "0" hides
     * that row.
     */
    private lateinit var haveCycloneTs: TextShowComponent
    /**
     * Shown only when riskReportEnvironment.havePonding is exactly "1". For "0", null or any other
     * value the row is hidden and its value is not loaded.
     */
    private lateinit var pondingTs: TextShowComponent
    private lateinit var snowStormDailyDepthTwentyYearTs: TextShowComponent
    private lateinit var snowStormDaysAnnualAvgTs: TextShowComponent
    private lateinit var rainDailyFiftyYearTs: TextShowComponent
    private lateinit var rainMaximaThreeDayAvgTs: TextShowComponent
    private lateinit var rainTs: TextShowComponent
    /**
     * Overall spacing rating against surrounding buildings. It sits after the four per-side groups
     * and is stored in distanceAround.
     */
    private lateinit var distanceAroundSc: SingleChoiceComponent
    /**
     * Each side (east, west, south, north) has one distance row and one height row. Both are
     * created with InputType.TYPE_CLASS_NUMBER and no decimal or sign flag. Each is stored in the
     * matching <side>Distance or <side>Height field.
     */
    private lateinit var northDistanceInput: InputComponent
    private lateinit var northHeightInput: InputComponent
    private lateinit var southDistanceInput: InputComponent
    private lateinit var southHeightInput: InputComponent
    private lateinit var westDistanceInput: InputComponent
    private lateinit var westHeightInput: InputComponent
    private lateinit var eastDistanceInput: InputComponent
    private lateinit var eastHeightInput: InputComponent
    /**
     * Each side also has an occupation choice row and a construction choice row. Each uses its own
     * per-side choice map, for example report_full_environment_northOccupation. They are stored in
     * <side>Occupation and <side>Construction.
     */
    private lateinit var northOccupationSc: SingleChoiceComponent
    private lateinit var northConstructionSc: SingleChoiceComponent
    private lateinit var southOccupationSc: SingleChoiceComponent
    private lateinit var southConstructionSc: SingleChoiceComponent
    private lateinit var westOccupationSc: SingleChoiceComponent
    private lateinit var westConstructionSc: SingleChoiceComponent
    private lateinit var eastOccupationSc: SingleChoiceComponent
    private lateinit var eastConstructionSc: SingleChoiceComponent
    /**
     * Choice row for how tidy buildings, roads and facilities inside the enterprise are. It is
     * stored in tidyStatus.
     */
    private lateinit var tidyStatusSc: SingleChoiceComponent
    /**
     * Choice row for the enterprise boundary condition. It is the first row under the enterprise
     * layout title and is stored in edgeStatus.
     */
    private lateinit var edgeStatusSc: SingleChoiceComponent
    //endregion

    override fun onInitView(view: View) {
        //region 占位
        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // Row layout params: full width, wrap-content height, a dp_20 bottom margin, and dp_23
        // start and end insets converted through dp2px. This one object is passed to every input
        // and display row.
        params.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        params.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        params.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        //endregion
        //region 企业布局
        val params2 =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // Title layout params: the same dp_20 bottom margin but no side insets, so section titles
        // line up differently from the inset rows beneath them.
        params2.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        // Every addView here looks up R.id.content again through requireView(). The fragment's
        // view must already exist, and the layout from getLayoutId must contain a LinearLayout
        // with that id. Rows appear in the order the calls run.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "企业布局"),
            params2
        )
        // SingleChoiceComponent receives the screen itself as its second argument, alongside the
        // context and a Builder holding the title and choice map. The selected value later reaches
        // the view model only through the resultListener set in initListener.
        edgeStatusSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "企业边界情况",
                choiceMap = report_full_environment_edgeStatus)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            edgeStatusSc,
            params
        )
        // Second and last row of the enterprise layout block before the surrounding-buildings
        // title.
        tidyStatusSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "企业内建筑、道路 、设施整洁情况",
                choiceMap = report_full_environment_tidyStatus)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            tidyStatusSc,
            params
        )
        // Opens the surrounding-buildings block. The side groups follow in the order east, west,
        // south, north, each as occupation, distance, construction, height.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "周围建筑物状况"),
            params2
        )
        // Start of the east group. The west, south and north groups below repeat the same four
        // rows with their own fields and choice maps.
        eastOccupationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "(东)占用性质",
                choiceMap = report_full_environment_eastOccupation)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            eastOccupationSc,
            params
        )
        // Numeric keyboard class only. The value still travels to the view model as the string the
        // component reports.
        eastDistanceInput = InputComponent(
            requireContext(),
            InputComponent.Builder("(东)距离（米）", inputType = InputType.TYPE_CLASS_NUMBER)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            eastDistanceInput,
            params
        )
        eastConstructionSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "(东)建筑结构",
                choiceMap = report_full_environment_eastConstruction)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            eastConstructionSc,
            params
        )
        eastHeightInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "(东)建筑高度（米）",
                inputType = InputType.TYPE_CLASS_NUMBER
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            eastHeightInput,
            params
        )
        // West group. It mirrors the east group row for row.
        westOccupationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "(西)占用性质",
                choiceMap = report_full_environment_westOccupation)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            westOccupationSc,
            params
        )
        westDistanceInput = InputComponent(
            requireContext(),
            InputComponent.Builder("(西)距离（米）", inputType = InputType.TYPE_CLASS_NUMBER)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            westDistanceInput,
            params
        )
        westConstructionSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "(西)建筑结构",
                choiceMap = report_full_environment_westConstruction)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            westConstructionSc,
            params
        )
        westHeightInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "(西)建筑高度（米）",
                inputType = InputType.TYPE_CLASS_NUMBER
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            westHeightInput,
            params
        )
        // South group. It mirrors the east group row for row.
        southOccupationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "(南)占用性质",
                choiceMap = report_full_environment_southOccupation)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            southOccupationSc,
            params
        )
        southDistanceInput = InputComponent(
            requireContext(),
            InputComponent.Builder("(南)距离（米）", inputType = InputType.TYPE_CLASS_NUMBER)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            southDistanceInput,
            params
        )
        southConstructionSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "(南)建筑结构",
                choiceMap = report_full_environment_southConstruction)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            southConstructionSc,
            params
        )
        southHeightInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "(南)建筑高度（米）",
                inputType = InputType.TYPE_CLASS_NUMBER
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            southHeightInput,
            params
        )
        // North group. It mirrors the east group row for row.
        northOccupationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "(北)占用性质",
                choiceMap = report_full_environment_northOccupation)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            northOccupationSc,
            params
        )
        northDistanceInput = InputComponent(
            requireContext(),
            InputComponent.Builder("(北)距离（米）", inputType = InputType.TYPE_CLASS_NUMBER)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            northDistanceInput,
            params
        )
        northConstructionSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "(北)建筑结构",
                choiceMap = report_full_environment_northConstruction)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            northConstructionSc,
            params
        )
        northHeightInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "(北)建筑高度（米）",
                inputType = InputType.TYPE_CLASS_NUMBER
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            northHeightInput,
            params
        )
        // Added after all four side groups, so it appears below the north height row.
        distanceAroundSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "与周边建筑物间距",
                choiceMap = report_full_environment_distanceAround)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            distanceAroundSc,
            params
        )
        // The two options for the burning-spread radio group, each a Pair of two strings. The
        // stored burningFlag is whatever value RB2GroupComponent hands to its resultListener.
        val data = listOf(
            Pair("是", "A"),
            Pair("否", "B")
        )
        // A two-option radio row built from the list above. It is the only RB2GroupComponent on
        // this screen.
        burningFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "建筑物间过道是否堆放可燃物可能导致延烧",
                choiceList = data
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            burningFlagRB,
            params
        )
        // No inputType is given here, unlike the numeric distance and height rows, so this is a
        // general text field.
        addMessageInput = InputComponent(
            requireContext(),
            InputComponent.Builder("信息补充")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            addMessageInput,
            params
        )
        //endregion
        //region 地理及自然环境
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "地理及自然环境"),
            params2
        )
        // First row of the geography and natural environment block. Its free-text supplement,
        // addEnvironmentInput, is added directly below it.
        itemEnvironmentSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "标的周围环境",
                choiceMap = report_full_environment_itemEnvironment)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            itemEnvironmentSc,
            params
        )
        addEnvironmentInput =
            InputComponent(
                requireContext(),
                InputComponent.Builder("标的周围环境补充")
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            addEnvironmentInput,
            params
        )
        // This distance row is also numeric-class. Its digit handling is set by the filter call
        // that follows and by proccessDigitsData in initData.
        itemDistanceInput = InputComponent(
            requireContext(),
            InputComponent.Builder("沿江河湖海或靠山距离（m）", inputType = InputType.TYPE_CLASS_NUMBER)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            itemDistanceInput,
            params
        )
        // Attaches the filter extension to the inner edit text with arguments 2 and max = 0.0. It
        // runs after the row is added and before any value is loaded into it.
        itemDistanceInput.textInputEditText.filter(2, max = 0.0)
        comparedTerrainSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "周围道路或建筑物相比",
                choiceMap = report_simple_environment_comparedTerrain)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            comparedTerrainSc,
            params
        )
        // Plain text row for the degree of the comparison chosen in comparedTerrainSc.
        comparedDegreeInput = InputComponent(
            requireContext(),
            InputComponent.Builder("比较程度")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            comparedDegreeInput,
            params
        )
        itemAreaTypeSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "标的所在区域类型",
                choiceMap = report_full_environment_itemAreaType)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            itemAreaTypeSc,
            params
        )
        // Its code decides lowGoodsInput visibility. For example, a stored "A" shows the low-lying
        // goods row below; "B" or null hides it.
        insTerrainSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "企业内地势情况",
                choiceMap = report_full_environment_insTerrain)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            insTerrainSc,
            params
        )
        // Added to the layout regardless of insTerrain. initData and the insTerrain listener only
        // toggle its visibility.
        lowGoodsInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "低洼处标的物存放情况")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            lowGoodsInput,
            params
        )
        // Display row built with a choiceMap. The same is true of haveEarthquake, earthquakeHis,
        // earthquakeNum, haveThunder, haveCollapse and collapseHis. The other display rows only
        // get a title.
        haveCycloneTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "热带气旋影响程度",
                choiceMap = report_full_environment_haveCyclone
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            haveCycloneTs,
            params
        )
        // Rainfall and snowfall display rows. They are filled from rain, rainMaximaThreeDayAvg,
        // rainDailyFiftyYear, snowStormDaysAnnualAvg and snowStormDailyDepthTwentyYear, each
        // falling back to an empty string when null.
        rainTs = TextShowComponent(requireContext(), TextShowComponent.Builder("暴雨（>=50mm）年均日数"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            rainTs,
            params
        )
        rainMaximaThreeDayAvgTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("3日最大降水量多年平均"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            rainMaximaThreeDayAvgTs,
            params
        )
        rainDailyFiftyYearTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("50年一遇日最大降雨量"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            rainDailyFiftyYearTs,
            params
        )
        snowStormDaysAnnualAvgTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("年均降雪日平均天数")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            snowStormDaysAnnualAvgTs,
            params
        )
        snowStormDailyDepthTwentyYearTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("20年一遇日最大积雪深度")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            snowStormDailyDepthTwentyYearTs,
            params
        )
        // Added unconditionally, then hidden or shown in initData according to havePonding.
        pondingTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("最高积水水位(mm)")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            pondingTs,
            params
        )
        //endregion
        //region 所在省份近5年热带气旋情况
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(
                requireContext(),
                "标的所在省份近5年热带气旋情况"
            ),
            params2
        )
        // Visibility depends on haveCyclone and is set only in initData. This screen sets no
        // listener on the haveCyclone row, so it does not change while the screen is open.
        cycloneMonthTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("热带气旋影响月份"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            cycloneMonthTs,
            params
        )
        // Landing count, landing maximum level, impact count and impact maximum level rows. They
        // are plain display rows, each filled from the field of the same stem.
        entryNumTs = TextShowComponent(requireContext(), TextShowComponent.Builder("登陆个数"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            entryNumTs,
            params
        )
        entryLevTs = TextShowComponent(requireContext(), TextShowComponent.Builder("登陆最大等级"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            entryLevTs,
            params
        )
        impactNumTs = TextShowComponent(requireContext(), TextShowComponent.Builder("影响个数"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            impactNumTs,
            params
        )
        impactLevTs = TextShowComponent(requireContext(), TextShowComponent.Builder("影响最大等级"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            impactLevTs,
            params
        )
        // Earthquake-belt flag, shown through its choice map. The following rows cover highest
        // intensity and the ten-year loss count.
        haveEarthquakeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "是否位于地震带上",
                choiceMap = report_full_environment_haveEarthquake
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            haveEarthquakeTs,
            params
        )
        earthquakeHisTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "所在地区地震最高烈度",
                choiceMap = report_full_environment_earthquakeHis
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            earthquakeHisTs,
            params
        )
        earthquakeNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "近十年地震损失次数",
                choiceMap = report_full_environment_earthquakeNum
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            earthquakeNumTs,
            params
        )
        haveThunderTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "所在地属于",
                choiceMap = report_full_environment_haveThunder
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            haveThunderTs,
            params
        )
        // Collapse-zone rows: whether the site lies in a debris flow, landslide or collapse area,
        // and whether a major event has occurred there.
        haveCollapseTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "是否处于泥石流、滑坡、崩塌多发区",
                choiceMap = report_full_environment_haveCollapse
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            haveCollapseTs,
            params
        )
        collapseHisTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "是否发生过重大泥石流、滑坡、崩塌灾害",
                choiceMap = report_full_environment_collapseHis
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            collapseHisTs,
            params
        )
        //endregion
        initData()
        // Listeners are attached only after initData has loaded every row, so they connect rows
        // that already hold the stored values.
        initListener()
        // This runs last, after every row is added and filled. It walks the `content` container as
        // it stands at that moment, so any row added after this call is not covered by the
        // edit/read-only switch. Editing is enabled only when `vm.isEdit` returns exactly 1.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(
            requireView().findViewById(R.id.content),
            vm.isEdit == 1
        )
    }

    /**
     * BaseScreen uses this layout. It must provide the `content` LinearLayout that onInitView
     * fills.
     */
    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }

    /**
     * Copies riskReportEnvironment into the rows. Every read falls back to an empty string when
     * the field is null, but the view model fields stay null, except itemDistance, which is
     * reassigned here. The order of loading does not follow the layout order and matters only for
     * the three visibility checks.
     */
    private fun initData() {
        rainTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.rain ?: "")
        rainMaximaThreeDayAvgTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.rainMaximaThreeDayAvg ?: "")
        rainDailyFiftyYearTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.rainDailyFiftyYear ?: "")
        snowStormDaysAnnualAvgTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.snowStormDaysAnnualAvg ?: "")
        snowStormDailyDepthTwentyYearTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.snowStormDailyDepthTwentyYear ?: "")
        // Worked case: havePonding "1" shows the row with ponding, or "" when ponding is null.
        // havePonding "0" or null hides the row and skips loading the value.
        if (vm.riskReportTargetDTO.riskReportEnvironment.havePonding == "1") {
            pondingTs.visible()
            pondingTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.ponding ?: "")
        } else {
            pondingTs.hide()
        }

        itemAreaTypeSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.itemAreaType ?: "")
        itemEnvironmentSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.itemEnvironment ?: "")
        // The processed distance is written back into the view model before display, so the stored
        // field and the shown text start out as the same processed value.
        vm.riskReportTargetDTO.riskReportEnvironment.itemDistance = proccessDigitsData(vm.riskReportTargetDTO.riskReportEnvironment.itemDistance, 2)
        itemDistanceInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.itemDistance ?: "")
        comparedTerrainSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.comparedTerrain ?: "")
        comparedDegreeInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.comparedDegree ?: "")
        insTerrainSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.insTerrain ?: "")
        // Load-time only: hides or shows lowGoodsInput but never clears lowGoods. Only the
        // insTerrain listener clears it.
        if (vm.riskReportTargetDTO.riskReportEnvironment.insTerrain == "A") {
            lowGoodsInput.visible()
            lowGoodsInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.lowGoods ?: "")
        } else {
            lowGoodsInput.hide()
        }
        addEnvironmentInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.addEnvironment ?: "")

        // Display-only values. These rows have no listeners, so the view model keeps whatever
        // values it already holds for these fields.
        collapseHisTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.collapseHis ?: "")
        haveCollapseTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.haveCollapse ?: "")
        haveThunderTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.haveThunder ?: "")
        earthquakeNumTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.earthquakeNum ?: "")
        earthquakeHisTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.earthquakeHis ?: "")
        impactLevTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.impactLev ?: "")
        haveEarthquakeTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.haveEarthquake ?: "")
        impactNumTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.impactNum ?: "")
        entryLevTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.entryLev ?: "")
        entryNumTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.entryNum ?: "")

        haveCycloneTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.haveCyclone ?: "")
        // Worked case: haveCyclone "0" hides the month row. haveCyclone null, "1" or any other
        // string shows it with cycloneMonth, or "" when that field is null.
        if (vm.riskReportTargetDTO.riskReportEnvironment.haveCyclone == "0") {
            cycloneMonthTs.hide()
        } else {
            cycloneMonthTs.visible()
            cycloneMonthTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.cycloneMonth ?: "")
        }
        addMessageInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.addMessage ?: "")

        // Loads the radio group, then the per-side values and the two enterprise layout choices,
        // each with the same null-to-empty fallback.
        burningFlagRB.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.burningFlag ?: "")
        northHeightInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.northHeight ?: "")
        distanceAroundSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.distanceAround ?: "")
        northConstructionSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.northConstruction ?: "")
        northDistanceInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.northDistance ?: "")
        northOccupationSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.northOccupation ?: "")
        southHeightInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.southHeight ?: "")
        southConstructionSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.southConstruction ?: "")
        southDistanceInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.southDistance ?: "")
        southOccupationSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.southOccupation ?: "")
        westHeightInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.westHeight ?: "")
        westConstructionSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.westConstruction ?: "")
        westDistanceInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.westDistance?: "")
        westOccupationSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.westOccupation ?: "")
        eastHeightInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.eastHeight ?: "")
        eastConstructionSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.eastConstruction ?: "")
        eastDistanceInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.eastDistance?: "")
        eastOccupationSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.eastOccupation ?: "")
        edgeStatusSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.edgeStatus ?: "")
        tidyStatusSc.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.tidyStatus ?: "")
    }

    /**
     * Scoped to the parent fragment through ownerProducer, so screens under the same parent share
     * one RiskReportFullVM and its riskReportTargetDTO. requireParentFragment throws
     * IllegalStateException when this fragment has no parent fragment. The delegate is lazy and is
     * first read in initData.
     */
    val vm: RiskReportFullVM by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Adds nothing beyond the superclass call, so showing the screen again does not reload rows
     * from the view model.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Each editable row writes straight into the matching riskReportEnvironment field, so the view
     * model holds the latest edits without a separate save step on this screen. Choice listeners
     * receive two arguments and use only the first. Input and radio listeners receive one.
     */
    private fun initListener() {
        tidyStatusSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.tidyStatus = v
        }
        edgeStatusSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.edgeStatus = v
        }
        // The area type and surrounding-environment choices are stored as reported, with no extra
        // handling.
        itemAreaTypeSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.itemAreaType = v
        }
        itemEnvironmentSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.itemEnvironment = v
        }
        // Stores the distance text exactly as the input reports it. proccessDigitsData runs only
        // in initData, not on each edit.
        itemDistanceInput.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.itemDistance = v
        }
        comparedTerrainSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.comparedTerrain = v
        }
        comparedDegreeInput.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.comparedDegree = v
        }
        // Worked case: picking "A" writes "A", shows lowGoodsInput and reloads it with the stored
        // lowGoods, or "" when null. Picking any other code writes that code, hides the row and
        // sets lowGoods to an empty string. A later switch back to "A" therefore starts from an
        // empty row.
        insTerrainSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.insTerrain = v
            if (v == "A") {
                lowGoodsInput.visible()
                lowGoodsInput.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.lowGoods ?: "")
            } else {
                lowGoodsInput.hide()
                vm.riskReportTargetDTO.riskReportEnvironment.lowGoods = ""
            }
        }
        // Uses the implicit `it` parameter. While the row is hidden, lowGoods changes only through
        // the insTerrain listener.
        lowGoodsInput.resultListener = {
            vm.riskReportTargetDTO.riskReportEnvironment.lowGoods = it
        }
        addEnvironmentInput.resultListener = {
            vm.riskReportTargetDTO.riskReportEnvironment.addEnvironment = it
        }
        addMessageInput.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.addMessage = v
        }
        // Writes the value the radio group reports into burningFlag.
        burningFlagRB.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.burningFlag = v
        }
        // North, south, west and east listeners follow the same pattern, one per row, writing each
        // side's height, distance, construction and occupation into its own field.
        northHeightInput.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.northHeight = v
        }
        // Stores the overall spacing choice. Unlike insTerrain, it has no effect on other rows.
        distanceAroundSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.distanceAround = v
        }
        northConstructionSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.northConstruction = v
        }
        northDistanceInput.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.northDistance = v
        }
        northOccupationSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.northOccupation = v
        }
        southHeightInput.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.southHeight = v
        }
        southConstructionSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.southConstruction = v
        }
        southDistanceInput.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.southDistance = v
        }
        southOccupationSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.southOccupation = v
        }
        westHeightInput.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.westHeight = v
        }
        westConstructionSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.westConstruction = v
        }
        westDistanceInput.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.westDistance = v
        }
        westOccupationSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.westOccupation = v
        }
        eastHeightInput.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.eastHeight = v
        }
        eastConstructionSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.eastConstruction = v
        }
        eastDistanceInput.resultListener = { v ->
            vm.riskReportTargetDTO.riskReportEnvironment.eastDistance = v
        }
        // Last listener. No listener on this screen writes to a display-only field.
        eastOccupationSc.resultListener = { v, _ ->
            vm.riskReportTargetDTO.riskReportEnvironment.eastOccupation = v
        }

    }
}
