/*
 * Builds one page of an engineering risk report as a form of four single-choice questions, each
 * bound to one field of riskInfo.riskReportProject. onViewCreated runs initView, which creates the
 * widgets and stores them in the lateinit fields, then initData, which shows the stored answers,
 * then initListener, which writes each new choice back into the same report object. Three of the
 * questions also get a picture button. These buttons share one ImageOperateDialog and pass it a
 * section code, and the dialog writes the edited picture list back to the report. Last, the whole
 * content area is enabled or disabled according to isEdit.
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
import com.dorlarex.riskctrl.commonn.data.report_con_materials
import com.dorlarex.riskctrl.commonn.data.report_dra_equipment
import com.dorlarex.riskctrl.commonn.data.report_emi_form
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent

/**
 * The constructor arguments are not saved in a Bundle: a page the system recreates is handed them
 * again by its screen (EngineeringReportTabActivity).
 */
class PreventiveEquipmentFragment(var riskInfo: RiskReportMainNewDTO, var isEdit:Int = 0): Fragment() {
    /** For the system recreating the page: its screen then hands it the report and mode again. */
    constructor() : this(RiskReportMainNewDTO())

    /**
     * One dialog serves all three picture buttons; only the arguments given to setData before
     * show() tell them apart.
     */
    private lateinit var imageOperateDialog: ImageOperateDialog

    private lateinit var emiFormSc: SingleChoiceComponent

    private lateinit var conMaterialsSc: SingleChoiceComponent

    private lateinit var draEquipmentSc: SingleChoiceComponent

    private lateinit var disasterMonitoringSc: SingleChoiceComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout must contain R.id.content, because initView appends every row to it
        // through requireView(), which only works once this view exists.
        return inflater.inflate(R.layout.single_content_layout, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData and initListener read the lateinit component fields that initView assigns, so
        // calling either one first would throw UninitializedPropertyAccessException.
        initView()
        initData()
        initListener()
        val layout = requireView().findViewById<LinearLayout>(R.id.content)
        // Runs after all rows are added so the enable state covers them too; only isEdit == 1
        // enables editing, and any other value disables it.
        EngineeringReportTabActivity.setXmlLayoutEditEnableComponents(layout, isEdit == 1)
    }

    private fun initView() {
        //初始化ImageOperateDialog
        imageOperateDialog = ImageOperateDialog(requireActivity(), this, isEdit, DiskUtil.getGetMaskViewByRisk(requireActivity(), riskInfo)){
            riskInfo.riskReportProject.riskReportPictureList = it
        }
        val screenWidth = ToolUtils.getDefaultDisplay(requireActivity()).widthPixels
        // Example: a 1080px-wide screen with dp_20 at 40px leaves 1000px for the row.
        val widthAvailable = screenWidth - requireContext().dp2px(R.dimen.dp_20) * 2
        // With 1000px available, the choice widget gets 850px (6.8/8) and the picture button 100px
        // (0.8/8), which leaves 50px (0.4/8) for the right margin set here.
        val editLayoutParams = LinearLayout.LayoutParams((widthAvailable / 8f * 6.8f).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            rightMargin = requireContext().dp2px(R.dimen.dp_10)
        }
        val imageWidth = (widthAvailable / 8f * 0.8f).toInt()
        val imageLayoutParams =
            LinearLayout.LayoutParams(imageWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    topMargin = requireContext().dp2px(R.dimen.widget_size_8)
                }
        //创建参数对象
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            marginStart = requireContext().dp2px(R.dimen.dp_23)
            marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }

        val singleChoiceList = report_emi_form
        val compEmiForm = SingleChoiceComponent.Builder(
            title = "厂区雨水排放形式",
            choiceMap = singleChoiceList
        )
        emiFormSc = SingleChoiceComponent(requireContext(), this, compEmiForm)
        // This question has no picture button, so its component is added directly and not wrapped
        // in a horizontal row.
        requireView().findViewById<LinearLayout>(R.id.content).addView(emiFormSc, lp)

