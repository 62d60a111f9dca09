/*
 * Builds the electrical safety page of a fire inspection as eleven single-choice questions, fills
 * them from the report's stored answer codes and writes each new choice back into that same list.
 * An answer code is a six-digit item code followed by an option, and the code reads the option as
 * the last character. initData reads these codes, initListener replaces them, and setViewStatus
 * uses the 060101 answer to show or hide a photo button and keep needCheckPhotoMap in step.
 * onViewCreated only sets needInit. onResume then builds everything under a loading overlay and
 * hides the overlay once that work finishes.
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
import com.dorlarex.riskctrl.commonn.data.report_060101
import com.dorlarex.riskctrl.commonn.data.report_060201
import com.dorlarex.riskctrl.commonn.data.report_060202
import com.dorlarex.riskctrl.commonn.data.report_060203
import com.dorlarex.riskctrl.commonn.data.report_060204
import com.dorlarex.riskctrl.commonn.data.report_060301
import com.dorlarex.riskctrl.commonn.data.report_060302
import com.dorlarex.riskctrl.commonn.data.report_060303
import com.dorlarex.riskctrl.commonn.data.report_060401
import com.dorlarex.riskctrl.commonn.data.report_060402
import com.dorlarex.riskctrl.commonn.data.report_060403
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.ImageOperateDialog
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo may be null, in which case the questions start empty. The page is editable only when
 * isEdit is 1, and the same value is passed to the photo dialog.
 */
class ElectricSafetyFragment(var riskInfo: QueryProfessionalFireByNoVO?, var isEdit: Int = 0) : Fragment() {
    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * Each of these stays null until initView creates it, and initView then asserts all eleven are
     * non-null when it fills idViewMap.
     */
    private var sc_060101: SingleChoiceComponent? = null
    private var sc_060201: SingleChoiceComponent? = null
    private var sc_060202: SingleChoiceComponent? = null
    private var sc_060203: SingleChoiceComponent? = null
    private var sc_060204: SingleChoiceComponent? = null
    private var sc_060301: SingleChoiceComponent? = null
    private var sc_060302: SingleChoiceComponent? = null
    private var sc_060303: SingleChoiceComponent? = null
    private var sc_060401: SingleChoiceComponent? = null
    private var sc_060402: SingleChoiceComponent? = null
    private var sc_060403: SingleChoiceComponent? = null
    /**
     * This is the photo button beside the 060101 question, and setViewStatus toggles its
     * visibility from the stored 060101 answer.
     */
    private var img_060101:ImageView? = null
    /**
     * Keys are the six-digit item codes. The map stays empty until initView, so initData and
     * initListener do nothing if they run before it.
     */
    var idViewMap: Map<String, SingleChoiceComponent> = ArrayMap()
    /**
     * onViewCreated sets this and it is cleared after the build finishes, so a later onResume does
     * not add a second copy of every row.
     */
    var needInit = false
    /**
     * Maps each item code to the same title its component shows.
     */
    val needCheckTitleMap = mapOf(
        "060101" to "电气火灾监控-电气火灾监控设置",
        "060201" to "低压配电柜(箱)-配电柜（箱）的周围",
        "060202" to "低压配电柜(箱)-配电柜（箱）门体",
        "060203" to "低压配电柜(箱)-配电柜（箱）的内部设备外观",
        "060204" to "低压配电柜(箱)-漏电保护",
        "060301" to "低压配电线路-配电线路敷设",
        "060302" to "低压配电线路-电缆线路固定情况",
        "060303" to "低压配电线路-线路裸露情况",
        "060401" to "低压用电设备-插座、开关与可燃物防护",
        "060402" to "低压用电设备-插座用途",
        "060403" to "低压用电设备-移动式插座（插排）"
    )
    /**
     * Starts holding 060101 with the tag 6.2.1, the tag the photo dialog uses. setViewStatus
     * removes the entry when the stored answer is not A, and a report with no 060101 answer keeps
     * it.
     */
    var needCheckPhotoMap = mapOf("060101" to "6.2.1").toMutableMap()
    /**
     * Assigned at the start of initView. It is read only by the photo button's click handler, and
     * that button is created after the assignment.
     */
    lateinit var imageOperateDialog: ImageOperateDialog

