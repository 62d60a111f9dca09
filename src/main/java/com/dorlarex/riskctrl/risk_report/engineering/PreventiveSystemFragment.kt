/*
 * Builds a page of five yes/no-style single-choice questions on flood-season preparedness and
 * keeps every answer in the shared riskInfo report object. onViewCreated runs initView to create
 * the rows inside the content layout, initData to show stored answers, and initListener to write
 * new picks back, then sets edit mode from isEdit. The first row also has a picture button that
 * opens an ImageOperateDialog, whose result replaces the report's picture list. The components are
 * lateinit, so initData and initListener must run after initView.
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
import com.dorlarex.riskctrl.commonn.data.yes_ornot_a_b
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent

/**
 * riskInfo is edited in place rather than copied, so answers land in the caller's report object.
 */
class PreventiveSystemFragment(var riskInfo: RiskReportMainNewDTO,var isEdit:Int = 0) : Fragment() {
    /** For the system recreating the page: its screen then hands it the report and mode again. */
    constructor() : this(RiskReportMainNewDTO())
    private lateinit var conPlanSc: SingleChoiceComponent
    private lateinit var floodSeasonDrillSc: SingleChoiceComponent
    private lateinit var dutyFlagSc: SingleChoiceComponent
    private lateinit var monitorFlagSc: SingleChoiceComponent
    private lateinit var transferFlagSc: SingleChoiceComponent
    /**
     * One dialog is built per view and reused on each press of the picture button.
     */
    private lateinit var imageOperateDialog: ImageOperateDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initData and initListener touch the components that initView creates.
        initView()
        initData()
        initListener()
        // Passes true only when isEdit is 1; any other value, including the default 0, passes
        // false.
        EngineeringReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content),isEdit == 1 )
    }

    private fun initView() {
        // The callback overwrites the report's picture list with whatever list the dialog hands
        // back.
        imageOperateDialog = ImageOperateDialog(requireActivity(),this,isEdit, DiskUtil.getGetMaskViewByRisk(requireActivity(),riskInfo)){
            riskInfo.riskReportProject.riskReportPictureList = it
        }
        val defaultDisplay = ToolUtils.getDefaultDisplay(requireActivity())
        // Usable row width is the screen width minus 20dp on each side; for a 1080 px screen where
        // dp_20 is 40 px, that is 1000 px, so the choice gets 850 px and the button 100 px.
        val viewWidth = defaultDisplay.widthPixels - requireContext().dp2px(R.dimen.dp_20) * 2
        // The choice takes 6.8/8 of the row width, the picture button 0.8/8
        val lpFirst = LinearLayout.LayoutParams((viewWidth / 8f * 6.8f).toInt(),ViewGroup.LayoutParams.WRAP_CONTENT)
        lpFirst.rightMargin = requireContext().dp2px(R.dimen.dp_10)
        val lp2 = LinearLayout.LayoutParams((viewWidth / 8f * 0.8f).toInt(),ViewGroup.LayoutParams.WRAP_CONTENT)
        lp2.topMargin = requireContext().dp2px(R.dimen.widget_size_8)
        // This one params object is shared by every question row on the page.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)
        // A LinearLayout defaults to horizontal orientation, so the first question and its picture
        // button sit side by side.
        LinearLayout(requireActivity()).apply {
            conPlanSc = SingleChoiceComponent(requireContext(), this@PreventiveSystemFragment,SingleChoiceComponent.Builder("企业有无汛期抢险救灾应急预案",0, yes_ornot_a_b,true))
            addView(conPlanSc, lpFirst)
            addView(EngineeringReportTabActivity.getImageView(requireActivity()) {
                // Reads the picture list at press time, so the dialog opens with any pictures
                // saved by its previous callback; the host activity must be an
                // EngineeringReportTabActivity or the cast throws.
                imageOperateDialog.setData("企业有无汛期抢险救灾应急预案",riskInfo.baseInfo.riskFileNo,"6.5",riskInfo.riskReportProject.riskReportPictureList,(requireActivity() as EngineeringReportTabActivity).address).show()
            }, lp2)
            // Runs inside apply, where this is the new row, so the row itself is added to content.
            requireView().findViewById<LinearLayout>(R.id.content).addView(this, lp)
        }
        floodSeasonDrillSc = SingleChoiceComponent(requireContext(),this@PreventiveSystemFragment,SingleChoiceComponent.Builder("企业有无进行汛期抢险救灾应急演练",0, yes_ornot_a_b,true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(floodSeasonDrillSc, lp)

        dutyFlagSc = SingleChoiceComponent(requireContext(),this@PreventiveSystemFragment,SingleChoiceComponent.Builder("汛期是否实行24小时值班制度",0, yes_ornot_a_b,true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(dutyFlagSc, lp)

        monitorFlagSc = SingleChoiceComponent(requireContext(),this@PreventiveSystemFragment,SingleChoiceComponent.Builder("汛期是否对重点区域进行监控",0, yes_ornot_a_b,true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(monitorFlagSc, lp)

        transferFlagSc = SingleChoiceComponent(requireContext(),this@PreventiveSystemFragment,SingleChoiceComponent.Builder("汛期是否有可行的紧急转移制度",0, yes_ornot_a_b,true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(transferFlagSc, lp)

    }

    private fun initData(){
        // A null stored answer is shown as an empty string.
        conPlanSc.updateValue(riskInfo.riskReportProject.conPlan?:"")
        floodSeasonDrillSc.updateValue(riskInfo.riskReportProject.floodSeasonDrill?:"")
        dutyFlagSc.updateValue(riskInfo.riskReportProject.dutyFlag?:"")
        monitorFlagSc.updateValue(riskInfo.riskReportProject.monitorFlag?:"")
        transferFlagSc.updateValue(riskInfo.riskReportProject.transferFlag?:"")
    }

    private fun initListener() {
        // Only the code is stored; the second callback value is ignored, so each pick overwrites
        // the matching report field at once.
        conPlanSc.resultListener = { code, _ ->
            riskInfo.riskReportProject.conPlan = code
        }
        floodSeasonDrillSc.resultListener = { code, _ ->
            riskInfo.riskReportProject.floodSeasonDrill = code
        }
        dutyFlagSc.resultListener = { code, _ ->
            riskInfo.riskReportProject.dutyFlag = code
        }
        monitorFlagSc.resultListener = { code, _ ->
            riskInfo.riskReportProject.monitorFlag = code
        }
        transferFlagSc.resultListener = { code, _ ->
            riskInfo.riskReportProject.transferFlag = code
        }
    }
}
