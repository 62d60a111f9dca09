/*
 * Shows a loading overlay when the view is created, then fills the content area with eleven
 * single-choice fire-inspection items the next time the page resumes. Four of these items sit in a
 * row beside a button that opens a shared photo dialog. The whole flow runs in order: build the
 * components, load saved answers into them, attach change listeners, then enable or disable
 * editing. Answers are shared with `riskInfo` as strings made of a six-character item code
 * followed by the chosen value. `idViewMap` links each code to its component.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionStandard

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_010101
import com.dorlarex.riskctrl.commonn.data.report_010102
import com.dorlarex.riskctrl.commonn.data.report_010103
import com.dorlarex.riskctrl.commonn.data.report_010201
import com.dorlarex.riskctrl.commonn.data.report_010202
import com.dorlarex.riskctrl.commonn.data.report_010203
import com.dorlarex.riskctrl.commonn.data.report_010204
import com.dorlarex.riskctrl.commonn.data.report_010301
import com.dorlarex.riskctrl.commonn.data.report_010302
import com.dorlarex.riskctrl.commonn.data.report_010401
import com.dorlarex.riskctrl.commonn.data.report_010402
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent.Builder
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.ImageOperateDialog
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * `isEdit` equal to 1 makes the form editable. Any other value leaves its components disabled, and
 * it is also passed to the photo dialog.
 */
class BuildingsInfoFragment(var riskInfo: QueryProfessionalFireByNoVO?,var isEdit:Int = 0) : Fragment() {
    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * Set on every view creation and cleared once the build coroutine completes. While it is
     * false, `onResume` does nothing, so returning to the page does not add the rows a second
     * time.
     */
    var needInit = false

    /**
     * One dialog is shared by all four photo buttons. Each button calls `setData` with its own
     * title and photo code before `show`, so the dialog always reflects the last button tapped.
     */
    lateinit var imageOperateDialog: ImageOperateDialog

    /**
     * All components are assigned in `initView`. Reading them before the first build throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var sc_010101: SingleChoiceComponent
    private lateinit var sc_010102: SingleChoiceComponent
    private lateinit var sc_010103: SingleChoiceComponent
    private lateinit var sc_010201: SingleChoiceComponent
    private lateinit var sc_010202: SingleChoiceComponent
    private lateinit var sc_010203: SingleChoiceComponent
    private lateinit var sc_010204: SingleChoiceComponent
    private lateinit var sc_010301: SingleChoiceComponent
    private lateinit var sc_010302: SingleChoiceComponent
    private lateinit var sc_010401: SingleChoiceComponent
    private lateinit var sc_010402: SingleChoiceComponent

    /**
     * Starts empty and is replaced at the end of `initView`. Because `mapOf` keeps insertion
     * order, `initListener` walks the items in on-screen order.
     */
    var idViewMap : Map<String, SingleChoiceComponent> = ArrayMap()

    /**
     * Uses the same keys as `idViewMap` and maps each to the title given to that item's component.
     */
    val needCheckTitleMap = mapOf(
        "010101" to "总平面布局-建筑年限",
        "010102" to "总平面布局-总平面布置",
        "010103" to "总平面布局-企业所处位置",
        "010201" to "企业及建筑情况-建筑结构",
        "010202" to "企业及建筑情况-建筑所有情况",
        "010203" to "企业及建筑情况-占地面积",
        "010204" to "企业及建筑情况-建筑面积",
        "010301" to "治安管理-企业进出",
        "010302" to "治安管理-治安巡查",
        "010401" to "应急救援-国家消防救援站",
        "010402" to "应急救援-企业消防力量"
    )

    /**
     * Covers only the four items that have a photo button. Each maps to the photo code that item
     * passes to `setData`.
     */
    val needCheckPhotoMap = mapOf(
        "010101" to "1.1.1",
        "010102" to "1.1.2",
        "010103" to "1.1.3",
        "010301" to "1.3.1"
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflated layout must contain the `dialog` overlay and the `content` container that
        // the other methods look up by id.
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers the page until the form has been built and filled.
        requireView().findViewById<RelativeLayout>(R.id.dialog).isVisible = true
        needInit = true
    }

