/*
 * Builds and runs one page of a fire-inspection form: nine single-choice questions, some with
 * buttons that open a photo dialog, are added in code to the content container of a shared layout.
 * When the view is first resumed, a coroutine builds the rows, loads saved answers from riskInfo's
 * answer code list into the components, and hooks each component so a new choice rewrites that
 * list. It then applies the visibility rules and enables or disables editing, and only after that
 * hides the loading overlay. Answer codes are an eight-digit question key followed by the chosen
 * option letter. setViewStatus reads them to show or hide dependent questions and photos, and
 * keeps the two required-item maps in step with what is shown.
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
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_02010101
import com.dorlarex.riskctrl.commonn.data.report_02010201
import com.dorlarex.riskctrl.commonn.data.report_02010301
import com.dorlarex.riskctrl.commonn.data.report_02020101
import com.dorlarex.riskctrl.commonn.data.report_02020201
import com.dorlarex.riskctrl.commonn.data.report_02030101
import com.dorlarex.riskctrl.commonn.data.report_02040101
import com.dorlarex.riskctrl.commonn.data.report_02050501
import com.dorlarex.riskctrl.commonn.data.report_02050601
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.FireInspectionSpecialtyTabActivity.Companion.setXmlLayoutEditEnableComponents
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity.Companion.getImageView

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo is the report whose answer codes and photo codes the page reads and writes in place.
 * isEdit equal to 1 makes the form editable, and the same value is also handed to the photo
 * dialog.
 */
