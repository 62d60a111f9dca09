/*
 * Builds one tab of the engineering risk report with eleven single-choice questions about building
 * structure and drainage, added in code to the content container of a shared layout. Answers are
 * read from and written straight into riskReportProject inside riskInfo, so this class has no
 * separate save step. Five questions sit in a row with an image button that opens one shared
 * ImageOperateDialog, whose callback replaces the report's picture list. onViewCreated runs the
 * steps in a fixed order: build the views, load the stored answers, attach the write-back
 * listeners, then switch the whole container to editable or read-only.
 */
package com.dorlarex.riskctrl.risk_report.engineering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dorlarex.commons.utils.ToolUtils
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_build_years
import com.dorlarex.riskctrl.commonn.data.report_connected_flag
import com.dorlarex.riskctrl.commonn.data.report_construct_build
import com.dorlarex.riskctrl.commonn.data.report_door_flag
import com.dorlarex.riskctrl.commonn.data.report_drainage_block
import com.dorlarex.riskctrl.commonn.data.report_drainage_method
import com.dorlarex.riskctrl.commonn.data.report_dredge_condition
import com.dorlarex.riskctrl.commonn.data.report_have_canal
import com.dorlarex.riskctrl.commonn.data.report_unobstructed_flag
import com.dorlarex.riskctrl.commonn.data.yes_ornot_a_b_1
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent

/**
 * riskInfo is taken through the constructor (a page the system recreated is handed it again by its
 * screen) and changed in place. isEdit is 1 for editable and anything else for read-only.
 */
class BuildingsInfoFragment(var riskInfo: RiskReportMainNewDTO, var isEdit: Int = 0) : Fragment() {
    /** For the system recreating the page: its screen then hands it the report and mode again. */
    constructor() : this(RiskReportMainNewDTO())

