/*
 * Builds one page of a fire inspection form for electrical safety: sixteen single-choice
 * questions, each keyed by an eight-digit code, plus a photo button for question 06020101. Answers
 * are stored in riskInfo.fireDetailVO.answerCodeList as the code followed by one suffix character.
 * initData loads those answers into the components through idViewMap, and each component's
 * listener replaces its own entry when the user picks a new choice. setViewStatus ties the photo
 * button and the needCheckPhotoMap entry to whether 06020101 is answered "A". onResume builds
 * everything once per view creation, behind a loading overlay.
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
import com.dorlarex.riskctrl.commonn.data.getReport_06010101
import com.dorlarex.riskctrl.commonn.data.getReport_06020101
import com.dorlarex.riskctrl.commonn.data.getReport_06030101
import com.dorlarex.riskctrl.commonn.data.getReport_06030201
import com.dorlarex.riskctrl.commonn.data.getReport_06030301
import com.dorlarex.riskctrl.commonn.data.getReport_06030401
import com.dorlarex.riskctrl.commonn.data.getReport_06030501
import com.dorlarex.riskctrl.commonn.data.getReport_06030601
import com.dorlarex.riskctrl.commonn.data.getReport_06040101
import com.dorlarex.riskctrl.commonn.data.getReport_06040201
import com.dorlarex.riskctrl.commonn.data.getReport_06040301
import com.dorlarex.riskctrl.commonn.data.getReport_06050101
import com.dorlarex.riskctrl.commonn.data.getReport_06050201
import com.dorlarex.riskctrl.commonn.data.getReport_06050301
import com.dorlarex.riskctrl.commonn.data.getReport_06060101
import com.dorlarex.riskctrl.commonn.data.getReport_06060201
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ElectricSafetyFragment(
    var riskInfo: QueryProfessionalFireByNoVO?,
    var isEdit: Int = 0,
) : Fragment() {
    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * Each field holds one question row. They stay null until initView creates them, and initView
     * then copies them into idViewMap.
     */
    private var sc_06010101: SingleChoiceComponent? = null
    private var sc_06020101: SingleChoiceComponent? = null
    /**
     * The photo button beside question 06020101. setViewStatus shows it only while that answer
     * ends in "A".
     */
    private var img_06020101: ImageView? = null
    /**
     * The photo button's click handler reads this field, so initView assigns it before it creates
     * that button.
     */
    lateinit var imageOperateDialog: ImageOperateDialog
    private var sc_06030101: SingleChoiceComponent? = null
    private var sc_06030201: SingleChoiceComponent? = null
    private var sc_06030301: SingleChoiceComponent? = null
    private var sc_06030401: SingleChoiceComponent? = null
    private var sc_06030501: SingleChoiceComponent? = null
    private var sc_06030601: SingleChoiceComponent? = null
    private var sc_06040101: SingleChoiceComponent? = null
    private var sc_06040201: SingleChoiceComponent? = null
    private var sc_06040301: SingleChoiceComponent? = null
    private var sc_06050101: SingleChoiceComponent? = null
    private var sc_06050201: SingleChoiceComponent? = null
    private var sc_06050301: SingleChoiceComponent? = null
    private var sc_06060101: SingleChoiceComponent? = null
    private var sc_06060201: SingleChoiceComponent? = null

    //每个组件对应的id与组件实例的kv
    var idViewMap: Map<String, SingleChoiceComponent> = ArrayMap()

    //需要检查填写内容的组件id和title的kv
    val needCheckTitleMap = mapOf(
        "06010101" to "电力供应可靠性-供电可靠性",
        "06020101" to "电气火灾监控-电气火灾监控设置",
        "06030101" to "低压配电柜(箱)-配电柜（箱）的周围",
        "06030201" to "低压配电柜(箱)-配电柜（箱）门体",
        "06030301" to "低压配电柜(箱)-配电柜（箱）的内部设备外观、状态",
        "06030401" to "低压配电柜(箱)-配电柜（箱）内导线绝缘性能",
        "06030501" to "低压配电柜(箱)-配电柜（箱）内导线固定和排列",
        "06030601" to "低压配电柜(箱)-室外的配电箱设置",
        "06040101" to "低压配电线路-配电线路敷设",
        "06040201" to "低压配电线路-电缆线路固定情况",
        "06040301" to "低压配电线路-线路裸露情况",
        "06050101" to "低压用电设备-插座、开关与可燃物防护",
        "06050201" to "低压用电设备-插座用途",
        "06050301" to "低压用电设备-移动式插座（插排）",
        "06060101" to "消防配电要求-供电负荷",
        "06060201" to "消防配电要求-实际供电情况",
    )

    //需要检查拍照内容的组件id kv
    var needCheckPhotoMap: MutableMap<String, String> = mapOf(
        "06020101" to "6.2.1"
    ).toMutableMap()

    /**
     * Only answers that start with 06020101 are considered. The last matching entry decides the
     * result. With no matching entry, neither the button nor needCheckPhotoMap changes. Example:
     * "06020101A" has length 9, which is greater than 8, so its suffix is "A" and the button is
     * shown.
     */
    fun setViewStatus() {
        riskInfo?.fireDetailVO?.answerCodeList?.filter {
            it.startsWith("06020101")
        }?.forEach {
            // An entry that is only the bare eight-digit code has no choice character, so it gets
            // an empty suffix and falls into the hide branch.
            val suffix = if (it.length > 8) {
                it.substring(it.length - 1, it.length)
            } else {
                ""
            }

            if (suffix == "A") {
                img_06020101?.visibility = View.VISIBLE
                // Putting the entry back restores the photo requirement after an earlier non-"A"
                // answer removed it. needCheckPhotoMap is a mutable copy so it can shrink and grow
                // this way.
                needCheckPhotoMap["06020101"] = "6.2.1"
            } else {
                img_06020101?.visibility = View.GONE
                // With any answer other than "A", the photo for 6.2.1 is no longer demanded.
                needCheckPhotoMap.remove("06020101")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    /**
     * onViewCreated sets this flag, and onResume clears it once the build finishes. As a result,
     * the page is built once per view, not on every resume.
     */
    var needInit = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogLl = requireView().findViewById<View>(R.id.dialog)
        // Shows the loading overlay, which stays up until the coroutine in onResume hides it.
        dialogLl.visibility = View.VISIBLE
        needInit = true
    }

    override fun onResume() {
        super.onResume()
        if (needInit) {
            // The order matters here. initView fills idViewMap and the image button, initData and
            // initListener read idViewMap, and setViewStatus needs the button. The edit toggle
            // comes last so that it reaches every component just added.
            lifecycleScope.async {
                initView()
                initData()
                initListener()
                setViewStatus()
                val linearLayout = requireView().findViewById<LinearLayout>(R.id.content)
                // The components accept input only when isEdit is 1. Any other value shows them
                // read-only.
                FireInspectionSpecialtyTabActivity.setXmlLayoutEditEnableComponents(
                    linearLayout,
                    isEdit == 1
                )
            }.apply {
                // A separate coroutine waits for the build to finish before it clears needInit and
                // hides the overlay.
                lifecycleScope.launch {
                    await()
                    needInit = false

                    val dialogLl = requireView().findViewById<View>(R.id.dialog)
                    dialogLl.visibility = View.GONE
                }
            }
        }
    }

    private fun initView() {
        val borderlessViewNoBorderFragment = DiskUtil.getGetMaskViewByFire2023(
            requireActivity(), riskInfo
        )
        // The dialog's callback writes the updated list back into riskDcodeList. The next photo
        // click then passes the current list to setData.
        imageOperateDialog =
            ImageOperateDialog(
                requireActivity(), this, isEdit,
                borderlessViewNoBorderFragment,
            ) {
                riskInfo?.riskDcodeList = it
            }
        // With width 0 and weights 7 and 0.8, the choice takes 7 / 7.8, or about 90%, of the row
        // width, and the image takes the rest.
        val layoutParams3 = LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.WRAP_CONTENT, 7f
        ).apply {
            rightMargin = requireContext().dp2px(R.dimen.dp_10)
        }
        val layoutParams2 = LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f
        ).apply {
            topMargin = requireContext().dp2px(R.dimen.widget_size_8)
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Every row below is added with
        // this same params object.
        val layoutParams = LinearLayout.LayoutParams(
            -1, -2
        ).apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            marginStart = requireContext().dp2px(R.dimen.dp_23)
            marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }

        sc_06010101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "电力供应可靠性-供电可靠性",
                choiceMap = getReport_06010101(),
                markRequired = true
            ),
        )
        // Rows appear in the content layout in the order they are added, which is the order of the
        // codes.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06010101, layoutParams)

        // Question 06020101 is the only one wrapped in a horizontal row, so its photo button can
        // sit to the right of the choice.
        val ll_06020101 = LinearLayout(requireActivity())
        sc_06020101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "电气火灾监控-电气火灾监控设置",
                choiceMap = getReport_06020101(),
                markRequired = true
            ),
        )
        // A click opens the photo dialog for item 6.2.1 with the current riskDcodeList. The
        // address comes from the host activity, so the host must be a
        // FireInspectionSpecialtyTabActivity for the cast to succeed.
        img_06020101 = EngineeringReportTabActivity.getImageView(requireActivity()) {
            imageOperateDialog.setData(
                "电气火灾监控主机的照片",
                riskInfo?.riskCheckNo,
                "6.2.1",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionSpecialtyTabActivity).getAddress()
            ).show()
        }
        ll_06020101.addView(sc_06020101, layoutParams3)
        ll_06020101.addView(img_06020101, layoutParams2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll_06020101, layoutParams)

        sc_06030101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压配电柜(箱)-配电柜（箱）的周围",
                choiceMap = getReport_06030101(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06030101, layoutParams)

        sc_06030201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压配电柜(箱)-配电柜（箱）门体",
                choiceMap = getReport_06030201(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06030201, layoutParams)

        sc_06030301 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压配电柜(箱)-配电柜（箱）的内部设备外观、状态",
                choiceMap = getReport_06030301(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06030301, layoutParams)

        sc_06030401 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压配电柜(箱)-配电柜（箱）内导线绝缘性能",
                choiceMap = getReport_06030401(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06030401, layoutParams)

        sc_06030501 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压配电柜(箱)-配电柜（箱）内导线固定和排列",
                choiceMap = getReport_06030501(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06030501, layoutParams)

        sc_06030601 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压配电柜(箱)-室外的配电箱设置",
                choiceMap = getReport_06030601(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06030601, layoutParams)

        sc_06040101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压配电线路-配电线路敷设",
                choiceMap = getReport_06040101(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06040101, layoutParams)

        sc_06040201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压配电线路-电缆线路固定情况",
                choiceMap = getReport_06040201(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06040201, layoutParams)

        sc_06040301 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压配电线路-线路裸露情况",
                choiceMap = getReport_06040301(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06040301, layoutParams)

        sc_06050101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压用电设备-插座、开关与可燃物防护",
                choiceMap = getReport_06050101(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06050101, layoutParams)

        sc_06050201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压用电设备-插座用途",
                choiceMap = getReport_06050201(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06050201, layoutParams)

        sc_06050301 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "低压用电设备-移动式插座（插排）",
                choiceMap = getReport_06050301(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06050301, layoutParams)

        sc_06060101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "消防配电要求-供电负荷",
                choiceMap = getReport_06060101(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06060101, layoutParams)

        sc_06060201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "消防配电要求-实际供电情况",
                choiceMap = getReport_06060201(),
                markRequired = true
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sc_06060201, layoutParams)

        // Every field was assigned above, so none of the !! operators here can fail. The keys
        // match the keys of needCheckTitleMap, so each checked title has a component.
        idViewMap = mapOf(
            "06010101" to sc_06010101!!,
            "06020101" to sc_06020101!!,
            "06030101" to sc_06030101!!,
            "06030201" to sc_06030201!!,
            "06030301" to sc_06030301!!,
            "06030401" to sc_06030401!!,
            "06030501" to sc_06030501!!,
            "06030601" to sc_06030601!!,
            "06040101" to sc_06040101!!,
            "06040201" to sc_06040201!!,
            "06040301" to sc_06040301!!,
            "06050101" to sc_06050101!!,
            "06050201" to sc_06050201!!,
            "06050301" to sc_06050301!!,
            "06060101" to sc_06060101!!,
            "06060201" to sc_06060201!!
        )
    }

    /**
     * Entries must be longer than 8 characters. Example: "06030201B" gives the key "06030201" and
     * the suffix "B", so that row is set to choice "B". Codes with no component in idViewMap are
     * ignored.
     */
    private fun initData() {
        riskInfo?.fireDetailVO?.answerCodeList?.forEach { id ->
            if (id.length > 8) {
                // The first eight characters are the question code used as the idViewMap key.
                val idPre4 = id.substring(0, 8)
                // Only the last character is treated as the choice. Any characters between
                // position 8 and the end are not read.
                val idSuffix = id.substring(id.length - 1, id.length)
                idViewMap[idPre4]?.updateValue(idSuffix)
            }
        }
    }

    /**
     * Each listener gets a result, which becomes the suffix after the code. The listener first
     * removes that question's old answer, then appends the new one. Example: picking "B" on
     * 06030101 replaces "06030101A" with "06030101B". If riskInfo or fireDetailVO is null when a
     * choice is made, the !! below throws.
     */
    private fun initListener() {
        idViewMap.forEach { entry ->
            entry.value.resultListener = { result, checkStatus ->
                val id = entry.key
                (riskInfo?.fireDetailVO?.answerCodeList ?: arrayListOf<String>())
                    .let { list ->
                        list.forEachIndexed { index, item ->
                            if (item.startsWith(id)) {
                                // Only the first entry that starts with this code is removed.
                                // Leaving the loop immediately stops the iteration from continuing
                                // over a list that has just changed. When answerCodeList is null,
                                // the removal runs on a throwaway empty list and has no effect.
                                list.removeAt(index)
                                return@let
                            }
                        }
                    }
                val result = "$id$result"
                (riskInfo!!.fireDetailVO!!.answerCodeList
                    ?: arrayListOf<String>().also { riskInfo!!.fireDetailVO!!.answerCodeList = it })
                    .add(result)

                if (id.startsWith("06020101")) {
                    // Only a change to 06020101 can affect the photo button, so only that question
                    // triggers setViewStatus again.
                    setViewStatus()
                }
            }
        }
    }
}
