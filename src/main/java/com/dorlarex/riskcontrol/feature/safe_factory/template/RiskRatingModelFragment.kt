/*
 * Builds a rating form of fourteen required yes/no questions under seven section titles, and keeps
 * the answers in reportGeneralBean.riskFactoryRiskRatingMode. onCreate takes the beans from the
 * arguments that newFragment sets. onViewCreated adds the title and question views to the content
 * container in display order, then initData copies the stored answers into the views and
 * initListener makes each view's resultListener write the chosen code back to the same field.
 * verifyInfo and verifyImgs read that shared bean to check that every question is answered and
 * that each section named in needList has pictures. Back navigation always goes through a
 * confirmation dialog that finishes the activity.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskReportAccidentPrevention
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.commonn.data.getYes_ornot_1_0
import com.dorlarex.riskctrl.components.TitleMenuBalloonFactory
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.components.showTitleMenuAlignBottom
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon

class RiskRatingModelFragment : Fragment() {
    /**
     * Assigned in onCreate from the arguments bundle. Its riskFactoryRiskRatingMode is the object
     * every question reads from and writes to, and its riskRatingPictureList is what verifyImgs
     * walks. Reading this field before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var reportGeneralBean: ReportGeneralBean
    /**
     * Read from the REPORT_BEAN argument in onCreate, so it is usable only after that call, like
     * reportGeneralBean.
     */
    lateinit var riskReportAccidentPrevention: RiskReportAccidentPrevention

    /**
     * Each question view is created in onViewCreated, so none of these lateinit fields may be read
     * before the view exists. initData and initListener dereference all fourteen, which is why
     * onViewCreated calls them only after the last view is built.
     */
    private lateinit var schemeApproval01Sc: SingleChoiceComponent //企业是否建立有限空间作业审批制度
    private lateinit var schemeApproval02Sc: SingleChoiceComponent//以往有限空间作业是否有相应的作业方案和作业审批表

    private lateinit var schemeApproval03Sc: SingleChoiceComponent//作业审批表是否包括有限空间名称、作业单位名称、作业内容、作业时间、可能存在的危险有害因素、作业相关人员、主要安全防护措施、作业负责人意见及签字项、审批责任人意见及签字项等内容
    private lateinit var gasDetection01Sc: SingleChoiceComponent//以往有限空间作业是否有气体检测和监测记录
    private lateinit var ledgerLogo01Sc: SingleChoiceComponent//是否对有限空间作业场所进行辨识，并建立管理台账，及时更新
    private lateinit var ledgerLogo02Sc: SingleChoiceComponent//台账中的作业场所是否设置安全警示标志
    private lateinit var laborProtection01Sc: SingleChoiceComponent//是否配备安全帽、全身式安全带、安全绳、呼吸防护用品（正压式空气呼吸器）等劳动防护用品
    private lateinit var laborProtection02Sc: SingleChoiceComponent//劳动防护用品是否在有效期内，是否处于完好状态
    private lateinit var train01Sc: SingleChoiceComponent//是否对从事有限空间作业的相关人员进行安全专项培训并留有培训记录
    private lateinit var drill01Sc: SingleChoiceComponent//是否制定有限空间作业专项应急预案
    private lateinit var drill02Sc: SingleChoiceComponent//是否定期组织应急演练
    private lateinit var security01Sc: SingleChoiceComponent//是否建立有限空间作业发包作业管理制度
    private lateinit var security02Sc: SingleChoiceComponent//是否有对承包单位有限空间作业安全条件进行审核的相关材料，是否与承包单位签订了专门的安全生产管理协议
    private lateinit var security03Sc: SingleChoiceComponent//是否有以往对承包单位有限空间作业进行的审批记录


    private var type: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! assertions make a missing argument, or one stored under another key, fail here
        // with a NullPointerException. The fragment must therefore be built through newFragment or
        // be given the same two keys.
        reportGeneralBean = arguments?.getParcelable(RISK_INS_RISK_REPORT_VO)!!
        riskReportAccidentPrevention = arguments?.getParcelable(REPORT_BEAN)!!
        type = arguments?.getInt(TYPE) ?: 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container. The layout must hold both the content
        // LinearLayout and the title_mtb toolbar, because the lookups below expect them to be
        // present.
        return inflater.inflate(R.layout.fragment_risk_report_rating_model, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Question rows get a 20dp bottom margin and 23dp on each side, converted to pixels by
        // dp2px from the dimen resources. The same params object is passed to every question's
        // addView, so changing it after these calls would change all of those rows at once.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        layoutParams.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        layoutParams.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // Section titles get their own params with only the bottom margin. Titles therefore span
        // the container's full width while question rows are inset on both sides.
        val layoutParams1 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams1.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)

        // The container id comes from the com.ixvitro.www resource package, not the app's own R. The
        // questions are added in display order, and each section title comes just before its
        // questions.
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content)
            .addView(getTitleComponent(requireContext(), "作业方案和作业审批"), layoutParams1)
        //企业是否建立有限空间作业审批制度
        schemeApproval01Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "企业是否建立有限空间作业审批制度",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        // Every question uses the same yes/no choice map and markRequired = true. The code the
        // component later reports through resultListener is the value verifyInfo checks for
        // emptiness. The container is looked up again by id for each addView.
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(schemeApproval01Sc, layoutParams)
        //以往有限空间作业是否有相应的作业方案和作业审批表
        schemeApproval02Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "以往有限空间作业是否有相应的作业方案和作业审批表",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(schemeApproval02Sc, layoutParams)
        //作业审批表是否包括有限空间名称、作业单位名称、作业内容、作业时间、可能存在的危险有害因素、作业相关人员、主要安全防护措施、作业负责人意见及签字项、审批责任人意见及签字项等内容
        schemeApproval03Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "作业审批表是否包括有限空间名称、作业单位名称、作业内容、作业时间、可能存在的危险有害因素、作业相关人员、主要安全防护措施、作业负责人意见及签字项、审批责任人意见及签字项等内容",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(schemeApproval03Sc, layoutParams)
        //作业气体检测
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content)
            .addView(getTitleComponent(requireContext(), "作业气体检测"), layoutParams1)
        // This section has a single question, so its title is followed by only one row before the
        // next title is added.
        gasDetection01Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "以往有限空间作业是否有气体检测和监测记录",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(gasDetection01Sc, layoutParams)
        //管理台账和安全警示标志
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content)
            .addView(getTitleComponent(requireContext(), "管理台账和安全警示标志"), layoutParams1)
        //是否对有限空间作业场所进行辨识，并建立管理台账，及时更新
        ledgerLogo01Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "是否对有限空间作业场所进行辨识，并建立管理台账，及时更新",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(ledgerLogo01Sc, layoutParams)
        //台账中的作业场所是否设置安全警示标志
        ledgerLogo02Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "台账中的作业场所是否设置安全警示标志",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(ledgerLogo02Sc, layoutParams)

        //劳动防护用品配置和使用
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content)
            .addView(getTitleComponent(requireContext(), "劳动防护用品配置和使用"), layoutParams1)
        // Section titles are not stored in fields. Only the questions are kept, because initData,
        // initListener and verifyInfo address the answers field by field.
        laborProtection01Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "是否配备安全帽、全身式安全带、安全绳、呼吸防护用品（正压式空气呼吸器）等劳动防护用品",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(laborProtection01Sc, layoutParams)
        laborProtection02Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "劳动防护用品是否在有效期内，是否处于完好状态",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(laborProtection02Sc, layoutParams)

        //作业安全专项培训
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content)
            .addView(getTitleComponent(requireContext(), "作业安全专项培训"), layoutParams1)
        // train01Sc is the only question under its title, and it maps to the train01 field of the
        // rating bean in both initData and initListener.
        train01Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "是否对从事有限空间作业的相关人员进行安全专项培训并留有培训记录",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(train01Sc, layoutParams)

        //作业事故应急救援预案和演练
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content)
            .addView(getTitleComponent(requireContext(), "作业事故应急救援预案和演练"), layoutParams1)
        //是否制定有限空间作业专项应急预案
        drill01Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "是否制定有限空间作业专项应急预案",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        // The two drill questions share one title. Their answers go to drill01 and drill02, which
        // verifyInfo checks one after the other.
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(drill01Sc, layoutParams)
        //是否定期组织应急演练
        drill02Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "是否定期组织应急演练",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(drill02Sc, layoutParams)
        //作业承发包安全管理
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content)
            .addView(getTitleComponent(requireContext(), "作业承发包安全管理"), layoutParams1)
        //是否建立有限空间作业发包作业管理制度
        security01Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "是否建立有限空间作业发包作业管理制度",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(security01Sc, layoutParams)
        //是否有对承包单位有限空间作业安全条件进行审核的相关材料，是否与承包单位签订了专门的安全生产管理协议
        security02Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "是否有对承包单位有限空间作业安全条件进行审核的相关材料，是否与承包单位签订了专门的安全生产管理协议",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(security02Sc, layoutParams)
        //是否有以往对承包单位有限空间作业进行的审批记录
        security03Sc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "是否有以往对承包单位有限空间作业进行的审批记录",
                choiceMap = getYes_ornot_1_0(), markRequired = true
            )
        )
        // security03Sc is the last view added. Any question added here also needs a matching line
        // in initData, initListener and verifyInfo, because each of those lists the fields by
        // hand.
        requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content).addView(security03Sc, layoutParams)

        // initData runs before initListener, so prefilling happens before the write-back lambdas
        // below are assigned to the components.
        initData()
        initListener()
    }

    private fun initData() {
        // Both a null riskFactoryRiskRatingMode and a null field fall back to an empty string, so
        // updateValue always receives a non-null code. The stored codes are the same ones the
        // listeners in initListener write back.
        schemeApproval01Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.schemeApproval01 ?: "")
        schemeApproval02Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.schemeApproval02 ?: "")
        schemeApproval03Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.schemeApproval03 ?: "")
        gasDetection01Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.gasDetection01 ?: "")
        ledgerLogo01Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.ledgerLogo01 ?: "")
        ledgerLogo02Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.ledgerLogo02 ?: "")
        laborProtection01Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.laborProtection01 ?: "")
        laborProtection02Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.laborProtection02 ?: "")
        train01Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.train01 ?: "")
        drill01Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.drill01 ?: "")
        drill02Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.drill02 ?: "")
        security01Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.security01 ?: "")
        security02Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.security02 ?: "")
        security03Sc.updateValue(reportGeneralBean.riskFactoryRiskRatingMode?.security03 ?: "")
    }

    private fun initListener() {
        // Bound to this fragment as lifecycle owner, so the callback is active only while the
        // fragment is at least started and is removed when the fragment is destroyed. System back
        // then opens the same confirmation as the toolbar's navigation icon.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            backDialog()
        }

        val titleToolbar = requireView().findViewById<MaterialToolbar>(R.id.title_mtb)
        // Only the R.id.more item opens the balloon menu. The listener returns true for every
        // item, so every menu click is reported as handled.
        titleToolbar.setOnMenuItemClickListener { menu ->
            if (menu.itemId == R.id.more) {
                // The balloon is nullable and created lazily by its delegate. When it is null, the
                // more click does nothing.
                menuListTitleBalloon?.let { balloon ->
                    val width = titleToolbar.measuredWidth
                    val subtitle = listOf<String>("影像上传", "完成")
                    // The toolbar's measured width, the two labels in subtitle and a
                    // RiskRatingPositionListener holding this fragment are handed to
                    // showTitleMenuAlignBottom, which places the menu under the toolbar.
                    showTitleMenuAlignBottom(
                        balloon,
                        titleToolbar,
                        requireContext(),
                        subtitle,
                        width,
                        0,
                        RiskRatingPositionListener(this)
                    )
                }
            }
            true
        }
        titleToolbar.setNavigationOnClickListener {
            backDialog()
        }

        // Each listener stores only the code and ignores codeName. Because of the safe call, a
        // selection is stored nowhere when riskFactoryRiskRatingMode is null, and verifyInfo then
        // keeps returning false.
        schemeApproval01Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.schemeApproval01 = code
        }
        schemeApproval02Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.schemeApproval02 = code
        }
        schemeApproval03Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.schemeApproval03 = code
        }

        // Answers are written straight into the shared bean as they change. Nothing here saves
        // them separately, so verifyInfo sees exactly what these lambdas last stored.
        gasDetection01Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.gasDetection01 = code
        }
        ledgerLogo01Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.ledgerLogo01 = code
        }
        ledgerLogo02Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.ledgerLogo02 = code
        }
        laborProtection01Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.laborProtection01 = code
        }
        laborProtection02Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.laborProtection02 = code
        }
        train01Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.train01 = code
        }
        drill01Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.drill01 = code
        }
        drill02Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.drill02 = code
        }
        // The three contracting questions write security01 to security03 in the same order in
        // which they appear on screen.
        security01Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.security01 = code
        }
        security02Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.security02 = code
        }
        security03Sc.resultListener = { code, codeName ->
            reportGeneralBean.riskFactoryRiskRatingMode?.security03 = code
        }
    }


    /**
     * Created lazily by the skydoves balloon delegate from TitleMenuBalloonFactory, so the first
     * more-menu click builds it.
     */
    private val menuListTitleBalloon: Balloon? by balloon<TitleMenuBalloonFactory>()

    /**
     * Section names whose picture group must be non-empty. These are the same seven strings used
     * as section titles above. verifyImgs matches them against each picture item's codeCname by
     * exact text, so the order here does not matter but the spelling does.
     */
    var needList = arrayListOf<String>(
        "作业事故应急救援预案和演练",
        "作业气体检测",
        "劳动防护用品配置和使用",
        "管理台账和安全警示标志",
        "作业方案和作业审批",
        "作业承发包安全管理",
        "作业安全专项培训"
    )

    //验证必传影像
    fun verifyImgs(): Boolean {
        // The !! assertions throw if riskRatingPictureList is null, or if a listed section's
        // configList is null. Items whose codeCname is not in needList are skipped, and a needed
        // section with no item in the list is never checked. Example: an item named 作业气体检测 whose
        // configs list is empty makes the method return false at once.
        for (item in reportGeneralBean.riskRatingPictureList!!) {
            if (needList.contains(item.codeCname)) {
                if (item.configList!!.configs.isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    //验证必填项
    fun verifyInfo(): Boolean {
        // Checks the fourteen answers in display order and stops at the first null or empty one.
        // If riskFactoryRiskRatingMode itself is null, the first check already sees null and
        // returns false. Example: with only security03 unset, thirteen checks pass and the last
        // one returns false.
        if (reportGeneralBean.riskFactoryRiskRatingMode?.schemeApproval01.isNullOrEmpty()) {
            return false
        }
        if (reportGeneralBean.riskFactoryRiskRatingMode?.schemeApproval02.isNullOrEmpty()) {
            return false
        }
        if (reportGeneralBean.riskFactoryRiskRatingMode?.schemeApproval03.isNullOrEmpty()) {
            return false
        }

        if (reportGeneralBean.riskFactoryRiskRatingMode?.gasDetection01.isNullOrEmpty()) {
            return false
        }

        if (reportGeneralBean.riskFactoryRiskRatingMode?.ledgerLogo01.isNullOrEmpty()) {
            return false
        }
        if (reportGeneralBean.riskFactoryRiskRatingMode?.ledgerLogo02.isNullOrEmpty()) {
            return false
        }

        if (reportGeneralBean.riskFactoryRiskRatingMode?.laborProtection01.isNullOrEmpty()) {
            return false
        }
        if (reportGeneralBean.riskFactoryRiskRatingMode?.laborProtection02.isNullOrEmpty()) {
            return false
        }

        if (reportGeneralBean.riskFactoryRiskRatingMode?.train01.isNullOrEmpty()) {
            return false
        }

        if (reportGeneralBean.riskFactoryRiskRatingMode?.drill01.isNullOrEmpty()) {
            return false
        }
        if (reportGeneralBean.riskFactoryRiskRatingMode?.drill02.isNullOrEmpty()) {
            return false
        }

        if (reportGeneralBean.riskFactoryRiskRatingMode?.security01.isNullOrEmpty()) {
            return false
        }
        if (reportGeneralBean.riskFactoryRiskRatingMode?.security02.isNullOrEmpty()) {
            return false
        }
        if (reportGeneralBean.riskFactoryRiskRatingMode?.security03.isNullOrEmpty()) {
            return false
        }
        // Reached only when all fourteen codes are non-empty. The codes themselves are not
        // compared against the choice map.
        return true
    }

    private fun backDialog() {
        // The lambda finishes the host activity, not just this fragment. The activity?. call is
        // skipped if the fragment is no longer attached when the lambda runs.
        showConfirmBackTipDialog(requireContext(), this) {
            activity?.finish()
        }
    }

    companion object {
        const val TYPE = "TYPE"
        const val REQUEST_CODE = 102
        const val REPORT_BEAN = "REPORT_BEAN"
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"

        fun newFragment(
            reportGeneralBean: ReportGeneralBean,
            riskReportAccidentPrevention: RiskReportAccidentPrevention
        ): RiskRatingModelFragment {
            val fragment = RiskRatingModelFragment()
            // Both beans travel in the arguments bundle, so onCreate can read them again when the
            // system recreates the fragment from its saved state.
            fragment.arguments = bundleOf(
                RISK_INS_RISK_REPORT_VO to reportGeneralBean,
                REPORT_BEAN to riskReportAccidentPrevention
            )
            return fragment
        }
    }
}
