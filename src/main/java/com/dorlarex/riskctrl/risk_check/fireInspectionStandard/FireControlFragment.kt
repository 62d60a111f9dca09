/*
 * Builds and runs the fire-control section of a fire inspection form: eight single-choice
 * questions, five of them with a photo button. Answers are read from and written back to the
 * answer code list of the report passed in. Each answer code is a six-character item code followed
 * by the chosen letter, such as 040301A. Once per created view, onResume builds the rows behind a
 * loading overlay, loads stored answers, attaches listeners, then runs setViewStatus to show or
 * hide three dependent questions and four photo buttons. Each user choice replaces that item's
 * code in the list, and for five items setViewStatus runs again, keeping needCheckTitleMap and
 * needCheckPhotoMap in step with what is shown.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionStandard

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_040101
import com.dorlarex.riskctrl.commonn.data.report_040102
import com.dorlarex.riskctrl.commonn.data.report_040201
import com.dorlarex.riskctrl.commonn.data.report_040202
import com.dorlarex.riskctrl.commonn.data.report_040301
import com.dorlarex.riskctrl.commonn.data.report_040302
import com.dorlarex.riskctrl.commonn.data.report_040401
import com.dorlarex.riskctrl.commonn.data.report_040501
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.ImageOperateDialog
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo is edited in place: the listeners change its answer codes, and the image dialog
 * callback sets its riskDcodeList. An isEdit of 1 passes true to setXmlLayoutEditEnableComponents;
 * any other value passes false.
 */
