/*
 * Builds a form of eleven single-choice fire inspection questions, fills it from the answers
 * already stored in riskInfo, and writes each new choice back into the same answer list.
 * onViewCreated shows a loading overlay and sets needInit. The next onResume builds the rows,
 * loads the saved answers, attaches listeners and applies the edit state, then hides the overlay
 * and clears needInit. idViewMap ties each eight-digit question code to its component. Four rows
 * also get a photo button that opens the shared imageOperateDialog, whose callback stores the
 * returned list in riskInfo.riskDcodeList.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.getReport_01010101
import com.dorlarex.riskctrl.commonn.data.getReport_01010201
import com.dorlarex.riskctrl.commonn.data.getReport_01010301
import com.dorlarex.riskctrl.commonn.data.getReport_01020101
import com.dorlarex.riskctrl.commonn.data.getReport_01020201
import com.dorlarex.riskctrl.commonn.data.getReport_01020301
import com.dorlarex.riskctrl.commonn.data.getReport_01020401
import com.dorlarex.riskctrl.commonn.data.getReport_01030101
import com.dorlarex.riskctrl.commonn.data.getReport_01030201
import com.dorlarex.riskctrl.commonn.data.getReport_01040101
import com.dorlarex.riskctrl.commonn.data.getReport_01040201
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo carries the report and its answer list; with a null riskInfo, initData loads nothing.
 * isEdit equal to 1 is the only value that puts the form in edit mode.
 */
class BuildingsInfoFragment(var riskInfo: QueryProfessionalFireByNoVO?,var isEdit:Int=0) : Fragment(){
    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * onResume builds the form only while this is true, and it is cleared once that build
     * finishes, so coming back to the page does not add the rows a second time.
     */
    var needInit=false
    /**
     * These component fields are assigned in initView; reading one before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sc_01010101: SingleChoiceComponent
    private lateinit var sc_01010201: SingleChoiceComponent
    private lateinit var sc_01010301: SingleChoiceComponent
    private lateinit var sc_01020101: SingleChoiceComponent
    private lateinit var sc_01020201: SingleChoiceComponent
    private lateinit var sc_01020301: SingleChoiceComponent
    private lateinit var sc_01020401: SingleChoiceComponent
    private lateinit var sc_01030101: SingleChoiceComponent
    private lateinit var sc_01030201: SingleChoiceComponent
    private lateinit var sc_01040101: SingleChoiceComponent
    private lateinit var sc_01040201: SingleChoiceComponent
    /**
     * One dialog serves all four photo buttons: each click first calls setData with that row's
     * caption and photo code, then shows it.
     */
    lateinit var imageOperateDialog: ImageOperateDialog
    /**
     * Starts empty and is replaced at the end of initView. initData and initListener loop over it,
     * so they do nothing useful unless initView has already run.
     */
    var idViewMap: Map<String, SingleChoiceComponent> = ArrayMap<String,SingleChoiceComponent>()
    /**
     * Keys are the same eight-digit codes as idViewMap, and each value repeats the title given to
     * that code's component.
     */
    val needCheckTitleMap= mapOf(
        "01010101" to "总平面布局-建筑年限",
        "01010201" to "总平面布局-总平面布置",
        "01010301" to "总平面布局-企业所处位置",
        "01020101" to "企业及建筑情况-建筑结构",
        "01020201" to "企业及建筑情况-建筑所有情况",
        "01020301" to "企业及建筑情况-占地面积",
        "01020401" to "企业及建筑情况-建筑面积",
        "01030101" to "治安管理-企业进出",
        "01030201" to "治安管理-治安巡查",
        "01040101" to "应急救援-国家消防救援站",
        "01040201" to "应急救援-企业消防力量",
    )
    /**
     * Keys are the four questions that have a photo button; each value is the photo code that
     * button passes to setData.
     */
    val needCheckPhotoMap= mapOf(
        "01010101" to "1.1.1",
        "01010201" to "1.1.2",
        "01010301" to "1.1.3",
        "01030101" to "1.3.1",
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must contain the overlay with id dialog and the container with id content,
        // because the later steps look both up by id.
        return inflater.inflate(R.layout.single_content_layout_dialog,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay is shown at once and stays up until the coroutine in onResume finishes
        // building the form.
        val dialog = requireView().findViewById<RelativeLayout>(R.id.dialog)
        dialog.visibility=View.VISIBLE
        needInit=true
    }

    override fun onResume() {
        super.onResume()
        if (needInit){
            // lifecycleScope dispatches on the main thread, so the view work in this block runs on
            // the UI thread. The await below orders the overlay hiding after this block.
            val ls=lifecycleScope.async {
                initView()
                initData()
                initListener()
                val contentView = requireView().findViewById<LinearLayout>(R.id.content)
                // Runs after every row has been added, so the edit state reaches all the
                // components under content. It passes true only when isEdit is 1.
                FireInspectionSpecialtyTabActivity.setXmlLayoutEditEnableComponents(
                    contentView,
                    isEdit == 1
                )
            }

            // Waits for the build to finish, so needInit is cleared and the overlay is hidden only
            // after the form is complete.
            lifecycleScope.launch {
                ls.await()
                needInit=false
                val dialog = requireView().findViewById<RelativeLayout>(R.id.dialog)
                dialog.visibility=View.GONE
            }
        }
    }

    private fun initView(){
        // The watermark view comes from riskInfo and is handed to the dialog along with isEdit.
        val waterMarkView = DiskUtil.getGetMaskViewByFire2023(requireActivity(), riskInfo)
        // The callback replaces riskInfo.riskDcodeList with the list the dialog returns. If
        // riskInfo is null, the callback does nothing.
        imageOperateDialog= ImageOperateDialog(requireActivity(),this,isEdit,waterMarkView){
            // call back
            riskInfo?.riskDcodeList=it
        }
        // Both widths are 0 so the row is split by weight: the choice gets 7/(7+0.8), about 90%,
        // and the photo button gets the rest.
        val lp1 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,7f)
        val lp2 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,0.8f)
        lp2.topMargin= requireContext().dp2px(R.dimen.widget_size_8)
        lp2.leftMargin= requireContext().dp2px(R.dimen.dp_10)
        // This one params object is used for every row added to content: full width, with bottom
        // and side margins.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin= requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart= requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd= requireContext().dp2px(R.dimen.dp_23)