        val singleChoiceList02 = report_con_materials
        val compConMaterials = SingleChoiceComponent.Builder(
            title = "厂区防汛挡水物资",
            choiceMap = singleChoiceList02
        )
        conMaterialsSc = SingleChoiceComponent(requireContext(), this, compConMaterials)
        val conMaterialsLayout = LinearLayout(requireActivity())
        conMaterialsLayout.addView(conMaterialsSc, editLayoutParams)
        conMaterialsLayout.addView(
            EngineeringReportTabActivity.getImageView(requireActivity()) {
                // Arguments: the question title, the report's file number, a section code and the
                // current picture list. The list is read when the button is clicked, so it
                // includes earlier changes from the dialog callback. The cast requires the host
                // activity to be EngineeringReportTabActivity.
                imageOperateDialog.setData(
                    "厂区防汛挡水物资",
                    riskInfo.baseInfo.riskFileNo,
                    "6.2",
                    riskInfo.riskReportProject.riskReportPictureList,
                    (requireActivity() as EngineeringReportTabActivity).address
                ).show()

            }, imageLayoutParams
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(conMaterialsLayout, lp)

        val singleChoiceList03 = report_dra_equipment
        val compDraEquipment = SingleChoiceComponent.Builder(
            title = "是否设置紧急排水装备",
            choiceMap = singleChoiceList03
        )
        draEquipmentSc = SingleChoiceComponent(requireContext(), this, compDraEquipment)
        val draEquipmentLayout = LinearLayout(requireActivity())
        draEquipmentLayout.addView(draEquipmentSc, editLayoutParams)
        draEquipmentLayout.addView(
            EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    "是否设置紧急排水装备",
                    riskInfo.baseInfo.riskFileNo,
                    "6.3",
                    riskInfo.riskReportProject.riskReportPictureList,
                    (requireActivity() as EngineeringReportTabActivity).address
                ).show()
            }, imageLayoutParams
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(draEquipmentLayout, lp)

        // Uses the same choice map, report_dra_equipment, as the question above.
        val singleChoiceList04 = report_dra_equipment
        val compDebrisMonitoring = SingleChoiceComponent.Builder(
            title = "是否有基于科技的灾害监控设施",
            choiceMap = singleChoiceList04
        )
        disasterMonitoringSc = SingleChoiceComponent(requireContext(), this, compDebrisMonitoring)
        val disasterMonitoringLayout = LinearLayout(requireActivity())
        disasterMonitoringLayout.addView(disasterMonitoringSc, editLayoutParams)
        disasterMonitoringLayout.addView(
            EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    "是否有基于科技的灾害监控设施",
                    riskInfo.baseInfo.riskFileNo,
                    "6.9",
                    riskInfo.riskReportProject.riskReportPictureList,
                    (requireActivity() as EngineeringReportTabActivity).address

                ).show()
            }, imageLayoutParams
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(disasterMonitoringLayout, lp)
    }

    private fun initData(){
        // A null stored answer is shown as an empty string, so an empty report opens with no
        // option selected.
        emiFormSc.updateValue(riskInfo.riskReportProject.emiForm ?: "")
        conMaterialsSc.updateValue(riskInfo.riskReportProject.conMaterials ?: "")
        draEquipmentSc.updateValue(riskInfo.riskReportProject.draEquipment ?: "")
        disasterMonitoringSc.updateValue(riskInfo.riskReportProject.disasterMonitoring ?: "")
    }

    private fun initListener() {
        emiFormSc.apply {
            // Only the choice code is stored, and the listener's second argument is ignored. The
            // write goes into the riskInfo object the fragment was constructed with, so the caller
            // sees the change without any explicit save step.
            resultListener = { code, _ ->
                riskInfo.riskReportProject.emiForm = code
            }
        }
        conMaterialsSc.apply {
            resultListener = { code, _ ->
                riskInfo.riskReportProject.conMaterials = code
            }
        }
        draEquipmentSc.apply {
            resultListener = { code, _ ->
                riskInfo.riskReportProject.draEquipment = code
            }
        }
        disasterMonitoringSc.apply {
            resultListener = { code, _ ->
                riskInfo.riskReportProject.disasterMonitoring = code
            }
        }
    }

}
