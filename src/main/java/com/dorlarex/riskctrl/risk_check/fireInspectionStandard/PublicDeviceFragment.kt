/*
 * Builds an inspection form of eight single-choice questions on public fire facilities and keeps
 * it in sync with riskInfo's answer codes. The facilities are the control room, pump room, water
 * pool and pressure pump, and four of the questions have photo buttons beside them. Each answer
 * code is a question key followed by the chosen letter as its last character, for example
 * "020101A". onResume builds the views in initView, fills them from the codes in initData, wires
 * listeners in initListener, and then runs setViewStatus. setViewStatus hides follow-up questions
 * and photo buttons, and trims the two needCheck maps, according to the gating answers. Picking a
 * choice rewrites the code list and, for a gating question, runs setViewStatus again.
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
import com.dorlarex.riskctrl.commonn.data.getReport_020101
import com.dorlarex.riskctrl.commonn.data.getReport_020102
import com.dorlarex.riskctrl.commonn.data.getReport_020103
import com.dorlarex.riskctrl.commonn.data.getReport_020201
import com.dorlarex.riskctrl.commonn.data.getReport_020202
import com.dorlarex.riskctrl.commonn.data.getReport_0203
import com.dorlarex.riskctrl.commonn.data.getReport_020401
import com.dorlarex.riskctrl.commonn.data.getReport_020402
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.ImageOperateDialog
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 *@class_path: com.dorlarex.riskctrl.risk_check.fireInspectionStandard
 *@describe: 公共消防设施的fragment（编号0201至0204）
 *@param isEdit 为 1 时可编辑
 */
