/*
 * A screen in the simplified risk report that builds its environment form in code, adding section
 * titles and field components one by one into the layout's `content` LinearLayout in display
 * order. `onInitView` creates every component, then calls `initData` to fill them from
 * `vm.riskReportTargetDTO.riskReportEnvironment`, then `initListener` to write user changes back
 * into that same object, and last applies the edit-enabled state from `vm.isEdit`. Listeners are
 * attached only to the two single-choice fields and the free-text input, so only those three
 * fields write back into the shared view model. All other rows are filled once from the DTO and
 * are never written back by this screen.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_comparedTerrain
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_earthquakeHis
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_earthquakeNum
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_haveCollapse
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_haveCyclone
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_haveEarthquake
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_haveThunder
import com.dorlarex.riskctrl.commonn.data.report_simple_environment_itemEnvironment_2023
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.risk_report.simple2023.RiskReportSimpleVM
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity

/**
 * The title string is passed straight to `BaseScreen`; every field view is added later in
 * `onInitView`, not through the XML layout.
 */
class EnvironmentScreen(titl: String) : BaseScreen(titl) {
    /**
     * The view model is scoped to the parent fragment, so sibling screens under the same parent
     * share one instance and one `riskReportTargetDTO`. The first access throws
     * `IllegalStateException` if this fragment is not nested inside another fragment.
     */
    val vm: RiskReportSimpleVM by viewModels({ requireParentFragment() })

