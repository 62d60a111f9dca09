/*
 * Builds one tab of an engineering risk report form: a read-only characteristics row and seven
 * single-choice questions, stacked in the content LinearLayout and bound to
 * riskInfo.riskReportProject. onViewCreated first runs initView, which creates the components and
 * assigns the lateinit fields. initData then shows the stored codes, and initListener writes each
 * new choice straight back into the same report object. Edit mode is applied to the whole
 * container after all components are added. setViewStatus then shows the large-project impact
 * question only while largeProjects equals "B", and photos for the terrain-height question go
 * through an ImageOperateDialog.
 */
package com.dorlarex.riskctrl.risk_report.engineering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dorlarex.commons.utils.ToolUtils
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.report_characteristics
import com.dorlarex.riskctrl.commonn.data.report_compared_degree
import com.dorlarex.riskctrl.commonn.data.report_compared_terrain
import com.dorlarex.riskctrl.commonn.data.report_item_distance
import com.dorlarex.riskctrl.commonn.data.report_item_environment
import com.dorlarex.riskctrl.commonn.data.report_large_projects
import com.dorlarex.riskctrl.commonn.data.report_large_prolmpact
import com.dorlarex.riskctrl.commonn.data.report_rain_record
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent

/**
 * riskInfo is shared by reference, so the listeners' changes to it are visible to whoever holds
 * the same object; isEdit counts as editable only when it equals 1.
 */
