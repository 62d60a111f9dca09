/*
 * Shows a fire-inspection questionnaire page of fifteen single-choice questions, some paired with
 * a photo button, and keeps the report's saved answers in step with the screen. On the first
 * resume after its view is created, it builds every component in code inside R.id.content, fills
 * them from riskInfo.fireDetailVO.answerCodeList, attaches change listeners and then applies the
 * show/hide rules. Each answer is stored as an eight-digit question code followed by the chosen
 * option letter, such as "03020101A". setViewStatus reads those answers to decide which follow-up
 * questions are shown, and keeps needCheckTitleMap and needCheckPhotoMap limited to the visible
 * ones. initView must run first, because initData, initListener and setViewStatus all work through
 * idViewMap, which stays empty until initView fills it.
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
import com.dorlarex.riskctrl.commonn.data.getReport_03010101
import com.dorlarex.riskctrl.commonn.data.getReport_03010201
import com.dorlarex.riskctrl.commonn.data.getReport_03010301
import com.dorlarex.riskctrl.commonn.data.getReport_03010401
import com.dorlarex.riskctrl.commonn.data.getReport_03010501
import com.dorlarex.riskctrl.commonn.data.getReport_03020101
import com.dorlarex.riskctrl.commonn.data.getReport_03020201
import com.dorlarex.riskctrl.commonn.data.getReport_03020301
import com.dorlarex.riskctrl.commonn.data.getReport_03030101
import com.dorlarex.riskctrl.commonn.data.getReport_03030201
import com.dorlarex.riskctrl.commonn.data.getReport_03030301
import com.dorlarex.riskctrl.commonn.data.getReport_03040101
import com.dorlarex.riskctrl.commonn.data.getReport_03050101
import com.dorlarex.riskctrl.commonn.data.getReport_03050201
import com.dorlarex.riskctrl.commonn.data.getReport_03050301
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo is the report whose answers this page reads and writes. isEdit == 1 makes the built
 * components editable, and isEdit is also passed to the photo dialog.
 */