    /**
     * Every code starting with 060101 is checked, so the last one wins. For 060101A the length is
     * 7, the option is A, and the button shows. For 060101B the button hides and the photo entry
     * is dropped. A bare 060101 gives an empty option and also hides it. With no 060101 code,
     * nothing changes.
     */
    fun setViewStatus() {
        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            if (it.startsWith("060101")) {
                val result = if (it.length > 6) {
                    it.substring(it.length - 1, it.length)
                } else {
                    ""
                }
                if (result == "A") {
                    img_060101?.visibility = View.VISIBLE
                    needCheckPhotoMap["060101"] = "6.2.1"
                } else {
                    img_060101?.visibility = View.GONE
                    needCheckPhotoMap.remove("060101")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // The layout must contain the content container that rows are added to and the dialog
        // overlay that onViewCreated and onResume toggle.
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay stays visible until the build coroutine in onResume completes.
        requireView().findViewById<View>(R.id.dialog).visibility = View.VISIBLE
        needInit = true
    }

    override fun onResume() {
        super.onResume()
        if (needInit) {
            // The order matters. initView must come first because initData, initListener and
            // setViewStatus use idViewMap and img_060101. The edit-enable call comes last so it
            // reaches every row already added to the content container.
            val ls1 = lifecycleScope.async {
                initView()
                initData()
                initListener()
                setViewStatus()
                FireInspectionStandardTabActivity.setXmlLayoutEditEnableComponents(
                    requireView().findViewById<LinearLayout>(R.id.content), isEdit == 1
                )
            }
            // This waits for the build to finish before clearing needInit and hiding the overlay.
            // An exception thrown by the build is rethrown here by await.
            lifecycleScope.launch {
                ls1.await()
                needInit = false
                requireView().findViewById<View>(R.id.dialog).visibility = View.GONE
            }
        }

    }

    private fun initView() {
        // The dialog's callback stores the updated riskDcodeList back on riskInfo, and the next
        // photo click passes it to setData.
        imageOperateDialog = ImageOperateDialog(
            requireActivity(),
            this,
            isEdit,
            DiskUtil.getGetMaskViewByFire2023(requireActivity(), riskInfo)
        ) {
            riskInfo?.riskDcodeList = it
        }
        // With a width of 0, LinearLayout splits the row by weight: 7 for the question and 0.8 for
        // the image. That gives the question about 7/7.8, roughly 90 percent, and the image
        // roughly 10 percent.
        val llp = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, 7f
        )
        llp.rightMargin = dp2px(requireContext(), R.dimen.dp_10)
        val inlp = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f
        )
        inlp.topMargin = dp2px(requireContext(), R.dimen.widget_size_8)
        // This single params object is passed to every addView call below for the rows in the
        // content container.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        layoutParams.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        layoutParams.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        run {
            // --------------------------------------------------------------------电气火灾监控-电气火灾监控设置
            val ll = LinearLayout(requireActivity())
            sc_060101 = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "电气火灾监控-电气火灾监控设置",
                    choiceMap = report_060101,
                    markRequired = true
                )
            )
            // Clicking opens the photo dialog with tag 6.2.1, the current riskDcodeList and the
            // host's address. The cast fails if the host activity is not a
            // FireInspectionStandardTabActivity.
            img_060101 = EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    "电气火灾监控主机的照片", riskInfo?.riskCheckNo, "6.2.1", riskInfo?.riskDcodeList,
                    (requireActivity() as FireInspectionStandardTabActivity).address
                ).show()
            }
            // The question is added before the image, so it sits on the left with the 7f weight.
            ll.addView(sc_060101, llp)
            ll.addView(img_060101, inlp)
            (requireView().findViewById<LinearLayout>(R.id.content)).addView(
                ll, layoutParams
            )
        }
        run {
            // --------------------------------------------------------------------低压配电柜(箱)-配电柜（箱）的周围
            sc_060201 = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "低压配电柜(箱)-配电柜（箱）的周围",
                    choiceMap = report_060201,
                    markRequired = true
                )
            )
            (requireView().findViewById<LinearLayout>(R.id.content)).addView(
                sc_060201, layoutParams
            )
        }
        run {
            // --------------------------------------------------------------------低压配电柜(箱)-配电柜（箱）门体
            sc_060202 = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "低压配电柜(箱)-配电柜（箱）门体",
                    choiceMap = report_060202,
                    markRequired = true
                )
            )
            (requireView().findViewById<LinearLayout>(R.id.content)).addView(
                sc_060202, layoutParams
            )
        }
        run {
            // --------------------------------------------------------------------低压配电柜(箱)-配电柜（箱）的内部设备外观
            sc_060203 = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "低压配电柜(箱)-配电柜（箱）的内部设备外观",
                    choiceMap = report_060203,
                    markRequired = true
                )
            )
            (requireView().findViewById<LinearLayout>(R.id.content)).addView(
                sc_060203, layoutParams
            )
        }
        run {
            // --------------------------------------------------------------------低压配电柜(箱)-漏电保护
            sc_060204 = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "低压配电柜(箱)-漏电保护",
                    choiceMap = report_060204,
                    markRequired = true
                )
            )
            (requireView().findViewById<LinearLayout>(R.id.content)).addView(
                sc_060204, layoutParams
            )
        }
        run {
            // --------------------------------------------------------------------低压配电线路-配电线路敷设
            sc_060301 = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "低压配电线路-配电线路敷设",
                    choiceMap = report_060301,
                    markRequired = true
                )
            )
            (requireView().findViewById<LinearLayout>(R.id.content)).addView(
                sc_060301, layoutParams
            )
        }
        run {
            // --------------------------------------------------------------------低压配电线路-电缆线路固定情况
            sc_060302 = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "低压配电线路-电缆线路固定情况",
                    choiceMap = report_060302,
                    markRequired = true
                )
            )
            (requireView().findViewById<LinearLayout>(R.id.content)).addView(
                sc_060302, layoutParams
            )
        }
        run {
            // --------------------------------------------------------------------低压配电线路-线路裸露情况
            sc_060303 = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "低压配电线路-线路裸露情况",
                    choiceMap = report_060303,
                    markRequired = true
                )
            )
            (requireView().findViewById<LinearLayout>(R.id.content)).addView(
                sc_060303, layoutParams
            )
        }
        run {
            // --------------------------------------------------------------------低压用电设备-插座、开关与可燃物防护
            sc_060401 = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "低压用电设备-插座、开关与可燃物防护",
                    choiceMap = report_060401,
                    markRequired = true
                )
            )
            (requireView().findViewById<LinearLayout>(R.id.content)).addView(
                sc_060401, layoutParams
            )
        }
        run {
            // --------------------------------------------------------------------低压用电设备-插座用途
            sc_060402 = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "低压用电设备-插座用途",
                    choiceMap = report_060402,
                    markRequired = true
                )
            )
            (requireView().findViewById<LinearLayout>(R.id.content)).addView(
                sc_060402, layoutParams
            )
        }
        run {
            // --------------------------------------------------------------------低压用电设备-移动式插座（插排）
            sc_060403 = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "低压用电设备-移动式插座（插排）",
                    choiceMap = report_060403,
                    markRequired = true
                )
            )
            (requireView().findViewById<LinearLayout>(R.id.content)).addView(
                sc_060403, layoutParams
            )
        }
        // The keys must match the first six characters of the answer codes, because initData and
        // initListener look components up by that prefix.
        idViewMap = mapOf(
            "060101" to sc_060101!!,
            "060201" to sc_060201!!,
            "060202" to sc_060202!!,
            "060203" to sc_060203!!,
            "060204" to sc_060204!!,
            "060301" to sc_060301!!,
            "060302" to sc_060302!!,
            "060303" to sc_060303!!,
            "060401" to sc_060401!!,
            "060402" to sc_060402!!,
            "060403" to sc_060403!!
        )
    }

    /**
     * Take 060204B as an example. The item code is 060204 and the option is B, so sc_060204 shows
     * B. Codes of six characters or fewer are skipped. A prefix missing from idViewMap makes
     * return@forEach move on to the next code.
     */
    private fun initData() {
        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            if (it.length > 6) {
                val itemCode = it.substring(0, 6)
                val itemOption = it.substring(it.length - 1, it.length)
                // return@forEach skips only the current code and does not end the loop.
                val tmpView = idViewMap[itemCode] ?: return@forEach
                tmpView.updateValue(itemOption)
            }
        }
    }

    /**
     * Take the list [060201A, 060202B] and a choice of C on 060201. The list becomes [060202B,
     * 060201C], so the new answer is appended at the end rather than kept in place. The !! calls
     * throw if riskInfo or fireDetailVO is null when a choice is made.
     */
    private fun initListener() {
        idViewMap.forEach { map ->
            map.value.resultListener = { result, _ ->
                // replace the first stored answer for this item with the new choice
                for ((index, s) in (riskInfo?.fireDetailVO?.answerCodeList ?: arrayListOf()).withIndex()) {
                    // Matching is by prefix, so the key 060101 also matches any stored code that
                    // begins with it.
                    if (s.startsWith(map.key)) {
                        // The loop breaks right after the removal so it does not keep iterating a
                        // list whose indices have shifted. Only one older copy is removed, so any
                        // duplicates remain.
                        riskInfo!!.fireDetailVO!!.answerCodeList?.removeAt(index)
                        break
                    }
                }
                (riskInfo!!.fireDetailVO!!.answerCodeList ?: arrayListOf<String>().also { riskInfo!!.fireDetailVO!!.answerCodeList = it }).add(map.key + result)
                if (map.key.startsWith("060101")) {
                    // Only the 060101 answer controls the photo button and the photo requirement,
                    // so only its changes need a refresh.
                    setViewStatus()
                }
            }
        }
    }

}