class EnvironmentInfoFragment(
    var riskInfo: RiskReportMainNewDTO,
    var isEdit: Int = 0
) : Fragment() {
    /** For the system recreating the page: its screen then hands it the report and mode again. */
    constructor() : this(RiskReportMainNewDTO())

    /**
     * Display-only row, filled once in initData with the text looked up for the stored
     * characteristics code; it gets no listener.
     */
    lateinit var characteristicsTs: TextShowComponent
    private lateinit var rainRecordSc: SingleChoiceComponent
    private lateinit var itemDistanceSc: SingleChoiceComponent
    private lateinit var comparedDegreeSc: SingleChoiceComponent
    private lateinit var comparedTerrainSc: SingleChoiceComponent
    private lateinit var itemEnvironmentSc: SingleChoiceComponent
    private lateinit var largeProjectsSc: SingleChoiceComponent
    private lateinit var largeProlmpactSc: SingleChoiceComponent

    /**
     * Created in initView; its callback replaces riskReportPictureList on the report with the list
     * the dialog hands back.
     */
    private lateinit var imageOperateDialog: ImageOperateDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    /**
     * The order matters: initData and initListener use lateinit fields that only initView assigns,
     * and the edit toggle and setViewStatus need the components already in the container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        val isEditable = isEdit == 1
        val llContainer = requireView().findViewById<LinearLayout>(R.id.content)
        // Applied to the whole content container, so it covers every component initView added.
        EngineeringReportTabActivity.setXmlLayoutEditEnableComponents(llContainer, isEditable)
        setViewStatus()
    }


    private fun initView() {
        val maskView = DiskUtil.getGetMaskViewByRisk(requireActivity(), riskInfo)
        imageOperateDialog = ImageOperateDialog(
            requireActivity(), this, isEdit, maskView
        ) {
            riskInfo.riskReportProject.riskReportPictureList = it
        }
        //屏幕宽度
        val displayWidth = ToolUtils.getDefaultDisplay(requireActivity()).widthPixels
        //除去padding 布局宽度
        val layoutWidth = displayWidth -  requireContext().dp2px( R.dimen.dp_20) * 2
        // Text gets 6.8/8 (85%) and the image button 0.8/8 (10%) of the padded width; for a
        // layoutWidth of 1000 px that is 850 px and 100 px, leaving 50 px, part of which the
        // text's 10 dp right margin takes.
        val scaleTextWidth = layoutWidth / 8f * 6.8f
        val scaleImageWidth = layoutWidth / 8f * 0.8f

        val scaleTextLayoutParams = LinearLayout.LayoutParams(scaleTextWidth.toInt(),  LayoutParams.WRAP_CONTENT).apply {
            rightMargin = requireContext().dp2px( R.dimen.dp_10)
        }
        val scaleImageLayoutParams = LinearLayout.LayoutParams(scaleImageWidth.toInt(), LayoutParams.WRAP_CONTENT).apply {
            topMargin = requireContext().dp2px(  R.dimen.widget_size_8)
        }
        val layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            marginStart = requireContext().dp2px(R.dimen.dp_23)
            marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }
        characteristicsTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("风险特征（暴雨）")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            characteristicsTs, layoutParams
        )
        rainRecordSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "区域历史积水记录", choiceMap = report_rain_record, markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(rainRecordSc, layoutParams)
        itemDistanceSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "与周边水体距离", choiceMap = report_item_distance, markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(itemDistanceSc, layoutParams)

        // Horizontal row that puts the height-difference question beside its image button, so
        // these two use the scaled widths instead of the full-width params.
        val scaleLayoutMain = LinearLayout(requireActivity())
        comparedDegreeSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "厂区地面相比周边地势高差", choiceMap = report_compared_degree, markRequired = true
            )
        )
        scaleLayoutMain.addView(comparedDegreeSc, scaleTextLayoutParams)
        // Each tap passes the report's current picture list, so photos returned through the dialog
        // callback appear the next time it opens; the activity is cast to
        // EngineeringReportTabActivity, so this only works inside that activity.
        val textView = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "厂区地面相比周边地势高差",
                riskInfo.baseInfo.riskFileNo,
                "2.4",
                riskInfo.riskReportProject.riskReportPictureList,
                (requireActivity() as EngineeringReportTabActivity).address
            ).show()
        }
        scaleLayoutMain.addView(textView, scaleImageLayoutParams)
        requireView().findViewById<LinearLayout>(R.id.content).addView(scaleLayoutMain, layoutParams)
        comparedTerrainSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "标的的所在区域类型", choiceMap = report_compared_terrain, markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(comparedTerrainSc, layoutParams)

        itemEnvironmentSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "是否临近山边、山坡", choiceMap = report_item_environment, markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            itemEnvironmentSc, layoutParams
        )

        largeProjectsSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "周围有无大型施工工程", choiceMap = report_large_projects, markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(largeProjectsSc, layoutParams)
        largeProlmpactSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "大型施工工程影响", choiceMap = report_large_prolmpact, markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(largeProlmpactSc, layoutParams)
    }

    /**
     * Null report fields are passed on as empty strings; only characteristics is turned from a
     * code into text, and the choice components receive the raw stored code.
     */
    private fun initData() {
        characteristicsTs.updateValue(
            getContentByCode(
                riskInfo.riskReportProject.characteristics ?: "", report_characteristics
            )
        )
        rainRecordSc.updateValue(riskInfo.riskReportProject.rainRecord ?: "")
        itemDistanceSc.updateValue(riskInfo.riskReportProject.itemDistance ?: "")
        comparedDegreeSc.updateValue(riskInfo.riskReportProject.comparedDegree ?: "")
        comparedTerrainSc.updateValue(riskInfo.riskReportProject.comparedTerrain ?: "")
        itemEnvironmentSc.updateValue(riskInfo.riskReportProject.itemEnvironment ?: "")
        largeProjectsSc.updateValue(riskInfo.riskReportProject.largeProjects ?: "")
        largeProlmpactSc.updateValue(riskInfo.riskReportProject.largeProImpact ?: "")
    }

    /**
     * Each listener ignores its second argument and stores only the result into the matching
     * report field.
     */
    private fun initListener() {
        rainRecordSc.resultListener = { result, _ ->
            riskInfo.riskReportProject.rainRecord = result
        }

        itemDistanceSc.resultListener = { result, _ ->
            riskInfo.riskReportProject.itemDistance = result
        }

        comparedDegreeSc.resultListener = { result, _ ->
            riskInfo.riskReportProject.comparedDegree = result
        }

        comparedTerrainSc.resultListener = { result, _ ->
            riskInfo.riskReportProject.comparedTerrain = result
        }

        itemEnvironmentSc.resultListener = { result, _ ->
            riskInfo.riskReportProject.itemEnvironment = result
        }

        // Only this listener calls setViewStatus, because largeProjects is the only answer that
        // controls another question's visibility.
        largeProjectsSc.resultListener = { result, _ ->
            riskInfo.riskReportProject.largeProjects = result
            setViewStatus()
        }

        // Stores largeProImpact, which setViewStatus hides unless largeProjects is "B"; hiding the
        // question does not clear the value already stored in the report.
        largeProlmpactSc.resultListener = { result, _ ->
            riskInfo.riskReportProject.largeProImpact = result
        }
    }

    /**
     * Any largeProjects value other than "B", including null, hides the impact question with GONE,
     * which also drops its space from the layout.
     */
    fun setViewStatus() {
        val isVisibility = riskInfo.riskReportProject.largeProjects == "B"
        if (isVisibility) {
            largeProlmpactSc.setVisibility(View.VISIBLE)
        } else {
            largeProlmpactSc.setVisibility(View.GONE)
        }
    }

}