class PublicDeviceFragment(var riskInfo: QueryProfessionalFireByNoVO?, var isEdit: Int = 0) :
    Fragment() {
    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * These are created in initView and stay null until then, so setViewStatus reaches them only
     * through ?. calls.
     */
    private var sc_020101: SingleChoiceComponent? = null
    private var sc_020102: SingleChoiceComponent? = null
    private var sc_020103: SingleChoiceComponent? = null
    private var sc_020201: SingleChoiceComponent? = null
    private var sc_020202: SingleChoiceComponent? = null
    private var sc_0203: SingleChoiceComponent? = null
    private var sc_020401: SingleChoiceComponent? = null
    private var sc_020402: SingleChoiceComponent? = null
    /**
     * Photo buttons for the photo numbers listed in needCheckPhotoMap; question 020101 has two
     * buttons and the others one each.
     */
    private var img_020101_1: ImageView? = null
    private var img_020101_2: ImageView? = null
    private var img_020201: ImageView? = null
    private var img_0203: ImageView? = null
    private var img_020401: ImageView? = null
    /**
     * Assigned on each initView run and shared by every photo button; each click passes its own
     * title and photo number to setData before showing it.
     */
    lateinit var imageOperateDialog: ImageOperateDialog
    /**
     * Maps a question key to its component, where keys are six-digit codes or "0203". It is empty
     * until initView replaces it, so initData, initListener and setViewStatus must run after
     * initView.
     */
    var idViewMap: Map<String, SingleChoiceComponent> = ArrayMap()

    /**
     * Set in onViewCreated and cleared when the build in onResume finishes, so the form is built
     * once per created view rather than on every resume.
     */
    var needInit = false

    //需校验的题目编号与标题
    var needCheckTitleMap = mutableMapOf<String, String>(
        "020101" to "消控室-消控室设置",
        "020102" to "消控室-消控室值班",
        "020103" to "消控室-值班人员操作",
        "020201" to "消防水泵房-消防水泵房设置",
        "020202" to "消防水泵房-消防水泵动作",
        "0203" to "消防水池",
        "020401" to "消防稳压泵-稳压泵的设置",
        "020402" to "消防稳压泵-稳压泵的动作"
    )

    //需校验照片的题目编号与照片编号
    val needCheckPhotoMap = mutableMapOf<String, String>(
        "020101" to "2.1.1.1,2.1.1.2",
        "020201" to "2.2.1",
        "0203" to "2.3",
        "020401" to "2.5"
    )

    /**
     * Inflates a layout with a content LinearLayout that receives the question rows and a loading
     * overlay with the id dialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.single_content_layout_dialog, container, false)


    /**
     * Shows the overlay at once, while the actual build waits for onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = requireView().findViewById<View>(R.id.dialog)
        dialog.visibility = View.VISIBLE
        needInit = true
    }

    override fun onResume() {
        super.onResume()
        if (needInit) {
            // lifecycleScope runs on the main dispatcher, so this body touches views on the UI
            // thread. The order matters because initView creates the components that the other
            // three steps read.
            val ls1 = lifecycleScope.async {
                initView()
                initData()
                initListener()
                setViewStatus()
                val content: LinearLayout = requireView().findViewById(R.id.content)
                // Enables or disables input in the components under content depending on whether
                // isEdit equals 1.
                FireInspectionStandardTabActivity.setXmlLayoutEditEnableComponents(
                    content, isEdit == 1
                )
            }

            // Waits for the build before hiding the overlay and clearing needInit; if the
            // lifecycle ends first, both coroutines are cancelled and needInit stays true.
            lifecycleScope.launch {
                ls1.await()
                needInit = false
                requireView().findViewById<View>(R.id.dialog).visibility = View.GONE
            }
        }
    }

    /**
     * Applies the gating rules from the stored answer codes, where only codes for 020101, 020201,
     * 0203 and 020401 have an effect. A gate with no stored code leaves its dependants unchanged.
     * Visibility and the needCheck maps change together: a hidden question or photo drops out of
     * the maps, and a shown one is put back with its original text.
     */
    fun setViewStatus() {

        // Keys of questions hidden by a non-A answer, handed with idViewMap to the activity view
        // model's dataHandle. Only 020102, 020103 and 020402 are ever added; 020202 never is.
        val selectedIds = arrayListOf<String>()
        riskInfo?.fireDetailVO?.answerCodeList?.forEach { id ->
            if (id.startsWith("020101")) {
                // The choice is the last character. A bare key such as "020101" gives an empty
                // choice and falls into the hiding branch.
                val result = if (id.length > 6) {
                    id.substring(id.length - 1, id.length)
                } else {
                    ""
                }
                // For example, "020101A" shows both control room photos and questions 020102 and
                // 020103. "020101B" hides them, removes their titles and the photo entry, and
                // lists 020102 and 020103 in selectedIds.
                if (result == "A") {
                    needCheckPhotoMap["020101"] = "2.1.1.1,2.1.1.2"
                    needCheckTitleMap["020102"] = "消控室-消控室值班"
                    needCheckTitleMap["020103"] = "消控室-值班人员操作"
                    img_020101_1?.visibility = View.VISIBLE
                    img_020101_2?.visibility = View.VISIBLE
                    sc_020103?.visibility = View.VISIBLE
                    sc_020102?.visibility = View.VISIBLE
                } else {
                    needCheckPhotoMap.remove("020101")
                    needCheckTitleMap.remove("020102")
                    needCheckTitleMap.remove("020103")
                    img_020101_1?.visibility = View.GONE
                    img_020101_2?.visibility = View.GONE
                    sc_020102?.visibility = View.GONE
                    sc_020103?.visibility = View.GONE
                    selectedIds.add("020102")
                    selectedIds.add("020103")
                }
            } else if (id.startsWith("020401")) {
                val result = if (id.length > 6) {
                    id.substring(id.length - 1, id.length)
                } else {
                    ""
                }
                // Only A keeps the pressure pump follow-up. Here the gate also controls the photo
                // button of the gating question itself.
                if (result == "A") {
                    needCheckTitleMap["020402"] = "消防稳压泵-稳压泵的动作"
                    sc_020402?.visibility = View.VISIBLE

                    needCheckPhotoMap["020401"] = "2.5"
                    img_020401?.visibility = View.VISIBLE
                } else {
                    needCheckTitleMap.remove("020402")
                    sc_020402?.visibility = View.GONE
                    selectedIds.add("020402")
                    needCheckPhotoMap.remove("020401")
                    img_020401?.visibility = View.GONE
                }
            } else if (id.startsWith("020201")) {
                val result = if (id.length > 6) {
                    id.substring(id.length - 1, id.length)
                } else {
                    ""
                }
                // The pump room gate accepts A or B. Any other choice hides the photo and 020202
                // but adds nothing to selectedIds.
                if (result == "A" || result == "B") {
                    needCheckPhotoMap["020201"] = "2.2.1"
                    img_020201?.visibility = View.VISIBLE
                    needCheckTitleMap["020202"] = "消防水泵房-消防水泵动作"
                    sc_020202?.visibility = View.VISIBLE
                } else {
                    needCheckPhotoMap.remove("020201")
                    img_020201?.visibility = View.GONE
                    needCheckTitleMap.remove("020202")
                    sc_020202?.visibility = View.GONE
                }
            } else if (id.startsWith("0203")) {
                // The water pool key has four digits, so the length test is 4 rather than 6;
                // choices A to C keep its photo.
                val result = if (id.length > 4) {
                    id.substring(id.length - 1, id.length)
                } else {
                    ""
                }
                if (result == "A" || result == "B" || result == "C") {
                    needCheckPhotoMap["0203"] = "2.3"
                    img_0203?.visibility = View.VISIBLE
                } else {
                    needCheckPhotoMap.remove("0203")
                    img_0203?.visibility = View.GONE
                }
            }
        }
        // Called even when selectedIds is empty; the call is skipped if the host activity or its
        // view model is null.
        FireInspectionStandardTabActivity.activity?.activityViewModel?.dataHandle(
            selectedIds, idViewMap
        )
    }

    /**
     * Builds the rows in order and appends them to content. A gating question shares a horizontal
     * row with its photo buttons, and each follow-up gets a full-width row of its own.
     */
    private fun initView() {
        //初始化水印
        val waterMarkView = DiskUtil.getGetMaskViewByFire2023(requireActivity(), riskInfo)
        // The watermark view is derived from riskInfo and passed to the photo dialog. The dialog's
        // callback writes the updated photo code list back into riskInfo, so later button clicks
        // pass the current list.
        imageOperateDialog = ImageOperateDialog(
            requireActivity(),
            this,
            isEdit,
            waterMarkView
        ) {
            riskInfo?.riskDcodeList = it
        }
        // Weights split each row: 7 to 0.8 for a question with one photo button, and 6 to 0.8 to
        // 0.8 for 020101 with its two buttons.
        val tempP1 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            7F
        )
        val tempP2 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0.8F
        ).apply {
            topMargin = dp2px(requireContext(), R.dimen.widget_size_8)
            leftMargin = dp2px(requireContext(), R.dimen.dp_10)
        }
        val tempP3 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            6F
        )
        val tempP4 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0.8F
        ).apply {
            topMargin = dp2px(requireContext(), R.dimen.widget_size_8)
            leftMargin = dp2px(requireContext(), R.dimen.dp_10)
        }
        // Full-width row parameters with side margins and bottom spacing, used for every row added
        // to content.
        val p = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Horizontal row for question 020101 and its two photo buttons.
        val view1 = LinearLayout(requireActivity())
        sc_020101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "消控室-消控室设置",
                choiceMap = getReport_020101(),
                markRequired = true
            )
        )
        // Each click handler casts the host activity to FireInspectionStandardTabActivity to read
        // its address, so the fragment only works inside that activity.
        img_020101_1 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "消防控制室主机照片",
                riskInfo?.riskCheckNo, "2.1.1.1",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionStandardTabActivity).address
            ).show()
        }
        img_020101_2 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "消防控制室整体照片",
                riskInfo?.riskCheckNo, "2.1.1.2",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionStandardTabActivity).address
            ).show()
        }
        // The order of the children sets the left-to-right order: question, host photo, overall
        // photo.
        view1.addView(sc_020101, tempP3)
        view1.addView(img_020101_1, tempP4)
        view1.addView(img_020101_2, tempP2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(view1, p)

        sc_020102 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "消控室-消控室值班",
                choiceMap = getReport_020102(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_020102, p)

        sc_020103 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "消控室-值班人员操作",
                choiceMap = getReport_020103(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_020103, p)

        val view2 = LinearLayout(requireActivity())
        sc_020201 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "消防水泵房-消防水泵房设置",
                choiceMap = getReport_020201(),
                markRequired = true
            )
        )
        img_020201 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "消防水泵房整体照片",
                riskInfo?.riskCheckNo, "2.2.1",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionStandardTabActivity).address
            ).show()
        }
        view2.addView(sc_020201, tempP1)
        view2.addView(img_020201, tempP2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(view2, p)

        sc_020202 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                title = "消防水泵房-消防水泵动作",
                choiceMap = getReport_020202(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_020202, p)

        val v3 = LinearLayout(requireActivity())
        sc_0203 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "消防水池",
                choiceMap = getReport_0203(),
                markRequired = true
            )
        )
        img_0203 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "消防水池液体显示装置照片",
                riskInfo?.riskCheckNo, "2.3",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionStandardTabActivity).address
            ).show()
        }
        v3.addView(sc_0203, tempP1)
        v3.addView(img_0203, tempP2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(v3, p)

        //消防稳压泵
        val view4 = LinearLayout(requireActivity())
        sc_020401 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "消防稳压泵-稳压泵的设置",
                choiceMap = getReport_020401(),
                markRequired = true
            )
        )
        img_020401 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "稳压泵整体照片",
                riskInfo?.riskCheckNo, "2.5",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionStandardTabActivity).address
            ).show()
        }
        view4.addView(sc_020401, tempP1)
        view4.addView(img_020401, tempP2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(view4, p)

        sc_020402 = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "消防稳压泵-稳压泵的动作",
                choiceMap = getReport_020402(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_020402, p)

        // The !! holds because every component was assigned above. This map drives initData,
        // initListener and setViewStatus.
        idViewMap = mapOf(
            "020101" to sc_020101!!,
            "020102" to sc_020102!!,
            "020103" to sc_020103!!,
            "020201" to sc_020201!!,
            "020202" to sc_020202!!,
            "0203" to sc_0203!!,
            "020401" to sc_020401!!,
            "020402" to sc_020402!!
        )
    }

    /**
     * Restores selections from the answer codes. Codes starting with "0203" use a four-character
     * key and all others a six-character key, and the last character is the choice. For example,
     * "020202C" becomes key "020202" with choice "C". Codes with no matching component, or with no
     * choice character, are skipped.
     */
    private fun initData() {
        riskInfo?.fireDetailVO?.answerCodeList.let {
            it?.forEach { id ->
                if (id.startsWith("0203")) {
                    if (id.length > 4) {
                        val mapKey = id.substring(0, 4)
                        val answerId = id.substring(id.length - 1, id.length)
                        val view = idViewMap[mapKey]
                        if (view != null) {
                            view.updateValue(answerId)
                        }
                    }
                } else {
                    if (id.length > 6) {
                        val mapKey = id.substring(0, 6)
                        val answerId = id.substring(id.length - 1, id.length)
                        val view = idViewMap[mapKey]
                        if (view != null) {
                            view.updateValue(answerId)
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {

        // Each listener replaces the question's stored code: it removes the first code that starts
        // with the key, then appends the key plus the choice. If no list exists, it creates and
        // stores a new one. For example, ["020101A"] with choice B on 020101 becomes ["020101B"].
        // riskInfo and its fireDetailVO must be non-null here.
        idViewMap.forEach {
            it.value.resultListener = { answerId, _ ->
                // 先移除该题已有的答案，只移除第一个匹配项
                run removeOld@{
                    riskInfo?.fireDetailVO?.answerCodeList.let { list ->
                        list?.forEachIndexed { index, tempId ->
                            if (tempId.startsWith(it.key)) {
                                (riskInfo!!.fireDetailVO!!.answerCodeList ?: arrayListOf()).removeAt(index)
                                // Leaving the run block right after removeAt ends the loop, so the
                                // list is not iterated further once it has changed.
                                return@removeOld
                            }
                        }
                    }
                }
                (riskInfo!!.fireDetailVO!!.answerCodeList ?: arrayListOf<String>().also { newList -> riskInfo!!.fireDetailVO!!.answerCodeList = newList }).add((it.key + answerId))
                if (it.key.startsWith("020101") || it.key.startsWith("020401") || it.key.startsWith(
                        "020201"
                    ) || it.key.startsWith("0203") || it.key.startsWith(
                        "020401"
                    )
                ) {
                    // Runs again only for gating questions, so follow-ups and required checks
                    // track the new choice at once.
                    setViewStatus()
                }
            }
        }

    }


}