    override fun onResume() {
        super.onResume()

        if (needInit) {
            // `lifecycleScope` runs on the main dispatcher, so the view calls inside are made on
            // the UI thread.
            val ls1 = lifecycleScope.async {
                initView()
                initData()
                initListener()
                val layout = requireView().findViewById<LinearLayout>(R.id.content)
                // This runs after every component is added, so the enable or disable pass reaches
                // all eleven items.
                FireInspectionStandardTabActivity.setXmlLayoutEditEnableComponents(layout, isEdit == 1)
            }
            // Waits for the build before clearing the flag and hiding the overlay, so the overlay
            // stays visible until the content is ready.
            lifecycleScope.launch {
                ls1.await()
                needInit = false
                requireView().findViewById<RelativeLayout>(R.id.dialog).isVisible = false
            }
        }
    }

    private fun initView() {
        // Builds the watermark view from the host activity and the report, then hands it to the
        // photo dialog.
        val waterMarkView = DiskUtil.getGetMaskViewByFire2023(requireActivity(), riskInfo)
        // When the dialog returns a list, it replaces the report's `riskDcodeList`. If `riskInfo`
        // is null, the result is dropped.
        imageOperateDialog = ImageOperateDialog(requireActivity(), this@BuildingsInfoFragment, isEdit, waterMarkView) {
            riskInfo?.riskDcodeList = it
        }

        // Both params have zero width, so the row splits by weight 7 to 0.8. That gives the choice
        // about 90% of the width (7 / 7.8 ≈ 0.897) and the photo button the rest.
        val ll1 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 7f)
        val ll2 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f)
        ll2.topMargin = dp2px(requireContext(), R.dimen.widget_size_8)
        ll2.leftMargin = dp2px(requireContext(), R.dimen.dp_10)
        // Outer params for every row or bare component added to `content`: full width, 20dp below,
        // 23dp on each side.
        val ll = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        ll.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        ll.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        ll.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // A new `LinearLayout` is horizontal by default, which places the choice and its photo
        // button side by side.
        val ll010101 = LinearLayout(requireActivity())
        sc_010101 = SingleChoiceComponent(
            requireContext(), this@BuildingsInfoFragment, Builder(
                title = "总平面布局-建筑年限", choiceMap = report_010101, markRequired = true)
        )
        ll010101.addView(sc_010101, ll1)
        // The tap passes the report's check number, photo code "1.1.1", the current
        // `riskDcodeList` and the host's `address`. The cast means the host must be a
        // `FireInspectionStandardTabActivity`, or the tap throws `ClassCastException`.
        ll010101.addView(EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog
                .setData("保险人带logo的整体照片", riskInfo?.riskCheckNo, "1.1.1", riskInfo?.riskDcodeList, (requireActivity() as FireInspectionStandardTabActivity).address)
                .show()
        }, ll2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll010101, ll)


        val ll010102 = LinearLayout(requireActivity())
        sc_010102 = SingleChoiceComponent(
            requireContext(), this@BuildingsInfoFragment, Builder(
                title = "总平面布局-总平面布置", choiceMap = report_010102, markRequired = true)
        )
        ll010102.addView(sc_010102, ll1)
        ll010102.addView(EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog
                .setData("被保险人周边照片", riskInfo?.riskCheckNo, "1.1.2", riskInfo?.riskDcodeList, (requireActivity() as FireInspectionStandardTabActivity).address)
                .show()
        }, ll2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll010102, ll)


        val ll010103 = LinearLayout(requireActivity())
        sc_010103 = SingleChoiceComponent(
            requireContext(), this@BuildingsInfoFragment, Builder(
                title = "总平面布局-企业所处位置", choiceMap = report_010103, markRequired = true)
        )
        ll010103.addView(sc_010103, ll1)
        ll010103.addView(EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog
                .setData("巡查人在现场照片", riskInfo?.riskCheckNo, "1.1.3", riskInfo?.riskDcodeList, (requireActivity() as FireInspectionStandardTabActivity).address)
                .show()
        }, ll2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll010103, ll)

        // Items without a photo are added straight to `content` using the outer params.
        sc_010201 = SingleChoiceComponent(
            requireContext(), this@BuildingsInfoFragment, Builder(
                title = "企业及建筑情况-建筑结构", choiceMap = report_010201, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_010201, ll)


        sc_010202 = SingleChoiceComponent(
            requireContext(), this@BuildingsInfoFragment, Builder(
                title = "企业及建筑情况-建筑所有情况", choiceMap = report_010202, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_010202, ll)


        sc_010203 = SingleChoiceComponent(
            requireContext(), this@BuildingsInfoFragment, Builder(
                title = "企业及建筑情况-占地面积", choiceMap = report_010203, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_010203, ll)


        sc_010204 = SingleChoiceComponent(
            requireContext(), this@BuildingsInfoFragment, Builder(
                title = "企业及建筑情况-建筑面积", choiceMap = report_010204, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_010204, ll)


        val ll010301 = LinearLayout(requireActivity())
        sc_010301 = SingleChoiceComponent(
            requireContext(), this@BuildingsInfoFragment, Builder(
                title = "治安管理-企业进出", choiceMap = report_010301, markRequired = true)
        )
        ll010301.addView(sc_010301, ll1)
        ll010301.addView(EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog
                .setData("企业进出口照片", riskInfo?.riskCheckNo, "1.3.1", riskInfo?.riskDcodeList, (requireActivity() as FireInspectionStandardTabActivity).address)
                .show()
        }, ll2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll010301, ll)


        sc_010302 = SingleChoiceComponent(
            requireContext(), this@BuildingsInfoFragment, Builder(
                title = "治安管理-治安巡查", choiceMap = report_010302, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_010302, ll)

        sc_010401 = SingleChoiceComponent(
            requireContext(), this@BuildingsInfoFragment, Builder(
                title = "应急救援-国家消防救援站", choiceMap = report_010401, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_010401, ll)

        sc_010402 = SingleChoiceComponent(
            requireContext(), this@BuildingsInfoFragment, Builder(
                title = "应急救援-企业消防力量", choiceMap = report_010402, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_010402, ll)


        // Built only after all components exist, so every key maps to an initialised view.
        idViewMap = mapOf(
            "010101" to sc_010101,
            "010102" to sc_010102,
            "010103" to sc_010103,
            "010201" to sc_010201,
            "010202" to sc_010202,
            "010203" to sc_010203,
            "010204" to sc_010204,
            "010301" to sc_010301,
            "010302" to sc_010302,
            "010401" to sc_010401,
            "010402" to sc_010402
        )


    }

    private fun initData() {
        // A missing report, detail or list gives an empty loop. For example, "0102012" yields id
        // "010201" and value "2". Only the last character is used as the value.
        for (idStr in riskInfo?.fireDetailVO?.answerCodeList ?: listOf()) {
            // Strings of six characters or fewer carry no value and are skipped.
            if (idStr.length > 6) {
                val id = idStr.substring(0, 6)
                val value = idStr.substring(idStr.length - 1, idStr.length)

                // Codes with no matching component are ignored.
                idViewMap[id]?.updateValue(value)
            }
        }
    }



    /**
     * Runs after `initData`, so the preset values loaded there pass through before listeners are
     * attached.
     */
    private fun initListener() {
        for (idView in idViewMap) {
            // Replace the stored answer for this item with the newly chosen code
            idView.value.resultListener = { code, _ ->
                val list = riskInfo?.fireDetailVO?.answerCodeList ?: mutableListOf()
                for ((index, answerId) in list.withIndex()) {
                    // Matches by prefix, so the first stored answer for this item is the one
                    // replaced. For example, with `["0101011"]`, choosing "3" on 010101 leaves
                    // `["0101013"]`.
                    if (answerId.startsWith(idView.key)) {
                        (riskInfo!!.fireDetailVO!!.answerCodeList ?: mutableListOf()).removeAt(index)
                        // Stopping right after `removeAt` means the loop never reads the list
                        // again after changing it. Continuing would shift the indices and could
                        // make the iterator fail.
                        break
                    }
                }
                (riskInfo!!.fireDetailVO!!.answerCodeList ?: mutableListOf<String>().also { riskInfo!!.fireDetailVO!!.answerCodeList = it }).add(idView.key + code)
            }
        }
    }


}
