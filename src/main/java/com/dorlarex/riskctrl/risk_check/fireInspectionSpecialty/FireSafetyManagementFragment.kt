/*
 * Builds a fire safety management checklist page: one single-choice row per answer code, photo
 * buttons on some rows, and a free-text suggestion box, all appended to the content LinearLayout
 * of the inflated layout. On the first resume after its view is created, it builds the rows, loads
 * the saved answers from riskInfo's answer code list, wires listeners, applies visibility rules
 * and then hides a loading view. Answers are stored as strings made of an eight-character code
 * followed by the chosen option letter, and idViewMap links each code to its row so loading and
 * saving use the same key. Picking an option rewrites that code's entry in the list, and for three
 * codes it reruns the visibility rules, which also edit needCheckTitleMap and needCheckPhotoMap.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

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
import com.dorlarex.riskctrl.commonn.data.report_07010101
import com.dorlarex.riskctrl.commonn.data.report_07010201
import com.dorlarex.riskctrl.commonn.data.report_07020101
import com.dorlarex.riskctrl.commonn.data.report_07020201
import com.dorlarex.riskctrl.commonn.data.report_07030101
import com.dorlarex.riskctrl.commonn.data.report_07030201
import com.dorlarex.riskctrl.commonn.data.report_07030301
import com.dorlarex.riskctrl.commonn.data.report_07040101
import com.dorlarex.riskctrl.commonn.data.report_07040201
import com.dorlarex.riskctrl.commonn.data.report_07040301
import com.dorlarex.riskctrl.commonn.data.report_07050101
import com.dorlarex.riskctrl.commonn.data.report_07050201
import com.dorlarex.riskctrl.commonn.data.report_07050301
import com.dorlarex.riskctrl.commonn.data.report_07060101
import com.dorlarex.riskctrl.commonn.data.report_07060201
import com.dorlarex.riskctrl.commonn.data.report_07060301
import com.dorlarex.riskctrl.commonn.data.report_07070101
import com.dorlarex.riskctrl.commonn.data.report_07070201
import com.dorlarex.riskctrl.commonn.data.report_07080101
import com.dorlarex.riskctrl.commonn.data.report_07080201
import com.dorlarex.riskctrl.commonn.data.report_07080301
import com.dorlarex.riskctrl.commonn.data.report_07080401
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo holds the report being edited, and the listeners write to it directly as the user
 * answers. isEdit is compared with 1 in onResume, so the default 0 passes false to the edit-enable
 * step.
 */