class OccupancyNatureFragment(
    public var riskInfo: QueryProfessionalFireByNoVO?,
    var isEdit: Int = 0
) : Fragment() {
    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * Each question component stays null until initView creates it. setViewStatus uses safe calls
     * on them, so calling it before initView changes only the maps and not the views.
     */
    private var sc_03010101: SingleChoiceComponent? = null
    private var sc_03010201: SingleChoiceComponent? = null
    private var sc_03010301: SingleChoiceComponent? = null
    private var sc_03010401: SingleChoiceComponent? = null
    private var sc_03010501: SingleChoiceComponent? = null
    private var sc_03020101: SingleChoiceComponent? = null
    private var sc_03020201: SingleChoiceComponent? = null
    private var sc_03020301: SingleChoiceComponent? = null
    private var sc_03030101: SingleChoiceComponent? = null
    private var sc_03030201: SingleChoiceComponent? = null
    private var sc_03030301: SingleChoiceComponent? = null
    private var sc_03040101: SingleChoiceComponent? = null
    private var sc_03050101: SingleChoiceComponent? = null
    private var sc_03050201: SingleChoiceComponent? = null
    private var sc_03050301: SingleChoiceComponent? = null
    /**
     * Photo button beside the charging-area setup question. setViewStatus hides it unless that
     * question's answer ends in "A".
     */
    private var img_03010101: ImageView? = null
    /**
     * These rows wrap a question together with its photo button, so hiding the row hides both at
     * once.
     */
    private var ll_03030201: LinearLayout? = null
    private var ll_03030301: LinearLayout? = null


    /**
     * Set in onViewCreated and cleared once the build in onResume finishes. Later resumes on the
     * same view therefore do not add a second set of components, while a recreated view is built
     * again.
     */
    var needInit: Boolean = false
    /**
     * Empty until initView replaces it with the fifteen code-to-component entries. Its keys match
     * the first eight characters of stored answers.
     */
    var idViewMap: Map<String, SingleChoiceComponent> = ArrayMap()

    /**
     * Code-to-title pairs for the questions currently required. It starts with all fifteen.
     * setViewStatus removes a follow-up question when its parent answer hides it, and puts it
     * back, with the same title, when the question is shown again.
     */
    var needCheckTitleMap = mutableMapOf(
        "03010101" to "充电区-充电区设置",
        "03010201" to "充电区-设置方式",
        "03010301" to "充电区-充电配电回路",
        "03010401" to "充电区-电缆防护",
        "03010501" to "充电区-漏电保护",
        "03020101" to "冷库-设置",
        "03020201" to "冷库-制冷方式",
        "03020301" to "冷库-线路敷设",
        "03030101" to "易燃易爆危险品仓库-仓库设置",
        "03030201" to "易燃易爆危险品仓库-可燃气体探测器设置",
        "03030301" to "易燃易爆危险品仓库-设置位置",
        "03040101" to "危险工艺部位-危险工艺类型",
        "03050101" to "一般可燃仓库-一般仓库设置",
        "03050201" to "一般可燃仓库-仓库灯具与下方储存物品的距离",
        "03050301" to "一般可燃仓库-仓库区域灯具类型"
    )
    /**
     * Required photos, keyed by question code with the photo number as value. "3.1.1" is the same
     * number the charging-area photo button passes to the dialog, and the entry is dropped when
     * that question's answer is not "A".
     */
    val needCheckPhotoMap = mutableMapOf(
        "03010101" to "3.1.1"
    )
    /**
     * Created in initView. The photo buttons' click handlers use it, so they depend on initView
     * having run.
     */
    lateinit var imageOperateDialog: ImageOperateDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout supplies the R.id.content container that initView fills and the R.id.dialog
        // overlay shown while building.
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the overlay visible until the build in onResume hides it.
        requireView().findViewById<View>(R.id.dialog).visibility = View.VISIBLE
        needInit = true

    }
    override fun onResume() {
        super.onResume()
        if(needInit) {
           // lifecycleScope runs on the main thread, so the views are built there. The order
           // matters: components first, then values, then listeners, so that filling saved values
           // happens before any listener is attached.
           val ls1=  lifecycleScope.async {
                initView()
                initData()
                initListener()
                setViewStatus()
                // Runs after every component has been added, so the edit switch reaches all of
                // them in R.id.content.
                FireInspectionSpecialtyTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content),isEdit == 1)
            }
            // Waits for the build to finish before clearing needInit and removing the overlay, so
            // the overlay stays up for the whole build.
            lifecycleScope.launch {
                ls1.await()
                needInit = false;
                requireView().findViewById<View>(R.id.dialog).visibility = View.GONE
            }

        }

    }

    /**
     * Scans the saved answers and, for each of four parent questions, uses the answer's last
     * character to show or hide its follow-up questions. Example: "03010101A" gives "A", so the
     * four charging-area follow-ups and the photo button are shown and their titles restored.
     * "03010101B" hides them, drops them from both check maps and adds their codes to
     * needRemoveList. A parent with no saved answer leaves its follow-ups as they are, which is
     * visible after initView. An answer of exactly eight characters yields "" and counts as not
     * matching.
     */
    fun setViewStatus() {
        val needRemoveList = mutableListOf<String>()
        for (idString in riskInfo?.fireDetailVO?.answerCodeList?: mutableListOf()) {
            // Charging area: the follow-ups are shown only for option "A". Each branch ends in
            // continue, so one answer is handled by at most one branch.
            if (idString.startsWith("03010101")) {
                val substring = if (idString.length > 8) {
                    idString.substring(
                        idString.length - 1,
                        idString.length
                    )
                } else {
                    ""
                }
                if (substring == "A") {
                    this.needCheckPhotoMap["03010101"] = "3.1.1"
                    needCheckTitleMap["03010201"] = "充电区-设置方式";
                    needCheckTitleMap["03010301"] = "充电区-充电配电回路";
                    needCheckTitleMap["03010401"] = "充电区-电缆防护";
                    needCheckTitleMap["03010501"] = "充电区-漏电保护";
                    img_03010101?.visibility = View.VISIBLE
                    sc_03010301?.visibility = View.VISIBLE
                    sc_03010401?.visibility = View.VISIBLE
                    sc_03010501?.visibility = View.VISIBLE
                    sc_03010201?.visibility = View.VISIBLE
                } else {
                    this.needCheckPhotoMap.remove("03010101" )
                    needCheckTitleMap.remove("03010201");
                    needCheckTitleMap.remove("03010301");
                    needCheckTitleMap.remove("03010401");
                    needCheckTitleMap.remove("03010501");
                    img_03010101?.visibility = View.GONE
                    sc_03010301?.visibility = View.GONE
                    sc_03010401?.visibility = View.GONE
                    sc_03010501?.visibility = View.GONE
                    sc_03010201?.visibility = View.GONE
                    needRemoveList.add("03010201")
                    needRemoveList.add("03010301")
                    needRemoveList.add("03010401")
                    needRemoveList.add("03010501")
                }
                continue
            }
            // Flammable and explosive goods warehouse: option "B" shows the two follow-up rows.
            // Hiding the whole row also hides each row's photo button.
            if (idString.startsWith("03030101")) {
                val substring = if (idString.length > 8) {
                    idString.substring(
                        idString.length - 1,
                        idString.length
                    )
                } else {
                    ""
                }
                if (substring == "B") {
                    needCheckTitleMap["03030201"]="易燃易爆危险品仓库-可燃气体探测器设置";
                    ll_03030201?.visibility=View.VISIBLE
                    needCheckTitleMap["03030301"]="易燃易爆危险品仓库-设置位置";
                    ll_03030301?.visibility=View.VISIBLE
                }else{
                    needCheckTitleMap.remove("03030201");
                    ll_03030201?.visibility=View.GONE
                    needCheckTitleMap.remove("03030301");
                    ll_03030301?.visibility=View.GONE
                    needRemoveList.add("03030201")
                    needRemoveList.add("03030301")
                }
                continue;
            }
            // General combustible warehouse: option "B" shows the lamp-distance and lamp-type
            // questions.
            if (idString.startsWith("03050101")) {
                val substring = if (idString.length > 8) {
                    idString.substring(
                        idString.length - 1,
                        idString.length
                    )
                } else {
                    ""
                }
                if (substring == "B") {
                    needCheckTitleMap["03050201"]="一般可燃仓库-仓库灯具与下方储存物品的距离";
                    needCheckTitleMap["03050301"]="一般可燃仓库-仓库区域灯具类型";
                    sc_03050201?.visibility=View.VISIBLE
                    sc_03050301?.visibility=View.VISIBLE
                }else{
                    needCheckTitleMap.remove("03050201");
                    needCheckTitleMap.remove("03050301");
                    sc_03050201?.visibility=View.GONE
                    sc_03050301?.visibility=View.GONE
                    needRemoveList.add("03050201")
                    needRemoveList.add("03050301")
                }
                continue
            }
            // Cold storage: option "A" shows the refrigeration and wiring questions, unlike the
            // two warehouse checks, which use "B".
            if (idString.startsWith("03020101")) {
                val substring = if (idString.length > 8) {
                    idString.substring(
                        idString.length - 1,
                        idString.length
                    )
                } else {
                    ""
                }
                if (substring == "A") {
                    needCheckTitleMap["03020201"]="冷库-制冷方式";
                    needCheckTitleMap["03020301"]="冷库-线路敷设";
                    sc_03020201?.visibility=View.VISIBLE
                    sc_03020301?.visibility=View.VISIBLE
                }else{
                    needCheckTitleMap.remove("03020201");
                    needCheckTitleMap.remove("03020301");
                    sc_03020201?.visibility=View.GONE
                    sc_03020301?.visibility=View.GONE
                    needRemoveList.add("03020201")
                    needRemoveList.add("03020301")
                }
                continue
            };
        }
        // Passes the codes of the questions just hidden, together with every component, to the
        // host activity's view model. Nothing is passed if the activity or its view model is not
        // available.
        FireInspectionSpecialtyTabActivity.getActivity()?.activityViewModel?.dataHandle(needRemoveList,idViewMap);
    }

    /**
     * Builds every question in display order and appends each one to R.id.content. Rows that carry
     * a photo button split their width by weight 7 to 0.8, so the question gets about 7/7.8,
     * roughly 90%, and the button the rest.
     */
    private fun initView() {
        val waterMarkView = DiskUtil.getGetMaskViewByFire2023(requireActivity(), riskInfo);
        // The dialog returns the updated photo code list, which is stored back on the report so
        // later dialogs open with it.
        imageOperateDialog= ImageOperateDialog(requireActivity(), this, isEdit, waterMarkView) {
            riskInfo?.riskDcodeList = it
        };
        val widthDp =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 7f)
        val widthDp2 =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f)
        widthDp2.topMargin = dp2px(requireContext(), R.dimen.widget_size_8)
        widthDp2.leftMargin = dp2px(requireContext(), R.dimen.widget_size_8)
        // The same full-width parameters, with bottom and side margins, are used for every row
        // added to R.id.content.
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        layoutParams.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        layoutParams.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        // A LinearLayout is horizontal by default, which puts the question and its photo button
        // side by side.
        val parentLayout = LinearLayout(requireActivity())
        sc_03010101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "充电区-充电区设置",
                0,
                getReport_03010101(),
                true,
                null
            )
        )
        // The click handler casts the host to FireInspectionSpecialtyTabActivity to read the
        // address, so this page must be hosted by that activity.
        img_03010101 =
            EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    "充电区整体照片",
                    riskInfo?.riskCheckNo,
                    "3.1.1",
                    riskInfo?.riskDcodeList,
                    (requireActivity() as FireInspectionSpecialtyTabActivity).address
                ).show()
            }
        // The weighted parameters give the question most of the row and the photo button the rest.
        parentLayout.addView(sc_03010101, widthDp)
        parentLayout.addView(img_03010101, widthDp2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(parentLayout, layoutParams)

        sc_03010201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "充电区-设置方式",
                0,
                getReport_03010201(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_03010201, layoutParams)

        sc_03010301 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "充电区-充电配电回路",
                0,
                getReport_03010301(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_03010301, layoutParams)

        sc_03010401 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "充电区-电缆防护",
                0,
                getReport_03010401(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_03010401, layoutParams)

        sc_03010501 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "充电区-漏电保护",
                0,
                getReport_03010501(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_03010501, layoutParams)

        sc_03020101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "冷库-设置",
                0,
                getReport_03020101(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            sc_03020101,
            layoutParams
        )

        sc_03020201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "冷库-制冷方式",
                0,
                getReport_03020201(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_03020201, layoutParams)

        sc_03020301 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "冷库-线路敷设",
                0,
                getReport_03020301(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_03020301, layoutParams)

        sc_03030101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "易燃易爆危险品仓库-仓库设置",
                0,
                getReport_03030101(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            sc_03030101,
            layoutParams
        )
        //易燃易爆原因有B排时的视图
        ll_03030201=LinearLayout(requireActivity());
        sc_03030201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "易燃易爆危险品仓库-可燃气体探测器设置",
                0,
                getReport_03030201(),
                true,
                null
            )
        )
        ll_03030201!!.addView(sc_03030201,widthDp)
        ll_03030201!!.addView(EngineeringReportTabActivity.getImageView(requireActivity()){
            imageOperateDialog.setData(
                "易燃易爆危险品整体照片",
                riskInfo?.riskCheckNo,
                "3.3.2.1",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionSpecialtyTabActivity).address
            ).show()
        }, widthDp2)
        // The whole row is added, so setViewStatus can hide it through ll_03030201.
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll_03030201,layoutParams)

        ll_03030301=LinearLayout(requireActivity());
        sc_03030301 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "易燃易爆危险品仓库-设置位置",
                0,
                getReport_03030301(),
                true,
                null
            )
        )
        ll_03030301!!.addView(sc_03030301,widthDp)
        ll_03030301!!.addView(EngineeringReportTabActivity.getImageView(requireActivity()){
            imageOperateDialog.setData(
                "可燃气体探测器照片",
                riskInfo?.riskCheckNo,
                "3.3.2.2",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionSpecialtyTabActivity).address
            ).show()
        }, widthDp2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll_03030301,layoutParams)

        sc_03040101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "危险工艺部位-危险工艺类型",
                0,
                getReport_03040101(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_03040101, layoutParams)

        sc_03050101 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "一般可燃仓库-一般仓库设置",
                0,
                getReport_03050101(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_03050101, layoutParams)

        sc_03050201 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "一般可燃仓库-仓库灯具与下方储存物品的距离",
                0,
                getReport_03050201(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_03050201, layoutParams)

        sc_03050301 = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "一般可燃仓库-仓库区域灯具类型",
                0,
                getReport_03050301(),
                true,
                null
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_03050301, layoutParams)


        // Each component has just been assigned above, so the !! operators cannot fail here.
        // Setting the map last means initData and initListener see all fifteen entries.
        idViewMap = mapOf(
            "03010101" to sc_03010101!!,
            "03010201" to sc_03010201!!,
            "03010301" to sc_03010301!!,
            "03010401" to sc_03010401!!,
            "03010501" to sc_03010501!!,
            "03020101" to sc_03020101!!,
            "03020201" to sc_03020201!!,
            "03020301" to sc_03020301!!,
            "03030101" to sc_03030101!!,
            "03030201" to sc_03030201!!,
            "03030301" to sc_03030301!!,
            "03040101" to sc_03040101!!,
            "03050101" to sc_03050101!!,
            "03050201" to sc_03050201!!,
            "03050301" to sc_03050301!!,
        )
    }

    /**
     * Splits each saved answer into its code and final letter and preselects the matching
     * component. Example: "03020101A" becomes id "03020101" and value "A". Answers of eight
     * characters or fewer, and codes with no component, are skipped. Only the last character is
     * used as the value.
     */
    private fun initData() {
        var list = riskInfo?.fireDetailVO?.answerCodeList ?: mutableListOf();
        for (item in list) {
            if(item.length>8){
            val idString = item.substring(0, 8);
            val valueString =
                item.substring(item.length - 1, item.length);
            idViewMap[idString]?.updateValue(valueString)}
        }
    }

    /**
     * Each selection replaces that question's saved answer with the code plus the new option.
     * Example: picking "B" on 03050101 removes "03050101A", adds "03050101B", then re-runs
     * setViewStatus, which hides 03050201 and 03050301. If answerCodeList is null it is created on
     * fireDetailVO. If fireDetailVO is null, the answer goes into a list that is not kept.
     */
    private fun initListener() {
        for (entry in idViewMap.entries) {
            entry.value.resultListener = { code, desc ->
                val list = riskInfo?.fireDetailVO?.let { vo ->
                    vo.answerCodeList ?: arrayListOf<String>().also { vo.answerCodeList = it }
                } ?: mutableListOf()
                for (i in list.indices) {
                    val item = list[i]
                    // Only the first matching answer is removed, and the loop stops at once
                    // because removeAt shifts the later indices.
                    if (item.startsWith(entry.key)) {
                    list.removeAt(i);
                    break;
                    }
                }
                list.add("${entry.key}${code}")

                if (entry.key.startsWith("03010101") || entry.key.startsWith("03030101")|| entry.key.startsWith("03050101")|| entry.key.startsWith("03020101")) {
                    // Only the four parent questions change which follow-ups are shown, so only
                    // their changes re-apply the visibility rules.
                    setViewStatus();
                }
            }
        }
    }


}