    private lateinit var rainTs: TextShowComponent// 暴雨
    private lateinit var rainMaximaThreeDayAvgTs: TextShowComponent// 3日最大降水量多年平均
    private lateinit var rainDailyFiftyYearTs: TextShowComponent// 50年一遇日最大降雨量
    private lateinit var snowStormDaysAnnualAvgTs: TextShowComponent// 年均降雪日平均天数
    private lateinit var snowStormDailyDepthTwentyYearTs: TextShowComponent// 20年一遇日最大积雪深度
    private lateinit var pondingTs: TextShowComponent// 最高积水水位
    /**
     * These three `lateinit` fields, like the rows above, are assigned only in `onInitView`;
     * touching any of them earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var itemEnvironmentSc: SingleChoiceComponent
    private lateinit var comparedTerrainSc: SingleChoiceComponent
    private lateinit var addEnvironmentInput: InputComponent


    private lateinit var haveCollapseTs: TextShowComponent //    是否处于泥石流、滑坡、崩塌多发区

    private lateinit var haveThunderTs: TextShowComponent //所在地属于 避雷情况

    private lateinit var earthquakeNumTs: TextShowComponent //近十年地震损失次数
    private lateinit var earthquakeHisTs: TextShowComponent //所在地区地震最高烈度
    private lateinit var impactLevTs: TextShowComponent // 影响最大等级，
    private lateinit var haveEarthquakeTs:
            TextShowComponent // 是否位于地震带上
    private lateinit var impactNumTs: TextShowComponent //=影响个数
    private lateinit var entryLevTs: TextShowComponent //登陆最大等级
    private lateinit var entryNumTs: TextShowComponent // 登陆个数
    private lateinit var cycloneMonthTs:
            TextShowComponent // 热带气旋影响月份
    private lateinit var haveCycloneTs:
            TextShowComponent // 热带气旋影响程度


    /**
     * The inflated layout must contain a LinearLayout with id `content`, because every component
     * below is added to it by that id.
     */
    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }

    override fun onInitView(view: View) {
        // One params object is passed to every field's `addView` call, so its margins must be set
        // before the first field is added.
        val contentLayoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Margins come from dimension resources converted with `dp2px`: a bottom gap between
        // fields plus equal start and end insets.
        contentLayoutParam.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        contentLayoutParam.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        contentLayoutParam.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // Title params carry only a bottom margin, so section titles are not inset horizontally
        // the way the fields are.
        val titleLayoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        titleLayoutParam.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)


        // The first section title; titles and fields appear on screen in the same order as these
        // `addView` calls.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(
                requireContext(),
                "周围环境"
            ),
            titleLayoutParam
        )


        // Passing `this` gives the component the fragment as its host; its options come from the
        // shared `itemEnvironment` table.
        itemEnvironmentSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "标的周围环境",
                choiceMap = report_simple_environment_itemEnvironment_2023
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(
                itemEnvironmentSc,
                contentLayoutParam
            )


        comparedTerrainSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "周围道路或建筑物地势相比",
                choiceMap = report_simple_environment_comparedTerrain
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(
                comparedTerrainSc,
                contentLayoutParam
            )



        // The free-text supplement; the `false` flag is passed through to the builder unchanged.
        addEnvironmentInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "标的周围环境补充",
                false,
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            addEnvironmentInput,
            contentLayoutParam
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(
                requireContext(),
                "地理及自然环境"
            ),
            titleLayoutParam
        )

        // Rows built without a `choiceMap` show the stored string as it is, with no lookup against
        // an option table.
        rainTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "暴雨（>=50mm）年均日数",
            )
        )

        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(
                rainTs,
                contentLayoutParam
            )

        rainMaximaThreeDayAvgTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "3日最大降水量多年平均",
            )
        )

        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(
                rainMaximaThreeDayAvgTs,
                contentLayoutParam
            )

        rainDailyFiftyYearTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "50年一遇日最大降雨量",
            )
        )

        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(
                rainDailyFiftyYearTs,
                contentLayoutParam
            )
        snowStormDaysAnnualAvgTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "年均降雪日平均天数",
            )
        )

        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(
                snowStormDaysAnnualAvgTs,
                contentLayoutParam
            )
        snowStormDailyDepthTwentyYearTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "20年一遇日最大积雪深度",
            )
        )

        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(
                snowStormDailyDepthTwentyYearTs,
                contentLayoutParam
            )


        // This row is always added to the layout, but `initData` decides whether it is visible,
        // based on `havePonding`.
        pondingTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "最高积水水位(mm)",
            )
        )

        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(
                pondingTs,
                contentLayoutParam
            )


        // Rows built with a `choiceMap` show a stored code against that table. This row's value
        // also controls whether `cycloneMonthTs` below is shown.
        haveCycloneTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "热带气旋影响程度",
                choiceMap = report_simple_environment_haveCyclone
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            haveCycloneTs,
            contentLayoutParam
        )

        /**
         * 联动
         */
        cycloneMonthTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "热带气旋影响月份",
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            cycloneMonthTs,
            contentLayoutParam
        )


        // The next four rows are the province's five-year tropical-cyclone landing and impact
        // figures, filled as raw strings.
        entryNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "(标的所在省份近5年热带气旋)登陆个数",
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            entryNumTs,
            contentLayoutParam
        )

        entryLevTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "(标的所在省份近5年热带气旋)登陆最大等级",
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            entryLevTs,
            contentLayoutParam
        )

        impactNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "(标的所在省份近5年热带气旋)影响个数",
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            impactNumTs,
            contentLayoutParam
        )

        impactLevTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "(标的所在省份近5年热带气旋)影响最大等级",
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            impactLevTs,
            contentLayoutParam
        )


        // The earthquake, lightning and collapse rows use option tables, like `haveCycloneTs`.
        haveEarthquakeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "是否位于地震带上",
                choiceMap = report_simple_environment_haveEarthquake
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            haveEarthquakeTs,
            contentLayoutParam
        )


        earthquakeHisTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "所在地区地震最高烈度",
                choiceMap = report_simple_environment_earthquakeHis
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            earthquakeHisTs,
            contentLayoutParam
        )

        earthquakeNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "近十年地震损失次数",
                choiceMap = report_simple_environment_earthquakeNum
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            earthquakeNumTs,
            contentLayoutParam
        )

        haveThunderTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "所在地属于",
                choiceMap = report_simple_environment_haveThunder
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            haveThunderTs,
            contentLayoutParam
        )

        haveCollapseTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "是否处于泥石流、滑坡、崩塌多发区",
                choiceMap = report_simple_environment_haveCollapse
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            haveCollapseTs,
            contentLayoutParam
        )

        // Values are loaded before listeners are attached, so a callback fired while filling a
        // field cannot write back into the DTO.
        initData()
        initListener()
        // This runs after every child exists, so the enable state reaches every component added
        // above. Only `isEdit == 1` enables editing; any other value leaves the form read-only.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content),vm.isEdit==1)
    }


    /**
     * Each null field is shown as an empty string. Visibility of the two dependent rows is decided
     * only here; nothing in this screen re-evaluates it later.
     */
    private fun initData() {

        rainTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.rain ?: "")
        rainMaximaThreeDayAvgTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.rainMaximaThreeDayAvg ?: "")
        rainDailyFiftyYearTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.rainDailyFiftyYear ?: "")
        snowStormDaysAnnualAvgTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.snowStormDaysAnnualAvg ?: "")
        snowStormDailyDepthTwentyYearTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.snowStormDailyDepthTwentyYear ?: "")
        // Ponding is shown only when `havePonding` is exactly "1". For example, null, "0" or ""
        // all hide the row, and the stored `ponding` value is then not loaded into it.
        if (vm.riskReportTargetDTO.riskReportEnvironment.havePonding == "1") {
            pondingTs.visible()
            pondingTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.ponding ?: "")
        } else {
            pondingTs.hide()
        }
        // The three editable fields are filled the same way; their later edits flow back through
        // the listeners in `initListener`.
        itemEnvironmentSc.updateValue((vm.riskReportTargetDTO.riskReportEnvironment.itemEnvironment ?:""))
        comparedTerrainSc.updateValue((vm.riskReportTargetDTO.riskReportEnvironment.comparedTerrain?:""))
        addEnvironmentInput.updateValue((vm.riskReportTargetDTO.riskReportEnvironment.addEnvironment?:""))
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
        // The check is the reverse of the ponding rule: the month row is hidden only when
        // `haveCyclone` is exactly "0". A null or empty `haveCyclone` therefore still shows the
        // row, filled with `cycloneMonth` or "".
        if (vm.riskReportTargetDTO.riskReportEnvironment?.haveCyclone == "0") {
            cycloneMonthTs.hide()
        } else {
            cycloneMonthTs.visible()
            cycloneMonthTs.updateValue(vm.riskReportTargetDTO.riskReportEnvironment.cycloneMonth ?: "")
        }
    }

    /**
     * The override only delegates, so showing the screen again does not reload the fields from the
     * view model here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


    /**
     * Each change writes straight into `riskReportEnvironment` in the shared view model, with no
     * separate save step in this screen.
     */
    private fun initListener() {
        // Single-choice callbacks supply a code and a result; only the code is stored, and the
        // result is ignored.
        itemEnvironmentSc.resultListener = { code, result ->
            vm.riskReportTargetDTO.riskReportEnvironment?.itemEnvironment = code
        }
        comparedTerrainSc.resultListener = { code, result ->
            vm.riskReportTargetDTO.riskReportEnvironment?.comparedTerrain = code
        }
        // The input callback supplies one value, which replaces `addEnvironment` whole on each
        // change.
        addEnvironmentInput.resultListener = { code->
            vm.riskReportTargetDTO.riskReportEnvironment?.addEnvironment = code
        }
    }

}