        // A LinearLayout is horizontal by default, so the question and its photo button sit side
        // by side in this row.
        val ll_01010101= LinearLayout(requireActivity())
        sc_01010101=SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("总平面布局-建筑年限", choiceMap = getReport_01010101(), markRequired = true))
        ll_01010101.addView(sc_01010101,lp1)
        // The click passes a caption, the check number, photo code 1.1.1, the current
        // riskDcodeList and the host's address. The cast needs the host activity to be a
        // FireInspectionSpecialtyTabActivity.
        ll_01010101.addView(EngineeringReportTabActivity.getImageView(requireActivity()){
            imageOperateDialog.setData("保险人带logo的整体照片",
            riskInfo?.riskCheckNo,"1.1.1",
            riskInfo?.riskDcodeList,
            (requireActivity() as FireInspectionSpecialtyTabActivity).address
            ).show()
        },lp2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll_01010101,lp)

        val ll_01010201= LinearLayout(requireActivity())
        sc_01010201=SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("总平面布局-总平面布置", choiceMap = getReport_01010201(), markRequired = true))
        ll_01010201.addView(sc_01010201,lp1)
        ll_01010201.addView(EngineeringReportTabActivity.getImageView(requireActivity()){
            imageOperateDialog.setData("被保险人周边照片",
                riskInfo?.riskCheckNo,"1.1.2",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionSpecialtyTabActivity).address
                ).show()
        },lp2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll_01010201,lp)

        val ll_01010301= LinearLayout(requireActivity())
        sc_01010301=SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("总平面布局-企业所处位置", choiceMap = getReport_01010301(), markRequired = true))
        ll_01010301.addView(sc_01010301,lp1)
        ll_01010301.addView(EngineeringReportTabActivity.getImageView(requireActivity()){
            imageOperateDialog.setData("巡查人在现场照片",
                riskInfo?.riskCheckNo,"1.1.3",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionSpecialtyTabActivity).address
                ).show()
        },lp2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll_01010301,lp)

        // Questions without a photo are added straight to content with no wrapping row.
        sc_01020101=SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("企业及建筑情况-建筑结构", choiceMap = getReport_01020101(), markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_01020101,lp)

        sc_01020201=SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("企业及建筑情况-建筑所有情况", choiceMap = getReport_01020201(), markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_01020201,lp)

        sc_01020301=SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("企业及建筑情况-占地面积", choiceMap = getReport_01020301(), markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_01020301,lp)

        sc_01020401=SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("企业及建筑情况-建筑面积", choiceMap = getReport_01020401(), markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_01020401,lp)

        val ll_01030101= LinearLayout(requireActivity())
        sc_01030101=SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("治安管理-企业进出", choiceMap = getReport_01030101(), markRequired = true))
        ll_01030101.addView(sc_01030101,lp1)
        ll_01030101.addView(EngineeringReportTabActivity.getImageView(requireActivity()){
            imageOperateDialog.setData(
                "企业进出口照片",
                riskInfo?.riskCheckNo,"1.3.1",
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionSpecialtyTabActivity).address
            ).show()
        },lp2)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ll_01030101,lp)

        sc_01030201=SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("治安管理-治安巡查", choiceMap = getReport_01030201(), markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_01030201,lp)

        sc_01040101=SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("应急救援-国家消防救援站", choiceMap = getReport_01040101(), markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_01040101,lp)

        sc_01040201=SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("应急救援-企业消防力量", choiceMap = getReport_01040201(), markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_01040201,lp)

        // The map is built only after all eleven components exist. Its keys match the code
        // prefixes that initData and the listeners use.
        idViewMap= mapOf(
            "01010101" to sc_01010101,
            "01010201" to sc_01010201,
            "01010301" to sc_01010301,
            "01020101" to sc_01020101,
            "01020201" to sc_01020201,
            "01020301" to sc_01020301,
            "01020401" to sc_01020401,
            "01030101" to sc_01030101,
            "01030201" to sc_01030201,
            "01040101" to sc_01040101,
            "01040201" to sc_01040201,
        )

    }

    private fun initData(){
        // Each entry is the question code followed by the choice. For example, "010101012" gives
        // id "01010101" and value "2". Entries of eight characters or fewer are skipped.
        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            if (it.length>8){
                val id=it.substring(0,8)
                // Only the last character is taken as the value, so a choice code longer than one
                // character would be read back shortened.
                val value=it.substring(it.length-1,it.length)
                // Entries whose code has no component on this page are skipped; return@forEach
                // moves on to the next entry.
                if (idViewMap[id]==null)return@forEach
                idViewMap[id]!!.updateValue(value)
            }
        }
    }

    private fun initListener(){
        idViewMap.entries.forEach {
            // When the user picks a choice, the listener receives that choice's code and rewrites
            // the stored answer for this question.
            it.value.resultListener = {code,result->
                // drop the previous answer for this question before adding the new one
                for ((index, s) in (riskInfo?.fireDetailVO?.answerCodeList ?: ArrayList()).withIndex()) {
                    // Only the first entry starting with this question's code is removed. The
                    // break is needed because the loop iterates the same list, and continuing
                    // after removeAt would throw ConcurrentModificationException.
                    if (s.startsWith(it.key)){
                        (riskInfo!!.fireDetailVO!!.answerCodeList ?: ArrayList()).removeAt(index)
                        break
                    }
                }
                (riskInfo!!.fireDetailVO!!.answerCodeList ?: ArrayList<String>().also { list -> riskInfo!!.fireDetailVO!!.answerCodeList = list }).add(it.key+code)
            }
        }
    }


}