    /**
     * One dialog serves every image button; each click reconfigures it through setData before
     * showing it, so it holds whatever the last opened row gave it.
     */
    private lateinit var imageOperateDialog: ImageOperateDialog
    /**
     * One field per question. Each is assigned in initView and then read by initData and
     * initListener, which would throw if run before initView because the fields are lateinit.
     */
    private lateinit var constructBuildSc: SingleChoiceComponent
    private lateinit var staggeredFlagSc: SingleChoiceComponent
    private lateinit var existWaterAndRustSc: SingleChoiceComponent
    private lateinit var buildYearsSc: SingleChoiceComponent
    private lateinit var doorFlagSc: SingleChoiceComponent
    private lateinit var drainageMethodSc: SingleChoiceComponent
    private lateinit var drainageBlockSc: SingleChoiceComponent
    private lateinit var dredgeConditionSc: SingleChoiceComponent
    private lateinit var connectedFlagSc: SingleChoiceComponent
    private lateinit var unobstructedFlagSc: SingleChoiceComponent
    private lateinit var haveCanalSc: SingleChoiceComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout only supplies the content container; initView adds every question into it
        // once the view exists.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView calls requireView(), so it can only run here, after onCreateView has returned
        // the layout. initData runs before initListener, so stored answers are loaded while none
        // of the listeners set here are attached, and loading writes nothing back to riskInfo
        // through them.
        initView()
        initData()
        initListener()
        // Applied last so the editable or read-only state reaches every view initView just added;
        // only isEdit equal to 1 makes them editable.
        EngineeringReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content), isEdit == 1)
    }

    private fun initView() {
        // The mask view comes from DiskUtil for this report; the callback replaces the whole
        // picture list on riskReportProject with the list the dialog hands back.
        imageOperateDialog = ImageOperateDialog(
            requireActivity(), this, isEdit,
            DiskUtil.getGetMaskViewByRisk(
                requireActivity(),
                riskInfo
            )
        ) {
            riskInfo.riskReportProject.riskReportPictureList = it
        }
        // Usable row width is the screen width minus the dp_20 size, converted by dp2px, taken off
        // both sides.
        val width = ToolUtils.getDefaultDisplay(requireActivity()).widthPixels - 2 * requireContext().dp2px(R.dimen.dp_20)
        // Choice components take 6.8 of 8 parts (85%) of that width and the image button 0.8 parts
        // (10%). For example, with 960 px left after the side insets, a choice gets 960 / 8 * 6.8
        // = 816 px and the image button 96 px; toInt drops any fraction.
        val selectLayoutParam =LinearLayout.LayoutParams((width / 8f * 6.8f).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply { rightMargin = requireContext().dp2px(R.dimen.dp_10) }
        val imageLayoutParam =LinearLayout.LayoutParams((width / 8f * 0.8f).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = requireContext().dp2px(R.dimen.widget_size_8) }
        // Used for every entry added straight to content, both the two-part rows and the bare
        // choice components, so all get full width, the same bottom gap and the same side margins.
        val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply { bottomMargin = requireContext().dp2px(R.dimen.dp_20); marginStart= requireContext().dp2px(R.dimen.dp_23); marginEnd= requireContext().dp2px(R.dimen.dp_23) }

        // 建筑结构
        val constructBuildLayout = LinearLayout(requireActivity())
        // The choice comes first and the image button second, so the button sits to its right,
        // since a LinearLayout built in code has horizontal orientation by default.
        constructBuildLayout.addView(
            SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder(
                    title = "建筑结构",
                    choiceMap = report_construct_build
                )
            ).also { constructBuildSc = it }, selectLayoutParam
        )
        constructBuildLayout.addView(
            EngineeringReportTabActivity.getImageView(requireActivity()) {
                // The picture list is read when the button is clicked, not when it is built, so a
                // list already replaced by an earlier dialog callback is the one passed in. The
                // cast ties the button to EngineeringReportTabActivity as host; any other host
                // makes the click throw ClassCastException.
                imageOperateDialog
                    .setData("建筑结构", riskInfo.baseInfo.riskFileNo, "4.1", riskInfo.riskReportProject.riskReportPictureList, (requireActivity() as EngineeringReportTabActivity).address)
                    .show()
            }, imageLayoutParam
        )
        // Each two-part row is a fresh LinearLayout added to content with layoutParam;
        // findViewById is repeated for every add and returns the same container each time.
        requireView().findViewById<LinearLayout>(R.id.content).addView(constructBuildLayout, layoutParam)

        // 是否存在水渍痕迹、透光现象、锈蚀情况
        val existWaterAndRustLayout = LinearLayout(requireActivity())
        existWaterAndRustLayout.addView(
            SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder(
                    title = "是否存在水渍痕迹、透光现象、锈蚀情况",
                    choiceMap = yes_ornot_a_b_1
                )
            ).also { existWaterAndRustSc = it }, selectLayoutParam
        )
        existWaterAndRustLayout.addView(
            EngineeringReportTabActivity.getImageView(requireActivity()) {
                // Same shared dialog as the first row, set up with this question's title and its
                // own code string, replacing the values left by the last click.
                imageOperateDialog
                    .setData("是否存在水渍痕迹、透光现象、锈蚀情况", riskInfo.baseInfo.riskFileNo, "6.8", riskInfo.riskReportProject.riskReportPictureList, (requireActivity() as EngineeringReportTabActivity).address)
                    .show()
            }, imageLayoutParam
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(existWaterAndRustLayout, layoutParam)

        // 钢结构建筑年限
        buildYearsSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "钢结构建筑年限",
                choiceMap = report_build_years
            )
        )
        // Questions with no photo button are added directly rather than wrapped in a row, so they
        // take the full width from layoutParam.
        requireView().findViewById<LinearLayout>(R.id.content).addView(buildYearsSc, layoutParam)
        // 门窗是否完好
        val doorFlagLayout = LinearLayout(requireActivity())
        doorFlagLayout.addView(
            SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder(
                    title = "门窗是否完好",
                    choiceMap = report_door_flag
                )
            ).also { doorFlagSc = it }, selectLayoutParam
        )
        doorFlagLayout.addView(
            EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog
                    .setData("门窗是否完好", riskInfo.baseInfo.riskFileNo, "4.2", riskInfo.riskReportProject.riskReportPictureList, (requireActivity() as EngineeringReportTabActivity).address)
                    .show()
            }, imageLayoutParam
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(doorFlagLayout, layoutParam)
        // 仓库是否有顶峰错层结构
        val staggeredFlagLayout = LinearLayout(requireActivity())
        // Shown after the door and window question although its field is declared earlier; the
        // order on screen follows the order of the addView calls into content.
        staggeredFlagLayout.addView(
            SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder(
                    title = "仓库是否有顶峰错层结构",
                    choiceMap = yes_ornot_a_b_1
                )
            ).also { staggeredFlagSc = it }, selectLayoutParam
        )
        staggeredFlagLayout.addView(
            EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog
                    .setData("仓库是否有顶峰错层结构", riskInfo.baseInfo.riskFileNo, "6.4", riskInfo.riskReportProject.riskReportPictureList, (requireActivity() as EngineeringReportTabActivity).address)
                    .show()
            }, imageLayoutParam
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(staggeredFlagLayout, layoutParam)
        // 屋顶排水方式
        drainageMethodSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "屋顶排水方式",
                choiceMap = report_drainage_method
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageMethodSc, layoutParam)
        // 室内排水管道维护状况
        drainageBlockSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "室内排水管道维护状况",
                choiceMap = report_drainage_block
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageBlockSc, layoutParam)
        // 排水沟/井疏通状况
        val dredgeConditionLayout = LinearLayout(requireActivity())
        dredgeConditionLayout.addView(
            SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder(
                    title = "排水沟/井疏通状况",
                    choiceMap = report_dredge_condition
                )
            ).also { dredgeConditionSc = it }, selectLayoutParam
        )
        dredgeConditionLayout.addView(
            EngineeringReportTabActivity.getImageView(requireActivity()) {
                // The last of the five rows that carry an image button; the questions after it are
                // plain choices.
                imageOperateDialog
                    .setData("排水沟/井疏通状况", riskInfo.baseInfo.riskFileNo, "4.3", riskInfo.riskReportProject.riskReportPictureList, (requireActivity() as EngineeringReportTabActivity).address)
                    .show()
            }, imageLayoutParam
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(dredgeConditionLayout, layoutParam)
        // 排水沟( 管 )与河道是否相连
        connectedFlagSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "排水沟( 管 )与河道是否相连",
                choiceMap = report_connected_flag
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(connectedFlagSc, layoutParam)
        // 屋顶排水是否通畅
        unobstructedFlagSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "屋顶排水是否通畅",
                choiceMap = report_unobstructed_flag
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(unobstructedFlagSc, layoutParam)
        // 建筑物内部地面是否有水井盖或管渠
        haveCanalSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "建筑物内部地面是否有水井盖或管渠",
                choiceMap = report_have_canal
            )
        )
        // The last of the eleven entries, so it ends up at the bottom of the form.
        requireView().findViewById<LinearLayout>(R.id.content).addView(haveCanalSc, layoutParam)
    }

    /**
     * Fills each question from the riskReportProject field of the same name; a null field is
     * passed on as an empty string. It reads the lateinit fields, so it must run after initView.
     */
    private fun initData() {
        constructBuildSc.updateValue(riskInfo.riskReportProject.constructBuild ?: "")
        existWaterAndRustSc.updateValue(riskInfo.riskReportProject.existWaterAndRust ?: "")
        buildYearsSc.updateValue(riskInfo.riskReportProject.buildYears ?: "")
        doorFlagSc.updateValue(riskInfo.riskReportProject.doorFlag ?: "")
        staggeredFlagSc.updateValue(riskInfo.riskReportProject.staggeredFlag ?: "")
        drainageMethodSc.updateValue(riskInfo.riskReportProject.drainageMethod ?: "")
        drainageBlockSc.updateValue(riskInfo.riskReportProject.drainageBlock ?: "")
        dredgeConditionSc.updateValue(riskInfo.riskReportProject.dredgeCondition ?: "")
        connectedFlagSc.updateValue(riskInfo.riskReportProject.connectedFlag ?: "")
        unobstructedFlagSc.updateValue(riskInfo.riskReportProject.unobstructedFlag ?: "")
        haveCanalSc.updateValue(riskInfo.riskReportProject.haveCanal ?: "")
    }

    /**
     * Each listener takes the first value it is given, ignores the second, and stores it in the
     * same riskReportProject field that initData read. Because riskInfo is changed in place, any
     * holder of that object sees each new choice at once.
     */
    private fun initListener() {
        // For example, picking an answer in the building-structure question sets
        // riskReportProject.constructBuild to whatever value the component reports for it.
        constructBuildSc.resultListener = { res, _ ->
            riskInfo.riskReportProject.constructBuild = res
        }
        existWaterAndRustSc.resultListener = { res, _ ->
            riskInfo.riskReportProject.existWaterAndRust = res
        }
        buildYearsSc.resultListener = { res, _ ->
            riskInfo.riskReportProject.buildYears = res
        }
        doorFlagSc.resultListener = { res, _ ->
            riskInfo.riskReportProject.doorFlag = res
        }
        staggeredFlagSc.resultListener = { res, _ ->
            riskInfo.riskReportProject.staggeredFlag = res
        }
        drainageMethodSc.resultListener = { res, _ ->
            riskInfo.riskReportProject.drainageMethod = res
        }
        drainageBlockSc.resultListener = { res, _ ->
            riskInfo.riskReportProject.drainageBlock = res
        }
        dredgeConditionSc.resultListener = { res, _ ->
            riskInfo.riskReportProject.dredgeCondition = res
        }
        connectedFlagSc.resultListener = { res, _ ->
            riskInfo.riskReportProject.connectedFlag = res
        }
        unobstructedFlagSc.resultListener = { res, _ ->
            riskInfo.riskReportProject.unobstructedFlag = res
        }
        // Write-back for the final question, matching the haveCanal value loaded in initData.
        haveCanalSc.resultListener = { res, _ ->
            riskInfo.riskReportProject.haveCanal = res
        }
    }
}
