/*
 * Builds a form of twelve single-choice questions and keeps it in step with the report's answer
 * codes. onViewCreated shows a loading overlay and sets needInit, and the next onResume builds the
 * form, then hides the overlay. The form is built by creating the views, loading saved answers,
 * attaching listeners, applying the show and hide rules, and setting edit mode. Each answer code
 * is a six-digit question id plus a one-letter option, held in
 * riskInfo.fireDetailVO.answerCodeList. initData reads those codes, each listener replaces its own
 * code, and setViewStatus uses them to show or hide dependent questions and to trim the
 * required-title and required-photo maps.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionStandard

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_030101
import com.dorlarex.riskctrl.commonn.data.report_030102
import com.dorlarex.riskctrl.commonn.data.report_030201
import com.dorlarex.riskctrl.commonn.data.report_030202
import com.dorlarex.riskctrl.commonn.data.report_030203
import com.dorlarex.riskctrl.commonn.data.report_030301
import com.dorlarex.riskctrl.commonn.data.report_030302
import com.dorlarex.riskctrl.commonn.data.report_030303
import com.dorlarex.riskctrl.commonn.data.report_030401
import com.dorlarex.riskctrl.commonn.data.report_030501
import com.dorlarex.riskctrl.commonn.data.report_030502
import com.dorlarex.riskctrl.commonn.data.report_030503
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.ImageOperateDialog
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo is read for saved answers and written by the listeners and the photo dialog. When
 * isEdit is 1, the components can be edited; any other value turns editing off.
 */
class OccupancyNatureFragment(var riskInfo: QueryProfessionalFireByNoVO?,var isEdit:Int = 0) : Fragment(){

    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * These fields stay null until initView runs. The form is built in onResume, so other methods
     * that run before it see null and skip their work through the ?. calls.
     */
    private var sc_030101: SingleChoiceComponent? = null
    private var sc_030102: SingleChoiceComponent? = null
    private var sc_030201: SingleChoiceComponent? = null
    private var sc_030202: SingleChoiceComponent? = null
    private var sc_030203: SingleChoiceComponent? = null
    private var sc_030301: SingleChoiceComponent? = null
    private var sc_030302: SingleChoiceComponent? = null
    private var sc_030303: SingleChoiceComponent? = null
    private var sc_030401: SingleChoiceComponent? = null
    private var sc_030501: SingleChoiceComponent? = null
    private var sc_030502: SingleChoiceComponent? = null
    private var sc_030503: SingleChoiceComponent? = null

    /**
     * This map stays empty until initView replaces it. It maps each six-digit question id to its
     * component and drives initData, initListener and the dataHandle call.
     */
    var idViewMap: Map<String, SingleChoiceComponent> = ArrayMap<String, SingleChoiceComponent>()

    /**
     * Holds the ids and titles of the questions that must be answered. setViewStatus removes a
     * dependent question's entry while it is hidden and puts it back, with the same title, when
     * the parent answer shows it again.
     */
    var needCheckTitleMap = mutableMapOf(
        "030101" to "充电区-充电区设置",
        "030102" to "充电区-设置方式",
        "030201" to "冷库-设置",
        "030202" to "冷库-制冷方式",
        "030203" to "冷库-线路敷设",
        "030301" to "易燃易爆危险品仓库-仓库设置",
        "030302" to "易燃易爆危险品仓库-可燃气体探测器设置",
        "030303" to "易燃易爆危险品仓库-设置位置",
        "030401" to "危险工艺部位-危险工艺类型",
        "030501" to "一般可燃仓库-一般仓库设置",
        "030502" to "一般可燃仓库-仓库灯具与下方储存物品的距离",
        "030503" to "一般可燃仓库-仓库区域灯具类型"
    )

    /**
     * Maps a question id to the photo section its image button uses, which here is 3.1.1, the
     * charging-area photo. setViewStatus removes the entry unless 030101 is answered A.
     */
    val needCheckPhotoMap = mutableMapOf(
        "030101" to "3.1.1",
    )