class PublicDeviceFragment(
    var riskInfo: QueryProfessionalFireByNoVO?,
    var isEdit: Int = 0,
) :
    Fragment() {
    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * Created in initView before any photo button exists. Every button reuses this one dialog and
     * fills it through setData before showing it.
     */
    lateinit var imageOperateDialog: ImageOperateDialog

    /**
     * The photo buttons and question components below stay null until initView runs. The safe
     * calls in setViewStatus tolerate that.
     */
    private var img_02010101_1: ImageView? = null
    private var img_02010101_2: ImageView? = null
    private var img_02020101: ImageView? = null
    private var img_02030101: ImageView? = null
    private var img_02040101: ImageView? = null
    private var img_02050501: ImageView? = null
    private var sc_02010101: SingleChoiceComponent? = null
    private var sc_02010201: SingleChoiceComponent? = null
    private var sc_02010301: SingleChoiceComponent? = null
    private var sc_02020101: SingleChoiceComponent? = null
    private var sc_02020201: SingleChoiceComponent? = null
    private var sc_02030101: SingleChoiceComponent? = null
    private var sc_02040101: SingleChoiceComponent? = null
    private var sc_02050501: SingleChoiceComponent? = null
    private var sc_02050601: SingleChoiceComponent? = null
    /**
     * Maps each question key to its component and is filled at the end of initView. initData,
     * initListener and the view model call in setViewStatus all go through it, so it is empty
     * before initView runs.
     */
    var idViewMap :Map<String,SingleChoiceComponent> = ArrayMap()

    /**
     * Required questions, keyed by code and holding their titles. It starts with all nine.
     * setViewStatus removes the dependent keys 02010201, 02010301, 02020201 and 02050601 when
     * their controlling answer hides them, and puts them back with the same titles when they are
     * shown again.
     */
    var needCheckTitleMap: MutableMap<String, String> = mutableMapOf(
        "02010101" to "消控室-消控室设置",
        "02010201" to "消控室-消控室值班",
        "02010301" to "消控室-值班人员操作",
        "02020101" to "消防水泵房-消防水泵房设置",
        "02020201" to "消防水泵房-消防水泵动作",
        "02030101" to "消防水池",
        "02040101" to "高位消防水箱",
        "02050501" to "消防稳压泵-稳压泵的设置",
        "02050601" to "消防稳压泵-稳压泵的动作",
    )

    /**
     * needCheckPhotoMap
     * 所有必查照片
     */
    val needCheckPhotoMap: MutableMap<String, String> = mutableMapOf(
        "02010101" to "2.1.1.1,2.1.1.2",
        "02020101" to "2.2.1",
        "02030101" to "2.3",
        "02040101" to "2.4",
        "02050501" to "2.5",
    )

    /**
     * Only inflates the shared layout. The question rows are added later into its content
     * container, and its dialog view serves as a loading overlay.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay is shown here and hidden only after the build in onResume finishes.
        requireView().findViewById<View>(R.id.dialog).visibility = View.VISIBLE
        // Marks that this new view still needs its rows. A fresh view after recreation sets the
        // flag again, so each view gets its rows built.
        needInit = true
    }

    /**
     * Guards onResume so that a later resume does not add a second set of rows to the content
     * container.
     */
    var needInit = false
    override fun onResume() {
        super.onResume()
        if (needInit) {

            // The order matters. initView creates the components and idViewMap that initData,
            // initListener and setViewStatus need. The edit switch runs last so it reaches every
            // row just added.
            val ls1 = lifecycleScope.async {
                initView()
                initData()
                initListener()
                setViewStatus()
                setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content), isEdit == 1)
            }
            // Waits for the build to finish, then clears the flag and hides the overlay.
            lifecycleScope.launch {
                ls1.await()
                needInit = false
                requireView().findViewById<View>(R.id.dialog).visibility= View.GONE
            }
        }
    }

    /**
     * Walks the current answers and, for each controlling question it finds, decides whether that
     * question's photo buttons and follow-up questions apply. A controlling question with no
     * answer code leaves its dependents as they are, so a new report shows every row. Hidden
     * follow-ups are collected and passed, together with idViewMap, to the host's view model.
     */
    fun setViewStatus() {
        val remo: MutableList<String> = ArrayList()

        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            if (it.startsWith("02010101")) {
                var option = ""
                // The option is the last character when the code is longer than the eight-digit
                // key. A bare key gives "" and so falls into the hiding branch. For example,
                // "02010101A" gives "A" and "02010101" gives "".
                if (it.length > 8) {
                    option = it.substring(it.length - 1, it.length)
                }
                if (option == "A") {
                    needCheckPhotoMap["02010101"] = "2.1.1.1,2.1.1.2"
                    needCheckTitleMap["02010201"] = "消控室-消控室值班"
                    needCheckTitleMap["02010301"] = "消控室-值班人员操作"
                    img_02010101_1?.visibility = View.VISIBLE
                    img_02010101_2?.visibility = View.VISIBLE
                    sc_02010301?.visibility = View.VISIBLE
                    sc_02010201?.visibility = View.VISIBLE
                } else {
                    needCheckPhotoMap.remove("02010101")
                    needCheckTitleMap.remove("02010201")
                    needCheckTitleMap.remove("02010301")
                    img_02010101_1?.visibility = View.GONE
                    img_02010101_2?.visibility = View.GONE
                    sc_02010201?.visibility = View.GONE
                    sc_02010301?.visibility = View.GONE
                    // The hidden follow-up keys are collected in remo for the dataHandle call at
                    // the end.
                    remo.add("02010201")
                    remo.add("02010301")
                }
            } else if (it.startsWith("02050501")) {
                var option = ""
                if (it.length > 8) {
                    option = it.substring(it.length - 1, it.length)
                }
                if (option == "A") {
                    needCheckTitleMap["02050601"] = "消防稳压泵-稳压泵的动作"
                    sc_02050601?.visibility = View.VISIBLE
                    needCheckPhotoMap["02050501"] = "2.5"
                    img_02050501?.visibility = View.VISIBLE
                } else {
                    needCheckTitleMap.remove("02050601")
                    sc_02050601?.visibility = View.GONE
                    remo.add("02050601")
                    needCheckPhotoMap.remove("02050501")
                    img_02050501?.visibility = View.GONE
                }
            } else if (it.startsWith("02020101")) {
                var option = ""
                if (it.length > 8) {
                    option = it.substring(it.length - 1, it.length)
                }
                // For the pump room, both A and B keep the 2.2.1 photo and the pump action
                // question. Any other option, or none, hides them.
                if (option == "A" || option == "B") {
                    needCheckPhotoMap["02020101"] = "2.2.1"
                    img_02020101?.visibility = View.VISIBLE
                    needCheckTitleMap["02020201"] = "消防水泵房-消防水泵动作"
                    sc_02020201?.visibility = View.VISIBLE
                } else {
                    needCheckPhotoMap.remove("02020101")
                    img_02020101?.visibility = View.GONE
                    needCheckTitleMap.remove("02020201")
                    sc_02020201?.visibility = View.GONE
                    remo.add("02020201")
                }
            } else if (it.startsWith("02030101")) {
                var option = ""
                if (it.length > 8) {
                    option = it.substring(it.length - 1, it.length)
                }
                // For the pool here and the high tank below, the photo is required only for C, D
                // or E; any other option, or none, drops it. No follow-up question depends on
                // these two. For example, "02030101D" requires photo 2.3.
                when (option) {
                    "C","D","E" -> {
                        needCheckPhotoMap["02030101"] = "2.3"
                        img_02030101?.visibility = View.VISIBLE
                    }
                    else -> {
                        needCheckPhotoMap.remove("02030101")
                        img_02030101?.visibility = View.GONE
                    }
                }
            } else if (it.startsWith("02040101")) {
                var option = ""
                if (it.length > 8) {
                    option = it.substring(it.length - 1, it.length)
                }
                when(option){
                    "C","D","E" -> {
                        needCheckPhotoMap["02040101"] = "2.4"
                        img_02040101?.visibility = View.VISIBLE
                    }
                    else -> {
                        needCheckPhotoMap.remove("02040101")
                        img_02040101?.visibility = View.GONE
                    }
                }
            }
        }
        // activity is read from the tab activity's companion. When it is null, the call is
        // skipped.
        FireInspectionSpecialtyTabActivity.activity?.activityViewModel?.dataHandle(remo,idViewMap)
    }

    private fun initView() {
        // The callback stores the list the dialog returns into riskInfo's riskDcodeList. Each
        // photo button passes that list back to the dialog on its next open.
        imageOperateDialog = ImageOperateDialog(
            requireActivity(), this, isEdit,
            DiskUtil.getGetMaskViewByFire2023(requireActivity(), riskInfo)
        ) {list->
            riskInfo?.riskDcodeList = list
        }
        //区块标签布局
        val labelParam1 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 7f)
        // Together with labelParam1 above, this sets up a row with one photo button: label weight
        // 7 against button weight 0.8, so the button takes about 0.8 / 7.8, roughly a tenth, of
        // the width.
        val imageParam1 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f)
        imageParam1.apply {
            this.topMargin = dp2px(requireContext(), R.dimen.widget_size_8)
            this.leftMargin = dp2px(requireContext(), R.dimen.dp_10)
        }
        //区块标签布局
        val labelParam = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 6f)
        // The control room row has two photo buttons. It uses a label weight of 6 and two 0.8
        // buttons, so each button takes 0.8 / 7.6 of the width.
        val imageParam =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f)
        imageParam.apply {
            this.topMargin = dp2px(requireContext(), R.dimen.widget_size_8)
            this.leftMargin = dp2px(requireContext(), R.dimen.dp_10)
        }
        //编辑框布局
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Every row and every standalone question gets the same dp_20 bottom gap and dp_23 side
        // margins through these params.
        params.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        params.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        params.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        //消控室设置
        LinearLayout(requireActivity()).let {ll_02010101->
            sc_02010101 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder("消控室-消控室设置", 0, report_02010101, true)
            )
            // Each click passes a title, the report's check number, the photo code listed in
            // needCheckPhotoMap, the current riskDcodeList and the host's address. The cast
            // requires the host activity to be FireInspectionSpecialtyTabActivity.
            img_02010101_1 =
                getImageView(requireActivity(),
                    click = {
                        imageOperateDialog.setData(
                            "消防控制室主机照片",
                            riskInfo?.riskCheckNo,
                            "2.1.1.1",
                            riskInfo?.riskDcodeList,
                            (requireActivity() as FireInspectionSpecialtyTabActivity).address
                        ).show()
                    }
                )

            img_02010101_2 =
                getImageView(requireActivity(),
                    click = {
                        imageOperateDialog.setData(
                            "消防控制室整体照片",
                            riskInfo?.riskCheckNo,
                            "2.1.1.2",
                            riskInfo?.riskDcodeList,
                            (requireActivity() as FireInspectionSpecialtyTabActivity).address
                        ).show()
                    }
                )

            ll_02010101.addView(sc_02010101, labelParam)
            ll_02010101.addView(img_02010101_1, imageParam)
            ll_02010101.addView(img_02010101_2, imageParam1)
            // The order of the addView calls sets the on-screen order: the control room row, then
            // its duty and operator questions, then the pump room, pool, high tank and pressure
            // pump rows.
            requireView().findViewById<LinearLayout>(R.id.content).addView(ll_02010101, params)

            //消控室值班
            sc_02010201 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder("消控室-消控室值班", 0, report_02010201, true)
            )

            requireView().findViewById<LinearLayout>(R.id.content).addView(sc_02010201, params)
            sc_02010301 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder("消控室-值班人员操作", 0, report_02010301, true)
            )

            requireView().findViewById<LinearLayout>(R.id.content).addView(sc_02010301, params)
        }
        LinearLayout(requireActivity()).let {ll_02020101->
            //消防水泵房设置
            sc_02020101 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder("消防水泵房-消防水泵房设置", 0, report_02020101, true)
            )
            img_02020101 =
                getImageView(requireActivity(),
                    click = {
                        imageOperateDialog.setData(
                            "消防水泵房整体照片",
                            riskInfo?.riskCheckNo,
                            "2.2.1",
                            riskInfo?.riskDcodeList,
                            (requireActivity() as FireInspectionSpecialtyTabActivity).address
                        ).show()
                    }
                )

            ll_02020101.addView(sc_02020101, labelParam1)

            ll_02020101.addView(img_02020101, imageParam1)

            requireView().findViewById<LinearLayout>(R.id.content).addView(ll_02020101,params)

            //消防水泵动作
            sc_02020201 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder("消防水泵房-消防水泵动作", 0, report_02020201, true)
            )
            requireView().findViewById<LinearLayout>(R.id.content).addView(sc_02020201, params)
        }
        LinearLayout(requireActivity()).let {ll_02030101->
            //消防水池
            sc_02030101 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder("消防水池", 0, report_02030101, true)
            )

            img_02030101 =
                getImageView(requireActivity(),
                    click = {
                        imageOperateDialog.setData(
                            "消防水池液体显示装置照片",
                            riskInfo?.riskCheckNo,
                            "2.3",
                            riskInfo?.riskDcodeList,
                            (requireActivity() as FireInspectionSpecialtyTabActivity).address
                        ).show()
                    }
                )

            ll_02030101.addView(sc_02030101, labelParam1)
            ll_02030101.addView(img_02030101, imageParam1)

            requireView().findViewById<LinearLayout>(R.id.content).addView(ll_02030101, params)
        }
        LinearLayout(requireActivity()).let {ll_02040101->
            //高位水箱
            sc_02040101 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder("高位消防水箱", 0, report_02040101, true)
            )

            img_02040101 =
                getImageView(requireActivity(),
                    click = {
                        imageOperateDialog.setData(
                            "高位水箱间液位显示装置照片",
                            riskInfo?.riskCheckNo,
                            "2.4",
                            riskInfo?.riskDcodeList,
                            (requireActivity() as FireInspectionSpecialtyTabActivity).address
                        ).show()
                    }
                )

            ll_02040101.addView(sc_02040101, labelParam1)
            ll_02040101.addView(img_02040101, imageParam1)

            requireView().findViewById<LinearLayout>(R.id.content).addView(ll_02040101, params)
        }
        LinearLayout(requireActivity()).let {ll_02050501->
            //消防稳压泵设置
            sc_02050501 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder("消防稳压泵-稳压泵的设置", 0, report_02050501, true)
            )
               // Photo code 2.5 matches the entry for 02050501 in needCheckPhotoMap.
               img_02050501 = getImageView(requireActivity(),
                    click = {
                        imageOperateDialog.setData(
                            "稳压泵整体照片",
                            riskInfo?.riskCheckNo,
                            "2.5",
                            riskInfo?.riskDcodeList,
                            (requireActivity() as FireInspectionSpecialtyTabActivity).address
                        ).show()
                    }
                )
            ll_02050501.addView(sc_02050501, labelParam1)
            ll_02050501.addView(img_02050501, imageParam1)
                requireView().findViewById<LinearLayout>(R.id.content).addView(ll_02050501, params)



            //消防稳压泵动作
            sc_02050601 = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder("消防稳压泵-稳压泵的动作", 0, report_02050601, true)
            )

            requireView().findViewById<LinearLayout>(R.id.content).addView(sc_02050601, params)

        }
         // Built only after all nine components are assigned above, so the non-null assertions
         // hold. Its keys are the same eight-digit codes used in answer codes and in
         // needCheckTitleMap.
         idViewMap = mapOf("02010101" to sc_02010101!!,"02010201" to sc_02010201!!,"02010301" to sc_02010301!!,"02020101" to sc_02020101!!,"02020201" to sc_02020201!!,"02030101" to sc_02030101!!,"02040101" to sc_02040101!!,"02050501" to sc_02050501!!,"02050601" to sc_02050601!!)
    }

    /**
     * Restores saved answers. For each code longer than eight characters, the first eight pick the
     * component and the last character is the option passed to updateValue. Codes whose key has no
     * component are ignored. For example, "02040101C" sets the high tank question to C.
     */
    private fun initData() {
        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            if (it.length > 8) {
                var key = it.substring(0, 8)
                var option = it.substring(it.length - 1, it.length)
              idViewMap[key]?.updateValue(option)

            }
        }
    }

    /**
     * Gives every component a listener that removes that question's first existing code and then
     * appends key plus the chosen option. When the list is null, a new list is created and stored
     * on fireDetailVO. The non-null assertions require riskInfo and its fireDetailVO to be set
     * here.
     */
    private fun initListener() {
        idViewMap.forEach { entry ->
            entry.value.resultListener = { selected, result ->
                // drop the previous answer for this question, then record the new one
                run loop@{
                    // Only one removal happens during the iteration, because return@loop leaves
                    // forEachIndexed right after it. When the list is null, this step does
                    // nothing.
                    riskInfo?.fireDetailVO?.answerCodeList?.forEachIndexed { index, s ->
                        if(s.startsWith(entry.key)){
                            (riskInfo!!.fireDetailVO!!.answerCodeList ?: ArrayList()).removeAt(index)
                            return@loop
                        }
                    }
                }
                (riskInfo!!.fireDetailVO!!.answerCodeList ?: ArrayList<String>().also { riskInfo!!.fireDetailVO!!.answerCodeList = it }).add(entry.key + selected)
                if(entry.key.startsWith("02010101")||entry.key.startsWith("02050501")||entry.key.startsWith("02020101")||entry.key.startsWith("02030101")||entry.key.startsWith("02040101")||entry.key.startsWith("02050501") ){
                    // After a controlling question changes, the visibility and required maps are
                    // recomputed from the updated list. Follow-up questions do not trigger this.
                    setViewStatus()
                }
            }
        }
    }

}