class FireSafetyManagementFragment(var riskInfo: QueryProfessionalFireByNoVO?, var isEdit:Int = 0) :
    Fragment() {
    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * Assigned in initView, and the photo buttons' click handlers use it, so those handlers must
     * not run before initView has run.
     */
    lateinit var imageOperateDialog: ImageOperateDialog

    /**
     * One row per answer code. They stay null until initView creates them, and the idViewMap step
     * at the end of initView relies on every one of them being set by then.
     */
    private var sc_07010101: SingleChoiceComponent? = null
    private var sc_07010201: SingleChoiceComponent? = null
    private var sc_07020101: SingleChoiceComponent? = null
    private var sc_07020201: SingleChoiceComponent? = null
    private var sc_07030101: SingleChoiceComponent? = null
    private var sc_07030201: SingleChoiceComponent? = null
    private var sc_07030301: SingleChoiceComponent? = null
    private var sc_07040101: SingleChoiceComponent? = null
    private var sc_07040201: SingleChoiceComponent? = null
    private var sc_07040301: SingleChoiceComponent? = null
    private var sc_07050101: SingleChoiceComponent? = null
    private var sc_07050201: SingleChoiceComponent? = null
    private var sc_07050301: SingleChoiceComponent? = null
    private var sc_07060101: SingleChoiceComponent? = null
    private var sc_07060201: SingleChoiceComponent? = null
    private var sc_07060301: SingleChoiceComponent? = null
    private var sc_07070101: SingleChoiceComponent? = null
    private var sc_07070201: SingleChoiceComponent? = null
    private var sc_07080101: SingleChoiceComponent? = null
    private var sc_07080201: SingleChoiceComponent? = null
    private var sc_07080301: SingleChoiceComponent? = null
    private var sc_07080401: SingleChoiceComponent? = null
    /**
     * Kept as fields, unlike the photo buttons for 7.3.2 and 7.3.3, because setViewStatus shows or
     * hides them based on the answers to 07080101 and 07080301.
     */
    private var img_07080101: ImageView? = null
    private var img_07080301: ImageView? = null
    /**
     * Free-text box whose value lives in fireDetailVO.otherSuggest rather than in the answer code
     * list.
     */
    private var otherSuggestInput: InputComponent? = null


    /**
     * Empty until initView replaces it with a map from each eight-character code to its row.
     * initData, initListener and setViewStatus all read it, so they have to run after initView.
     */
    var idViewMap: Map<String, SingleChoiceComponent> = ArrayMap()

    //需要勾选的内容
    var needCheckTitleMap = mutableMapOf(
        "07010101" to "机构和人员-机构",
        "07010201" to "机构和人员-人员",
        "07020101" to "设施点检-灭火器点检",
        "07020201" to "设施点检-消火栓点检",
        "07030101" to "巡查和检查-防火巡查和检查制度",
        "07030201" to "巡查和检查-防火巡查",
        "07030301" to "巡查和检查-防火检查",
        "07040101" to "消防培训和演练-消防培训和演练制度",
        "07040201" to "消防培训和演练-消防培训效果",
        "07040301" to "消防培训和演练-消防演练",
        "07050101" to "吸烟管理-吸烟管理制度",
        "07050201" to "吸烟管理-吸烟点设置",
        "07050301" to "吸烟管理-现场吸烟情况",
        "07060101" to "动火作业管理-动火作业情况",
        "07060201" to "动火作业管理-动火作业档案",
        "07060301" to "动火作业管理-现场动火作业",
        "07070101" to "消防车道和室外消火栓管理-消防车道管理",
        "07070201" to "消防车道和室外消火栓管理-室外消火栓管理",
        "07080101" to "相关证明报告-消防年检报告",
        "07080201" to "相关证明报告-消防系统维保记录报告",
        "07080301" to "相关证明报告-电气火灾检测报告",
        "07080401" to "相关证明报告-防雷检查报告",
    )

    //需要拍照的内容
    var needCheckPhotoMap= mutableMapOf(
        "07080101" to "7.8.1",
        "07080301" to "7.8.3",
    )


    /**
     * Set in onViewCreated and cleared only after the build in onResume finishes, so later resumes
     * of the same view do not add a second set of rows.
     */
    var needInit=false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the loading view while the rows are built; onResume hides it again once the build
        // is done.
        requireView().findViewById<View>(R.id.dialog).visibility=View.VISIBLE
        needInit=true
    }



    override fun onResume() {
        super.onResume()
        if (needInit) {
            // initView comes first because the other three steps read idViewMap and the row fields
            // it fills; any other order would find an empty map and null rows.
            val ls1 = lifecycleScope.async {
                initView()
                initData()
                initListener()
                setViewStatus()
                val layout = requireView().findViewById<LinearLayout>(R.id.content)

                // Passes true only when isEdit equals 1, and hands over the whole content column,
                // including every row just added.
                FireInspectionSpecialtyTabActivity.setXmlLayoutEditEnableComponents(layout,isEdit==1)

            }
            // Waits for the build coroutine, so needInit is cleared and the loading view is hidden
            // only after every row exists.
            lifecycleScope.launch {
                ls1.await()
                needInit=false
                requireView().findViewById<View>(R.id.dialog).visibility=View.GONE
            }
        }
    }

    /**
     * Applies the visibility rules from the saved answer codes in riskInfo, not from the
     * components, so it must run after that list is updated. Only three codes matter: 07060101
     * controls rows 07060201 and 07060301, and 07080101 and 07080301 each control their own photo
     * button. If a code is absent from the list, its dependents stay as they were.
     */
    fun setViewStatus() {
        val needRemoveList = arrayListOf<String>()
        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            if (it.startsWith("07060101")) {
                // The option letter is the final character. For "07060101B" it is "B"; a bare
                // eight-character code gives the empty string, which falls into the hiding branch.
                val result = if (it.length > 8) it.substring(it.length-1,it.length) else ""
                // Only option B keeps the two follow-up rows and puts their titles back, so a
                // later switch to B restores what an earlier answer removed.
                if (result == "B") {
                    sc_07060201?.visibility = View.VISIBLE
                    needCheckTitleMap["07060201"] = "动火作业管理-动火作业档案"
                    sc_07060301?.visibility =View.VISIBLE
                    needCheckTitleMap["07060301"] = "动火作业管理-现场动火作业"
                } else {
                    sc_07060201?.visibility = View.GONE
                    needCheckTitleMap.remove("07060201")
                    sc_07060301?.visibility = View.GONE
                    needCheckTitleMap.remove("07060301")
                    // Collected so that the host's view model receives the codes that no longer
                    // apply, together with idViewMap.
                    needRemoveList.add("07060201")
                    needRemoveList.add("07060301")

                }

            } else if (it.startsWith("07080101")) {
                val result =if (it.length > 8) it.substring(it.length-1,it.length) else ""
                // Options A and B keep the photo button and its photo requirement. Any other
                // letter hides the button and drops the requirement, and 07080301 below follows
                // the same rule.
                if (result == "A" || result == "B") {
                    img_07080101?.visibility = View.VISIBLE
                    needCheckPhotoMap["07080101"] = "7.8.1"
                } else {
                    img_07080101?.visibility = View.GONE
                    needCheckPhotoMap.remove("07080101")
                }
            } else if (it.startsWith("07080301")) {
                val result =if (it.length > 8) it.substring(it.length-1,it.length) else ""
                if (result == "A" || result == "B") {
                    img_07080301?.visibility = View.VISIBLE
                    needCheckPhotoMap["07080301"] = "7.8.3"
                } else {
                    img_07080301?.visibility = View.GONE
                    needCheckPhotoMap.remove("07080301")
                }
            }
        }

        // Runs on every call, even when needRemoveList is empty, and is skipped only when the host
        // activity or its view model is null.
        FireInspectionSpecialtyTabActivity.activity?.activityViewModel?.dataHandle(
            needRemoveList, idViewMap
        )
    }

    private fun initView() {
        // The view built here from the activity and riskInfo is handed to the photo dialog created
        // below.
        val waterMarkView = DiskUtil.getGetMaskViewByFire2023(requireActivity(), riskInfo)
        imageOperateDialog = ImageOperateDialog(
            requireActivity(),
            this@FireSafetyManagementFragment,
            isEdit,
            waterMarkView
        ) {
            // The dialog returns a code list, which replaces riskDcodeList, so the next photo
            // button click passes the updated list to setData.
            riskInfo?.riskDcodeList = it
        }

        // lp1 and lp2 share one row by weight, 7 against 0.8, so the choice takes 7/7.8 (about
        // 90%) of the width and the photo button about 10%. A width of 0 lets the weights decide.
        val lp1: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 7f
        )
        lp1.rightMargin = dp2px(requireContext(), R.dimen.dp_10)

        val lp2: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, .8f
        )
        lp2.topMargin = dp2px(requireContext(), R.dimen.widget_size_8)

        // Full-width params with bottom and side margins, used for every row or wrapper added
        // directly to the content column.
        val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        // Rows appear on screen in the order they are added here. Each Builder gets the row title,
        // 0, the option data for that code, and true.
        sc_07010101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("机构和人员-机构", 0, report_07010101, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07010101, lp)

        sc_07010201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("机构和人员-人员", 0, report_07010201, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07010201, lp)

        sc_07020101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("设施点检-灭火器点检", 0, report_07020101, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07020101, lp)

        sc_07020201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("设施点检-消火栓点检", 0, report_07020201, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07020201, lp)

        sc_07030101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("巡查和检查-防火巡查和检查制度", 0, report_07030101, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07030101, lp)

        // A row with a photo button is wrapped in a LinearLayout that holds the choice and the
        // button side by side, and the wrapper is added to the column.
        val ll07030201 = LinearLayout(requireActivity())
        sc_07030201 = SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("巡查和检查-防火巡查", 0, report_07030201, true)
        )
        // On click, the dialog gets a title, the check number, the section "7.3.2", the current
        // riskDcodeList and the host's address, and is then shown. The cast requires the host to
        // be a FireInspectionSpecialtyTabActivity.
        val img2 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "防火巡查记录表照片",
                riskInfo?.riskCheckNo, "7.3.2",
                riskInfo?.riskDcodeList,(requireActivity() as FireInspectionSpecialtyTabActivity).address
            ).show()
        }
        ll07030201?.addView(sc_07030201, lp1)
        ll07030201?.addView(img2, lp2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll07030201, lp)

        val ll07030301 = LinearLayout(requireActivity())
        sc_07030301 = SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("巡查和检查-防火检查", 0, report_07030301, true)
        )
        val img4 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "防火检查记录表照片",
                riskInfo?.riskCheckNo, "7.3.3",
                riskInfo?.riskDcodeList,(requireActivity() as FireInspectionSpecialtyTabActivity).address
            ).show()
        }
        ll07030301?.addView(sc_07030301, lp1)
        ll07030301?.addView(img4, lp2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll07030301, lp)

        sc_07040101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防培训和演练-消防培训和演练制度", 0, report_07040101, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07040101, lp)

        sc_07040201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防培训和演练-消防培训效果", 0, report_07040201, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07040201, lp)

        sc_07040301 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防培训和演练-消防演练", 0, report_07040301, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07040301, lp)

        sc_07050101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("吸烟管理-吸烟管理制度", 0, report_07050101, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07050101, lp)

        sc_07050201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("吸烟管理-吸烟点设置", 0, report_07050201, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07050201, lp)

        sc_07050301 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("吸烟管理-现场吸烟情况", 0, report_07050301, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07050301, lp)

        sc_07060101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("动火作业管理-动火作业情况", 0, report_07060101, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07060101, lp)

        sc_07060201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("动火作业管理-动火作业档案", 0, report_07060201, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07060201, lp)

        sc_07060301 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("动火作业管理-现场动火作业", 0, report_07060301, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07060301, lp)

        sc_07070101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防车道和室外消火栓管理-消防车道管理", 0, report_07070101, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07070101, lp)

        sc_07070201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防车道和室外消火栓管理-室外消火栓管理", 0, report_07070201, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07070201, lp)

        val ll07080101 = LinearLayout(requireActivity())
        sc_07080101 = SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("相关证明报告-消防年检报告", 0, report_07080101, true)
        )
        // Stored in a field so setViewStatus can hide it. Its section "7.8.1" matches the value
        // kept in needCheckPhotoMap for 07080101.
        img_07080101 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "消防设施年检报告封面照片",
                riskInfo?.riskCheckNo, "7.8.1",
                riskInfo?.riskDcodeList,(requireActivity() as FireInspectionSpecialtyTabActivity).address
            ).show()
        }
        ll07080101?.addView(sc_07080101, lp1)
        ll07080101?.addView(img_07080101, lp2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll07080101, lp)

        sc_07080201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("相关证明报告-消防系统维保记录报告", 0, report_07080201, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07080201, lp)

        val ll07080301 = LinearLayout(requireActivity())
        sc_07080301 = SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("相关证明报告-电气火灾检测报告", 0, report_07080301, true)
        )
        img_07080301 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "电气防火年检报告封面照片",
                riskInfo?.riskCheckNo, "7.8.3",
                riskInfo?.riskDcodeList,(requireActivity() as FireInspectionSpecialtyTabActivity).address
            ).show()
        }
        ll07080301?.addView(sc_07080301, lp1)
        ll07080301?.addView(img_07080301, lp2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll07080301, lp)

        sc_07080401 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("相关证明报告-防雷检查报告", 0, report_07080401, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_07080401, lp)


        // Kept out of idViewMap: its text is loaded from and saved to otherSuggest separately from
        // the answer codes.
        otherSuggestInput = InputComponent(
            requireContext(),
            InputComponent.Builder("其他问题及建议", false, 0, false)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(otherSuggestInput, lp)

        // Each !! holds because every row was assigned above. The keys are the same codes used in
        // needCheckTitleMap, and initData and initListener use them to match answer strings to
        // rows.
        idViewMap = mapOf(
            "07010101" to sc_07010101!!,
            "07010201" to sc_07010201!!,
            "07020101" to sc_07020101!!,
            "07020201" to sc_07020201!!,
            "07030101" to sc_07030101!!,
            "07030201" to sc_07030201!!,
            "07030301" to sc_07030301!!,
            "07040101" to sc_07040101!!,
            "07040201" to sc_07040201!!,
            "07040301" to sc_07040301!!,
            "07050101" to sc_07050101!!,
            "07050201" to sc_07050201!!,
            "07050301" to sc_07050301!!,
            "07060101" to sc_07060101!!,
            "07060201" to sc_07060201!!,
            "07060301" to sc_07060301!!,
            "07070101" to sc_07070101!!,
            "07070201" to sc_07070201!!,
            "07080101" to sc_07080101!!,
            "07080201" to sc_07080201!!,
            "07080301" to sc_07080301!!,
            "07080401" to sc_07080401!!,
        )
    }


    /**
     * Pushes the saved answers into the rows. A missing suggestion shows as an empty string, and
     * each answer string longer than eight characters is split into its code and its final letter.
     */
    private fun initData() {
        otherSuggestInput!!.updateValue(riskInfo?.fireDetailVO?.otherSuggest ?: "")

        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            if (it.length > 8) {
                // For "07020101A", the key "07020101" finds the extinguisher-check row and the
                // value "A" is passed as its option. Codes that are not in idViewMap are skipped.
                val key = it.substring(0,8)
                val value = it.substring(it.length-1,it.length)
                val component = idViewMap[key]
                if (component != null) {
                    component.updateValue(value)
                }
            }
        }


    }

    /**
     * Keeps riskInfo's answer list in step with the rows: each choice replaces the first existing
     * entry for that code with a new one.
     */
    private fun initListener() {
        idViewMap.entries.forEach {
            // The listener's first argument is the chosen option, which is appended to the code.
            // For example, choosing "B" on 07080101 removes "07080101A" and adds "07080101B" at
            // the end of the list. riskInfo and its fireDetailVO must be non-null at this point,
            // and a null list is replaced with a new one.
            it.value.resultListener = { id, _ ->
                //删除同类请求的listObject

                run jump@{
                    // Only the first entry that starts with the code is removed. Returning to the
                    // jump label ends the loop right after removeAt, so iteration does not
                    // continue over the changed list.
                    riskInfo?.fireDetailVO?.answerCodeList?.forEachIndexed { index, str ->
                        if (str.startsWith(it.key)) {
                            riskInfo!!.fireDetailVO!!.answerCodeList?.removeAt(index)
                            return@jump
                        }
                    }
                }

                (riskInfo!!.fireDetailVO!!.answerCodeList ?: arrayListOf<String>().also { list -> riskInfo!!.fireDetailVO!!.answerCodeList = list }).add(it.key+id)

                if (it.key.startsWith("07060101") || it.key.startsWith("07080101") || it.key.startsWith(
                        "07080301"
                    )
                ) {
                    // Only these three codes change visibility, so the rules are rerun just for
                    // them, after the list already holds the new answer.
                    setViewStatus()
                }

            }


        }
        // Writes each new text straight into otherSuggest, and does nothing while riskInfo or
        // fireDetailVO is null.
        otherSuggestInput?.resultListener = {
            riskInfo?.fireDetailVO?.otherSuggest = it
        }

    }
}
