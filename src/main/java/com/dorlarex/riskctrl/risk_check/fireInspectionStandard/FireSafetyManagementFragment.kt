/*
 * Builds one tab of a fire-inspection form at runtime: eighteen single-choice questions coded
 * 070101 to 070804, three photo buttons and a free-text box, all added to R.id.content. Saved
 * answers live in riskInfo.fireDetailVO.answerCodeList as a six-digit question code plus a
 * one-character answer, such as "070601B". initData spreads them onto the components, and the
 * listeners write each new choice back into that same list. setViewStatus then shows or hides
 * dependent questions and photo buttons, and keeps needCheckTitleMap and needCheckPhotoMap in
 * step. The build runs once per created view, from onResume, behind a loading overlay.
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
import com.dorlarex.riskctrl.commonn.data.getReport_070101
import com.dorlarex.riskctrl.commonn.data.getReport_070102
import com.dorlarex.riskctrl.commonn.data.getReport_070201
import com.dorlarex.riskctrl.commonn.data.getReport_070202
import com.dorlarex.riskctrl.commonn.data.getReport_070301
import com.dorlarex.riskctrl.commonn.data.getReport_070401
import com.dorlarex.riskctrl.commonn.data.getReport_070402
import com.dorlarex.riskctrl.commonn.data.getReport_070501
import com.dorlarex.riskctrl.commonn.data.getReport_070502
import com.dorlarex.riskctrl.commonn.data.getReport_070601
import com.dorlarex.riskctrl.commonn.data.getReport_070602
import com.dorlarex.riskctrl.commonn.data.getReport_070603
import com.dorlarex.riskctrl.commonn.data.getReport_070701
import com.dorlarex.riskctrl.commonn.data.getReport_070702
import com.dorlarex.riskctrl.commonn.data.getReport_070801
import com.dorlarex.riskctrl.commonn.data.getReport_070802
import com.dorlarex.riskctrl.commonn.data.getReport_070803
import com.dorlarex.riskctrl.commonn.data.getReport_070804
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.ImageOperateDialog
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo is shared by reference: the listeners and the photo dialog change its fields in place
 * rather than keeping a copy. isEdit is compared with 1, so only the value 1 enables editing and
 * the default 0 leaves the form read-only.
 */
class FireSafetyManagementFragment(var riskInfo: QueryProfessionalFireByNoVO?, var isEdit: Int=0) : Fragment() {

    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * Set in onViewCreated and cleared only after the build in onResume has finished, so the
     * components are created once per view rather than on every resume.
     */
    var needInit = false
    /**
     * The eighteen choice fields below stay null until initView runs; idViewMap relies on all of
     * them being set by then.
     */
    private var sc_070101: SingleChoiceComponent? = null
    private var sc_070102: SingleChoiceComponent? = null
    private var sc_070201: SingleChoiceComponent? = null
    private var sc_070202: SingleChoiceComponent? = null
    private var sc_070301: SingleChoiceComponent? = null
    private var sc_070401: SingleChoiceComponent? = null
    private var sc_070402: SingleChoiceComponent? = null
    private var sc_070501: SingleChoiceComponent? = null
    private var sc_070502: SingleChoiceComponent? = null
    private var sc_070601: SingleChoiceComponent? = null
    private var sc_070602: SingleChoiceComponent? = null
    private var sc_070603: SingleChoiceComponent? = null
    private var sc_070701: SingleChoiceComponent? = null
    private var sc_070702: SingleChoiceComponent? = null
    private var sc_070801: SingleChoiceComponent? = null
    private var sc_070802: SingleChoiceComponent? = null
    private var sc_070803: SingleChoiceComponent? = null