    private var img_030101: ImageView? = null
    private var img_030301: ImageView? = null
    /**
     * This row holds both sc_030302 and its photo button, so hiding the row hides the question and
     * its photo together.
     */
    private var ll_030302:LinearLayout? = null
    lateinit var imageOperateDialog: ImageOperateDialog
    /**
     * The inflated layout supplies the dialog overlay and the content container that initView
     * fills.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.single_content_layout_dialog,container,false)
    }
    /**
     * Set in onViewCreated and cleared only after the build finishes, so the form is built once
     * per view and not on every resume.
     */
    var needInit = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.dialog).visibility = View.VISIBLE
        needInit = true
    }

    /**
     * The build runs here and not in onViewCreated, so it waits until the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        if (needInit){
            // lifecycleScope runs on the main thread, so this block runs there and can touch
            // views. It is cancelled if the lifecycle is destroyed.
            lifecycleScope.async {
                initView()
                initData()
                initListener()
                setViewStatus()
                // Edit mode is applied last, after every component has been added to the content
                // container.
                val root = requireView().findViewById<LinearLayout>(R.id.content)
                FireInspectionStandardTabActivity.setXmlLayoutEditEnableComponents(root, isEdit == 1)

            }.let {
                // A second coroutine waits for the build to finish before it clears needInit and
                // hides the overlay.
                lifecycleScope.launch {
                    it.await()
                    needInit = false
                    requireView().findViewById<View>(R.id.dialog).visibility = View.GONE
                }
            }
        }
    }

    // Shows or hides the dependent questions according to the answers of the parent questions.
    fun setViewStatus(){
        // Collects the ids of dependent questions hidden in this pass, and passes them to
        // dataHandle together with idViewMap.
        val needRemoveList = mutableListOf<String>()
        // Only a parent that has an answer code changes anything. With no code for 030101, for
        // example, 030102 keeps its current visibility.
        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            when {
                it.startsWith("030101") -> {
                    // Takes the last character as the option. For example, "030101A" gives "A",
                    // while a bare "030101" gives "" and falls to the hiding branch.
                    val selectValue = if(it.length > 6) it.substring(it.length - 1, it.length) else ""
                    when (selectValue){
                        "A" -> {
                            needCheckPhotoMap["030101"] = "3.1.1"
                            needCheckTitleMap["030102"] = "充电区-设置方式"
                            img_030101?.visibility = View.VISIBLE
                            sc_030102?.visibility = View.VISIBLE
                        }
                        else -> {
                            needCheckPhotoMap.remove("030101")
                            needCheckTitleMap.remove("030102")
                            img_030101?.visibility = View.GONE
                            sc_030102?.visibility = View.GONE
                            // Recorded so that dataHandle receives the id of every dependent
                            // question hidden by this pass.
                            needRemoveList.add("030102")
                        }
                    }
                }

                it.startsWith("030301") -> {
                    val selectValue = if(it.length > 6) it.substring(it.length - 1, it.length) else ""
                    when (selectValue){
                        "B" -> {
                            // Option B of 030301 shows both 030302 and 030303 and its photo. Any
                            // other option, such as "030301A", hides all three.
                            needCheckTitleMap.set("030302", "易燃易爆危险品仓库-可燃气体探测器设置")
                            ll_030302?.visibility = View.VISIBLE
                            needCheckTitleMap.set("030303", "易燃易爆危险品仓库-设置位置")
                            sc_030303?.visibility = View.VISIBLE
                            img_030301?.visibility = View.VISIBLE
                        }
                        else -> {
                            needCheckTitleMap.remove("030302")
                            ll_030302?.visibility = View.GONE
                            needCheckTitleMap.remove("030303")
                            sc_030303?.visibility = View.GONE
                            needRemoveList.add("030302")
                            needRemoveList.add("030303")
                            img_030301?.visibility = View.GONE
                        }
                    }
                }

                // For 030501, only option B shows 030502 and 030503.
                it.startsWith("030501") -> {
                    val selectValue = if(it.length > 6) it.substring(it.length - 1, it.length) else ""
                    when (selectValue){
                        "B" -> {
                            needCheckTitleMap.set("030502", "一般可燃仓库-仓库灯具与下方储存物品的距离")
                            needCheckTitleMap.set("030503", "一般可燃仓库-仓库区域灯具类型")
                            sc_030502?.visibility = View.VISIBLE
                            sc_030503?.visibility = View.VISIBLE
                        }
                        else -> {
                            needCheckTitleMap.remove("030502")
                            needCheckTitleMap.remove("030503")
                            sc_030502?.visibility = View.GONE
                            sc_030503?.visibility = View.GONE
                            needRemoveList.add("030502")
                            needRemoveList.add("030503")
                        }
                    }
                }

                // For 030201, only option A shows the two questions that depend on it.
                it.startsWith("030201") -> {
                    val selectValue = if(it.length > 6) it.substring(it.length - 1, it.length) else ""
                    when (selectValue){
                        "A" -> {
                            needCheckTitleMap["030202"] = "冷库-制冷方式"
                            needCheckTitleMap["030203"] = "冷库-线路敷设"
                            sc_030202?.visibility = View.VISIBLE
                            sc_030203?.visibility = View.VISIBLE
                        }
                        else -> {
                            needCheckTitleMap.remove("030202")
                            needCheckTitleMap.remove("030203")
                            sc_030202?.visibility = View.GONE
                            sc_030203?.visibility = View.GONE
                            needRemoveList.add("030202")
                            needRemoveList.add("030203")
                        }
                    }
                }
            }
        }

        // This runs after every answer code has been checked, and the call is skipped if the
        // activity or its view model is null.
        FireInspectionStandardTabActivity.activity?.activityViewModel?.dataHandle(needRemoveList, idViewMap)
    }

    private fun initView(){

        // One dialog serves all three photo buttons. Its callback stores the returned code list
        // back into riskInfo, and the buttons read it again when they open.
        imageOperateDialog = ImageOperateDialog(
            requireActivity(),
            this,
            isEdit,
            DiskUtil.getGetMaskViewByFire2023(requireActivity(),riskInfo)
        ){
            riskInfo?.riskDcodeList = it
        }

        // These weights split each row 7 to 0.8, so the question takes most of the width and the
        // photo button sits at the end.
        val viewParams1 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,7f)
        val viewParams2 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,0.8f
        ).apply {
            topMargin = requireContext().dp2px(R.dimen.widget_size_8)
            leftMargin = requireContext().dp2px(R.dimen.widget_size_8)
        }

        val paramsView =LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        paramsView.apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            marginStart = requireContext().dp2px(R.dimen.dp_23)
            marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }

        // Builds a horizontal row with the question and its photo button. Only this row is added
        // to the content container, not the component on its own.
        LinearLayout(requireActivity()).let {
            sc_030101 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder(
                    "充电区-充电区设置",
                    choiceMap = report_030101,
                    markRequired = true
                )
            )
            val img =  EngineeringReportTabActivity.getImageView(requireActivity()){
                // The host activity must be FireInspectionStandardTabActivity, because this cast
                // runs on each tap to read its address.
                imageOperateDialog.setData("充电区整体照片",riskInfo?.riskCheckNo,"3.1.1", riskInfo?.riskDcodeList,(requireActivity() as FireInspectionStandardTabActivity).address).show()
            }
            img_030101 = img
            it.addView(sc_030101, viewParams1)
            it.addView(img, viewParams2)
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, paramsView)
        }

        sc_030102 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "充电区-设置方式",
                choiceMap = report_030102,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_030102, paramsView)

        sc_030201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "冷库-设置",
                choiceMap = report_030201,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_030201, paramsView)

        sc_030202 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "冷库-制冷方式",
                choiceMap = report_030202,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_030202, paramsView)

        sc_030203 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "冷库-线路敷设",
                choiceMap = report_030203,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_030203, paramsView)

        LinearLayout(requireActivity()).let {
            sc_030301 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder(
                    "易燃易爆危险品仓库-仓库设置",
                    choiceMap = report_030301,
                    markRequired = true
                )
            )
            val img =  EngineeringReportTabActivity.getImageView(requireActivity()){
                imageOperateDialog.setData("易燃易爆危险品整体照片",riskInfo?.riskCheckNo,"3.3.2.1", riskInfo?.riskDcodeList,(requireActivity() as FireInspectionStandardTabActivity).address).show()
            }
            img_030301 = img
            it.addView(sc_030301, viewParams1)
            it.addView(img, viewParams2)
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, paramsView)
        }

        LinearLayout(requireActivity()).let {
            // The row is kept in ll_030302, so setViewStatus can hide it and the photo button
            // inside it.
            ll_030302 = it
            sc_030302 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder(
                    "易燃易爆危险品仓库-可燃气体探测器设置",
                    choiceMap = report_030302,
                    markRequired = true
                )
            )
            it.addView(sc_030302, viewParams1)
            val img =  EngineeringReportTabActivity.getImageView(requireActivity()){
                imageOperateDialog.setData("可燃气体探测器照片",riskInfo?.riskCheckNo,"3.3.2.2", riskInfo?.riskDcodeList,(requireActivity() as FireInspectionStandardTabActivity).address).show()
            }
            it.addView(img, viewParams2)
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, paramsView)
        }

        sc_030303 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "易燃易爆危险品仓库-设置位置",
                choiceMap = report_030303,
                markRequired = true
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_030303, paramsView)

        sc_030401 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "危险工艺部位-危险工艺类型",
                choiceMap = report_030401,
                markRequired = true
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_030401, paramsView)

        sc_030501 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "一般可燃仓库-一般仓库设置",
                choiceMap = report_030501,
                markRequired = true
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_030501, paramsView)

        sc_030502 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "一般可燃仓库-仓库灯具与下方储存物品的距离",
                choiceMap = report_030502,
                markRequired = true
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_030502, paramsView)

        sc_030503 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "一般可燃仓库-仓库区域灯具类型",
                choiceMap = report_030503,
                markRequired = true
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_030503, paramsView)

        // Every field was assigned above, so these !! checks hold once initView has run. initData
        // and initListener must run after this line.
        idViewMap = mapOf(
            "030101" to sc_030101!!,
            "030102" to sc_030102!!,
            "030201" to sc_030201!!,
            "030202" to sc_030202!!,
            "030203" to sc_030203!!,
            "030301" to sc_030301!!,
            "030302" to sc_030302!!,
            "030303" to sc_030303!!,
            "030401" to sc_030401!!,
            "030501" to sc_030501!!,
            "030502" to sc_030502!!,
            "030503" to sc_030503!!,
        )
    }

    private fun initData(){
        // An answer code is the 6-digit question id followed by the selected option.
        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            // Codes of six characters or fewer are skipped. Codes whose first six characters match
            // no question are ignored through ?.. For example, "030201A" calls
            // sc_030201.updateValue("A").
            if (it.length > 6)
                idViewMap[it.substring(0,6)]?.updateValue(it.substring(it.length - 1, it.length))
        }
    }

    /**
     * Each component's callback rewrites that question's code in the list and then, for the four
     * parent questions, runs setViewStatus again.
     */
    private fun initListener(){
        idViewMap.forEach {
            // If riskInfo or fireDetailVO is null, the answer goes into a throwaway list and is
            // not kept. If only the list is null, a new list is attached first.
            it.value.resultListener = { code, _ ->
                val answerCodeList = riskInfo?.fireDetailVO?.let { vo ->
                    vo.answerCodeList ?: mutableListOf<String>().also { list -> vo.answerCodeList = list }
                } ?: mutableListOf<String>()
                run removeOld@{
                    // Only the first code that starts with the key is removed. The return comes
                    // right after removeAt, so the loop stops before iterating a list it has
                    // already changed.
                    answerCodeList.forEachIndexed { index, s ->
                        if (s.startsWith(it.key)){
                            answerCodeList.removeAt(index)
                            return@removeOld
                        }
                    }
                }
                answerCodeList.add("${it.key}${code}")
                when{
                    // The keys are exactly six digits, so these startsWith checks act as equality.
                    // Only 030101, 030301, 030501 and 030201 have dependent questions, and the new
                    // code is already in the list when setViewStatus reads it.
                    it.key.startsWith("030101") ||
                    it.key.startsWith("030301") ||
                    it.key.startsWith("030501") ||
                    it.key.startsWith("030201")
                    -> {
                        setViewStatus()
                    }
                }
            }
        }
    }
}