class FireControlFragment(
    var riskInfo: QueryProfessionalFireByNoVO?,
    var isEdit: Int = 0
) : Fragment() {
    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * One component per question, found by the same six-character code in idViewMap; all stay null
     * until initView runs.
     */
    private var sc_040101: SingleChoiceComponent? = null
    private var sc_040102: SingleChoiceComponent? = null
    private var sc_040201: SingleChoiceComponent? = null
    private var sc_040202: SingleChoiceComponent? = null
    private var sc_040301: SingleChoiceComponent? = null
    private var sc_040302: SingleChoiceComponent? = null
    private var sc_040401: SingleChoiceComponent? = null
    private var sc_040501: SingleChoiceComponent? = null

    /**
     * Photo buttons for the five items that carry a photo; setViewStatus toggles four of them,
     * while img_040201 is never hidden here.
     */
    private var img_040101: ImageView? = null
    private var img_040201: ImageView? = null
    private var img_040301: ImageView? = null
    private var img_040401: ImageView? = null
    private var img_040501: ImageView? = null

    /**
     * Created in initView before any photo button exists, so a button click always finds it set.
     */
    lateinit var imageOperateDialog: ImageOperateDialog
    /**
     * Set in onViewCreated and cleared once the build finishes, so a later resume of the same view
     * does not add a second set of rows.
     */
    var needInit = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the loading overlay, which stays up until the build in onResume completes.
        requireView().findViewById<RelativeLayout>(R.id.dialog).isVisible = true
        needInit = true
    }

    override fun onResume() {
        super.onResume()
        if (needInit) {
            // The order matters: initData and initListener read idViewMap, which only initView
            // fills, and setViewStatus needs the views and the loaded answers in place.
            val ls1 = lifecycleScope.async {
                initView()
                initData()
                initListener()
                setViewStatus()
                val layout = requireView().findViewById<LinearLayout>(R.id.content)
                FireInspectionStandardTabActivity.setXmlLayoutEditEnableComponents(layout, isEdit == 1)

            }
            // Waits for the build before clearing the flag and hiding the overlay, so the overlay
            // goes away only after the rows exist.
            lifecycleScope.launch {
                ls1.await()
                needInit = false
                requireView().findViewById<RelativeLayout>(R.id.dialog).isVisible = false
            }
        }
    }
    /**
     * For each stored code, the last character is taken as the chosen letter; a code of exactly
     * six characters gives an empty letter and falls to the hiding branch. Items with no stored
     * code leave their views and map entries untouched, so those keep the field defaults. Example:
     * 040301B gives B, so the 040301 photo button and the 040302 question hide, 040302 leaves
     * needCheckTitleMap, 040301 leaves needCheckPhotoMap, and 040302 goes into removeList.
     */
    fun setViewStatus() {
        // Codes of dependent questions hidden in this pass, handed to the view model together with
        // idViewMap after the loop.
        var removeList = mutableListOf<String>()
        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            if (it.startsWith("040301")) {
                var sub=""
                if (it.length>6) {
                    sub = it.substring(it.length-1,it.length)
                }
                if (sub=="A" ) {
                    img_040301?.visibility = View.VISIBLE
                    needCheckPhotoMap["040301"]="4.3.1"
                    sc_040302?.visibility = View.VISIBLE
                    needCheckTitleMap["040302"]="室内消火栓-消火栓附件"
                }else{
                    img_040301?.visibility = View.GONE
                    needCheckPhotoMap.remove("040301")
                    sc_040302?.visibility = View.GONE
                    needCheckTitleMap.remove("040302")
                    removeList.add("040302")
                }
            } else if (it.startsWith("040401")) {
                var sub = ""
                if (it.length>6) {
                    sub = it.substring(it.length-1,it.length)
                }
                // Letters A and B both show the photo button; any other letter hides it and drops
                // 040401 from needCheckPhotoMap.
                when(sub) {
                    "A", "B" -> {
                        img_040401?.visibility = View.VISIBLE
                        needCheckPhotoMap["040401"]="4.4.1"
                    }

                    else->{
                        img_040401?.visibility = View.GONE
                        needCheckPhotoMap.remove("040401")
                    }
                }
            } else if (it.startsWith("040101")) {
                var sub=""
                if (it.length>6) {
                    sub = it.substring(it.length-1,it.length)
                }
                if (sub=="A" ) {
                    needCheckTitleMap["040102"]="灭火器-灭火器外观检查"
                    sc_040102?.visibility = View.VISIBLE
                    needCheckPhotoMap["040101"]="4.1.1"
                    img_040101?.visibility= View.VISIBLE
                }else{
                    needCheckTitleMap.remove("040102")
                    sc_040102?.visibility = View.GONE
                    removeList.add("040102")
                    needCheckPhotoMap.remove("040101")
                    img_040101?.visibility= View.GONE
                }
            } else if (it.startsWith("040201")) {
                var sub=""
                if (it.length>6) {
                    sub = it.substring(it.length-1,it.length)
                }
                if (sub=="A" ) {
                    needCheckTitleMap["040202"]="室外消火栓-室外消火栓附件"
                    sc_040202?.visibility = View.VISIBLE
                }else{
                    needCheckTitleMap.remove("040202")
                    sc_040202?.visibility = View.GONE
                    removeList.add("040202")
                }
            } else if (it.startsWith("040501")) {
                var sub=""
                if (it.length>6) {
                    sub = it.substring(it.length-1,it.length)
                }
                // Same rule as 040401: A or B shows the photo button, and anything else hides it.
                when(sub) {
                    "A" -> {
                        img_040501?.visibility = View.VISIBLE
                        needCheckPhotoMap["040501"]="4.5.1"
                    }
                    "B" -> {
                        img_040501?.visibility = View.VISIBLE
                        needCheckPhotoMap["040501"]="4.5.1"
                    }
                     else->{
                         img_040501?.visibility = View.GONE
                         needCheckPhotoMap.remove("040501")
                     }
                }
            }

        }

        // Runs on every call, even when removeList is empty; through the safe calls it is skipped
        // if the activity or its view model is null.
        FireInspectionStandardTabActivity.activity?.activityViewModel?.dataHandle(
            removeList,
            idViewMap
        )
    }

    private fun initView() {
        // The callback stores the photo codes returned by the dialog on riskInfo, where each photo
        // button reads them the next time it opens the dialog.
        imageOperateDialog =
            ImageOperateDialog(
                requireActivity(),
                this,
                isEdit,
                DiskUtil.getGetMaskViewByFire2023(requireActivity(),riskInfo)
            ) {
                riskInfo?.riskDcodeList = it
            }
        // Weights 7 and 0.8 split the width a row has left after margins: with 780 px to share,
        // the question gets 700 px and the photo button 80 px.
        val llp = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT,
            7f
        )
        llp.rightMargin = dp2px(requireContext(), R.dimen.dp_10)
        val rp = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT,
            0.8f
        )
        rp.topMargin = dp2px(requireContext(), R.dimen.widget_size_8)

        // This one params object is used for every row added to content: full width, with bottom
        // and side margins.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        lp.run {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // A LinearLayout is horizontal by default, so this row puts the question on the left and
        // its photo button on the right; dependent questions are added to content alone, with no
        // button.
        val layout_040101 = LinearLayout(requireActivity())
        sc_040101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("灭火器-灭火器类型和数量", choiceMap = report_040101, markRequired = true)
        )
        layout_040101.addView(sc_040101,llp)
        img_040101 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            // The cast requires the host to be FireInspectionStandardTabActivity; any other host
            // throws when the button is tapped.
            imageOperateDialog.setData("灭火器照片", riskInfo?.riskCheckNo, "4.1.1", riskInfo?.riskDcodeList, (requireActivity() as FireInspectionStandardTabActivity).address).show()
        }
        layout_040101.addView(img_040101,rp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(layout_040101, lp)

        sc_040102 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("灭火器-灭火器外观检查", choiceMap = report_040102, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_040102, lp)

        val layout_040201 = LinearLayout(requireActivity())
        sc_040201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("室外消火栓-室外消火栓设置", choiceMap = report_040201, markRequired = true)
        )
        img_040201 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData("室外消火栓照片", riskInfo?.riskCheckNo, "4.2.1", riskInfo?.riskDcodeList, (requireActivity() as FireInspectionStandardTabActivity).address).show()
        }
        layout_040201.addView(sc_040201,llp)
        layout_040201.addView(img_040201,rp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(layout_040201, lp)

        sc_040202 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("室外消火栓-室外消火栓附件", choiceMap = report_040202, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_040202, lp)

        val layout_040301 = LinearLayout(requireActivity())
        sc_040301 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("室内消火栓-室内消火栓设置", choiceMap = report_040301, markRequired = true)
        )
        img_040301 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData("室内消火栓照片", riskInfo?.riskCheckNo, "4.3.1", riskInfo?.riskDcodeList, (requireActivity() as FireInspectionStandardTabActivity).address).show()
        }
        layout_040301.addView(sc_040301,llp)
        layout_040301.addView(img_040301,rp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(layout_040301, lp)

        sc_040302 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("室内消火栓-消火栓附件", choiceMap = report_040302, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_040302, lp)

        val layout_040401 = LinearLayout(requireActivity())
        sc_040401 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("自动喷水灭火系统-喷淋设置", choiceMap = report_040401, markRequired = true)
        )
        img_040401 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData("喷头或水炮照片", riskInfo?.riskCheckNo, "4.4.1", riskInfo?.riskDcodeList, (requireActivity() as FireInspectionStandardTabActivity).address).show()
        }
        layout_040401.addView(sc_040401,llp)
        layout_040401.addView(img_040401,rp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(layout_040401, lp)

        val layout_040501 = LinearLayout(requireActivity())
        sc_040501 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("火灾自动报警系统-报警类别", choiceMap = report_040501, markRequired = true)
        )
        img_040501 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData("消防控制室报警主机的照片", riskInfo?.riskCheckNo, "4.5.1", riskInfo?.riskDcodeList, (requireActivity() as FireInspectionStandardTabActivity).address).show()
        }
        layout_040501.addView(sc_040501,llp)
        layout_040501.addView(img_040501,rp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(layout_040501, lp)

        // The !! cannot fail here, since each field was assigned just above. initData,
        // initListener and setViewStatus use this map to find a question by its code.
        idViewMap = mapOf(
            "040101" to sc_040101!!,
            "040102" to sc_040102!!,
            "040201" to sc_040201!!,
            "040202" to sc_040202!!,
            "040301" to sc_040301!!,
            "040302" to sc_040302!!,
            "040401" to sc_040401!!,
            "040501" to sc_040501!!,
        )
    }
    /**
     * Empty until initView replaces it, so initData and initListener do nothing if they run before
     * it.
     */
    var idViewMap: Map<String, SingleChoiceComponent> = ArrayMap()
    /**
     * Titles of the questions currently treated as required; setViewStatus removes a dependent
     * question's entry when it hides the question and puts it back when it shows it.
     */
    var needCheckTitleMap = mapOf(
        "040101" to "灭火器-灭火器类型和数量",
        "040102" to "灭火器-灭火器外观检查",
        "040201" to "室外消火栓-室外消火栓设置",
        "040202" to "室外消火栓-室外消火栓附件",
        "040301" to "室内消火栓-室内消火栓设置",
        "040302" to "室内消火栓-消火栓附件",
        "040401" to "自动喷水灭火系统-喷淋设置",
        "040501" to "火灾自动报警系统-报警类别"
    ).toMutableMap()
    /**
     * Photo section number for each item whose photo is currently expected; setViewStatus adds and
     * removes entries to match photo button visibility. 040201 has a photo button but no entry
     * here.
     */
    val needCheckPhotoMap = mapOf(
        "040101" to "4.1.1",
        "040301" to "4.3.1",
        "040401" to "4.4.1",
        "040501" to "4.5.1"
    ).toMutableMap()
    /**
     * Only codes longer than six characters are used: the first six pick the question and the last
     * character is its value, so 040401B sets B on 040401. Codes whose prefix has no question are
     * ignored. The listeners are assigned only after this runs, so values loaded here do not go
     * through them.
     */
    private fun initData() {
        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            if(it.length>6)
            idViewMap[it.substring(0,6)]?.updateValue(it.substring(it.length-1,it.length))
        }
    }

    private fun initListener() {
        idViewMap.forEach {
            // Needs riskInfo and its fireDetailVO to be non-null, or the !! throws on the first
            // choice. Example: with [040101A, 040102B], choosing B on 040101 removes 040101A and
            // appends 040101B, giving [040102B, 040101B]. Because 040101 is one of the five items
            // that control other views, setViewStatus then runs and hides 040102.
            it.value.resultListener = { value, _ ->
                // 只移除第一个以该编号开头的旧答案
                run loop@{
                    riskInfo?.fireDetailVO?.answerCodeList?.forEachIndexed { index, s ->
                        if (s.startsWith(it.key)) {
                            riskInfo!!.fireDetailVO!!.answerCodeList?.removeAt(index)
                            // Leaving the loop right after removeAt stops the iteration from
                            // continuing over a list that has just shrunk under it.
                            return@loop
                        }

                    }
                }
                (riskInfo!!.fireDetailVO!!.answerCodeList ?: arrayListOf<String>().also { list -> riskInfo!!.fireDetailVO!!.answerCodeList = list }).add("${it.key}$value")
                // 如果有更改某个值， 则需要刷新界面
                if (it.key.startsWith("040301")
                    || it.key.startsWith("040101")
                    || it.key.startsWith("040201")
                    || it.key.startsWith("040501")
                    || it.key.startsWith("040401"))
                    setViewStatus()

            }
        }
    }

}