    private var sc_070804: SingleChoiceComponent? = null
    /**
     * Photo buttons for 070801 and 070803, kept as fields so setViewStatus can show or hide them;
     * the 070301 photo button is never hidden and so is not stored.
     */
    private var img_070801: ImageView? = null
    private  var img_070803: ImageView? = null
    private var otherSuggestInput: InputComponent? = null
    /**
     * Keyed by the six-digit question code, for example "070601" to sc_070601. It starts empty and
     * initView replaces it, so initData, initListener and setViewStatus must run after initView.
     */
    var idViewMap : Map<String, SingleChoiceComponent> = ArrayMap()
    /**
     * Titles of the questions currently on screen, keyed by code. setViewStatus removes 070602 and
     * 070603 when they are hidden and puts them back when shown, so the map only lists questions
     * the user can see.
     */
    var needCheckTitleMap: MutableMap<String, String> = mapOf(
        "070101" to "机构和人员-机构",
        "070102" to "机构和人员-人员",
        "070201" to "设施点检-灭火器点检",
        "070202" to "设施点检-消火栓点检",
        "070301" to "巡查和检查-防火检查",
        "070401" to "消防培训和演练-消防培训效果",
        "070402" to "消防培训和演练-消防演练",
        "070501" to "吸烟管理-吸烟点设置",
        "070502" to "吸烟管理-现场吸烟情况",
        "070601" to "动火作业管理-动火作业情况",
        "070602" to "动火作业管理-动火作业档案",
        "070603" to "动火作业管理-现场动火作业",
        "070701" to "消防车道和室外消火栓管理-消防车道管理",
        "070702" to "消防车道和室外消火栓管理-室外消火栓管理",
        "070801" to "相关证明报告-消防年检报告",
        "070802" to "相关证明报告-消防系统维保记录报告",
        "070803" to "相关证明报告-电气火灾检测报告",
        "070804" to "相关证明报告-防雷检查报告",
    ).toMutableMap()
    /**
     * Photo entries currently required, keyed by question code. Each value is the same tag passed
     * as the third argument of imageOperateDialog.setData for that button, such as "7.8.1" for
     * 070801.
     */
    var needCheckPhotoMap: MutableMap<String, String> = mapOf(
        "070801" to "7.8.1",
        "070803" to "7.8.3",
    ).toMutableMap()
    /**
     * Assigned at the start of initView; the photo-button clicks that use it only exist after that
     * point.
     */
    lateinit var imageOperateDialog: ImageOperateDialog
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the overlay that covers the form while onResume builds the components; it is
        // hidden again once the build completes.
        requireView().findViewById<View>(R.id.dialog).visibility =  View.VISIBLE
        needInit = true
    }

    override fun onResume() {
        super.onResume()
        if(needInit){
           // lifecycleScope runs on the main thread, so building views here is allowed. The steps
           // must keep this order: initView creates the components and idViewMap, initData fills
           // them, and initListener attaches the listeners only afterwards. setViewStatus then
           // sets visibility from the loaded answers.
           val ls = lifecycleScope.async {
               initView()
               initData()
               initListener()
               setViewStatus()
               // Enables the components inside R.id.content only when isEdit equals 1. It runs
               // last, so it also covers the views that initView just added.
               FireInspectionStandardTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content), isEdit==1)
           }
            lifecycleScope.launch {
                // Waits for the build before clearing needInit and hiding the overlay. If the
                // build throws, the await rethrows, needInit stays true and the overlay stays
                // visible.
                ls.await()
                needInit = false
                requireView().findViewById<View>(R.id.dialog).visibility =  View.GONE
            }
        }
    }

    /**
     * Called once after loading and again whenever 070601, 070801 or 070803 changes. It only looks
     * at codes present in answerCodeList: if 070601 has no answer yet, 070602 and 070603 keep
     * whatever visibility they had. needRemoveList is passed to the view model with idViewMap.
     */
    fun setViewStatus(){
        val needRemoveList = arrayListOf<String>();

        // 根据答案代码的最后一位切换关联选项和照片入口的显示
        for (idNumber in (riskInfo?.fireDetailVO?.answerCodeList?: arrayListOf())) {
            if (idNumber.startsWith("070601")) {
                // The answer letter is the last character. A bare six-character code gives "",
                // which falls into the hide branch. "070601B" shows both follow-up questions;
                // "070601A" hides them, drops their titles and lists them for removal.
                val lastChar =
                    if(idNumber.length>6) idNumber.substring(idNumber.length-1,idNumber.length) else ""
                if (lastChar == "B") {
                    sc_070602?.visibility = View.VISIBLE
                    needCheckTitleMap["070602"] = "动火作业管理-动火作业档案"
                    sc_070603?.visibility = View.VISIBLE
                    needCheckTitleMap["070603"] = "动火作业管理-现场动火作业"
                }else {
                    sc_070602?.visibility = View.GONE
                    needCheckTitleMap.remove("070602")
                    sc_070603?.visibility = View.GONE
                    needCheckTitleMap.remove("070603")
                    needRemoveList.add("070602")
                    needRemoveList.add("070603")
                }
            }else if(idNumber.startsWith("070801")){
                val  lastChar =
                    if(idNumber.length>6) idNumber.substring(idNumber.length-1,idNumber.length) else ""
                // Answer A or B shows the photo button and requires the photo. Any other letter
                // hides it and removes the requirement. For example, "070801C" hides img_070801
                // and deletes key "070801" from needCheckPhotoMap.
                if(lastChar == "A" || lastChar == "B"){
                    img_070801?.visibility = View.VISIBLE
                    needCheckPhotoMap["070801"] = "7.8.1"

                }else{
                    img_070801?.visibility = View.GONE
                    needCheckPhotoMap.remove("070801")
                }
            }else if(idNumber.startsWith("070803")){
                val  lastChar =
                    if(idNumber.length>6) idNumber.substring(idNumber.length-1,idNumber.length) else ""
                if(lastChar == "A" || lastChar == "B"){
                    img_070803?.visibility = View.VISIBLE
                    needCheckPhotoMap["070803"]= "7.8.3"
                }else{
                    img_070803?.visibility = View.GONE
                    needCheckPhotoMap.remove("070803")
                }
            }
        }
        // Called on every pass, even when needRemoveList is empty, so the view model always gets
        // the current idViewMap.
        FireInspectionStandardTabActivity.activity?.getActivityViewModel()?.dataHandle(needRemoveList, idViewMap)
    }

    /**
     * Adds the components to R.id.content in the order of their question codes. Rows with a photo
     * button use a nested horizontal LinearLayout.
     */
    private fun initView(){
        // The callback stores the photo list the dialog returns into riskInfo.riskDcodeList, which
        // the photo buttons pass back to setData on their next click.
        imageOperateDialog =  ImageOperateDialog(
            requireActivity(),
            this,
            isEdit,
            DiskUtil.getGetMaskViewByFire2023(requireActivity(), riskInfo)
        ){ list ->
            riskInfo?.riskDcodeList = list
        }
       // Weight 7 against 0.8 for the photo button, so in a row with both the choice takes 7/7.8
       // of the row width, about 90 percent.
       val  layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            7f
        )
        layoutParams.rightMargin =
            dp2px(requireContext(), R.dimen.dp_10)
        val  layoutParams2 = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            0.8f
        )
        layoutParams2.topMargin =
            dp2px(requireContext(), R.dimen.widget_size_8)
        // Every top-level row uses this: full width, with 23 dp side margins and 20 dp below.
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin =
            dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        sc_070101 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "机构和人员-机构",
                choiceMap = getReport_070101(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070101, lp)
        sc_070102 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "机构和人员-人员",
                choiceMap = getReport_070102(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070102, lp)

        sc_070201 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "设施点检-灭火器点检",
                choiceMap = getReport_070201(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070201, lp)
        sc_070202 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "设施点检-消火栓点检",
                choiceMap = getReport_070202(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070202, lp)
        var   ll_070301 = LinearLayout(requireActivity())
        sc_070301=  SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "防火检查",
                choiceMap = getReport_070301(),
                markRequired = true
            )
        )
        ll_070301.addView(
            sc_070301,
            layoutParams
        )
        ll_070301.addView(
            EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    "防火检查记录表照片",
                    riskInfo?.riskCheckNo,
                    "7.3.3",
                    riskInfo?.riskDcodeList,
                    (requireActivity() as FireInspectionStandardTabActivity).address
                ).show()
            },
            layoutParams2
        );
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(ll_070301, lp)

        sc_070401 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "消防培训和演练-消防培训效果",
                choiceMap = getReport_070401(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070401, lp)
        sc_070402 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "消防培训和演练-消防演练",
                choiceMap = getReport_070402(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070402, lp)
        sc_070501 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "吸烟管理-吸烟点设置",
                choiceMap = getReport_070501(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070501, lp)
        sc_070502 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "吸烟管理-现场吸烟情况",
                choiceMap = getReport_070502(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070502, lp)

        sc_070601 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "动火作业管理-动火作业情况",
                choiceMap = getReport_070601(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070601, lp)
        sc_070602 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "动火作业管理-动火作业档案",
                choiceMap = getReport_070602(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070602, lp)
        sc_070603 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "动火作业管理-现场动火作业",
                choiceMap = getReport_070603(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070603, lp)
        sc_070701 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "消防车道和室外消火栓管理-消防车道管理",
                choiceMap = getReport_070701(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070701, lp)
        sc_070702 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "消防车道和室外消火栓管理-室外消火栓管理",
                choiceMap = getReport_070702(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070702, lp)
        val  ll_070801 = LinearLayout(requireActivity())
        sc_070801=  SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "相关证明报告-消防年检报告",
                choiceMap = getReport_070801(),
                markRequired = true
            )
        )
        // Unlike the 070301 button, this one is kept in a field so setViewStatus can hide it when
        // the 070801 answer is neither A nor B.
        img_070801 =  EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "消防设施年检报告封面照片",
                riskInfo?.riskCheckNo,
                "7.8.1",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionStandardTabActivity).address
            ).show()
        }
        ll_070801.addView(
            sc_070801,
            layoutParams
        )
        ll_070801.addView(
            img_070801,
            layoutParams2
        );
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(ll_070801, lp)

        sc_070802 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "相关证明报告-消防系统维保记录报告",
                choiceMap = getReport_070802(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070802, lp)
        val  ll_070803 = LinearLayout(requireActivity())
        sc_070803=  SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "相关证明报告-电气火灾检测报告",
                choiceMap = getReport_070803(),
                markRequired = true
            )
        )
        img_070803 =  EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "电气防火年检报告封面照片",
                riskInfo?.riskCheckNo,
                "7.8.3",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionStandardTabActivity).address
            ).show()
        }
        ll_070803.addView(
            sc_070803,
            layoutParams
        )
        ll_070803.addView(
            img_070803,
            layoutParams2
        );
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(ll_070803, lp)

        sc_070804 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "相关证明报告-防雷检查报告",
                choiceMap = getReport_070804(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_070804, lp)

        // The free-text box is not in idViewMap. It is loaded and saved through otherSuggest, not
        // through answerCodeList.
        otherSuggestInput = InputComponent(requireContext(), InputComponent.Builder("其他问题及建议", false))
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(otherSuggestInput, lp)
        // The !! operators hold because every choice field was assigned above in this same call.
        // All eighteen codes appear here, matching the keys of needCheckTitleMap.
        idViewMap = mapOf(
            "070101" to sc_070101!!,
            "070102" to sc_070102!!,
            "070201" to sc_070201!!,
            "070202" to sc_070202!!,
            "070301" to sc_070301!!,
            "070401" to sc_070401!!,
            "070402" to sc_070402!!,
            "070501" to sc_070501!!,
            "070502" to sc_070502!!,
            "070601" to sc_070601!!,
            "070602" to sc_070602!!,
            "070603" to sc_070603!!,
            "070701" to sc_070701!!,
            "070702" to sc_070702!!,
            "070801" to sc_070801!!,
            "070802" to sc_070802!!,
            "070803" to sc_070803!!,
            "070804" to sc_070804!!,
        )
    }

    private fun initData(){
        // A missing suggestion is shown as an empty string.
        otherSuggestInput!!.updateValue(riskInfo?.fireDetailVO?.otherSuggest?:"")
        for (idNumber in (riskInfo?.fireDetailVO?.answerCodeList?: arrayListOf())){
            // Codes of six characters or fewer carry no answer letter and are skipped.
            if (idNumber.length<=6) continue;
            // The first six characters give the question and the last character gives the answer:
            // "070803A" sets sc_070803 to "A". A code not in idViewMap is ignored through the safe
            // call.
            val k = idNumber.slice(0..5)
            val v = idNumber.slice(idNumber.length-1..idNumber.length-1)
            idViewMap[k]?.updateValue(v)
        }
    }


    private fun initListener(){
        for (i in idViewMap) {
            // Each choice replaces that question's entry in answerCodeList. With ["070101A"],
            // choosing "C" for 070101 removes "070101A" and appends "070101C". Only the first
            // matching entry is removed. If answerCodeList is null, a new list is created and
            // stored on fireDetailVO. If fireDetailVO itself is null, nothing is recorded.
            i.value.resultListener = { code, _ ->
                val answers = riskInfo?.fireDetailVO?.let { vo -> vo.answerCodeList ?: arrayListOf<String>().also { vo.answerCodeList = it } }
                if (answers != null) {
                    for ((index, value) in answers.withIndex()) {
                        // The match is a prefix test on the six-digit code, so "070801" never
                        // matches "070802".
                        if (value.startsWith(i.key)) {
                            // The loop breaks straight after removeAt, so the list is not changed
                            // while it is still being iterated.
                            answers.removeAt(index)
                            break
                        }
                    }
                    answers.add(i.key + code)
                }
                if(i.key.startsWith("070601") || i.key.startsWith("070801")||i.key.startsWith("070803")){
                    setViewStatus()
                }
            }
        }
        // Writes the typed text straight into fireDetailVO. It does nothing when fireDetailVO is
        // null.
        otherSuggestInput?.resultListener = {
            riskInfo?.fireDetailVO?.otherSuggest = it
        }
    }

}
