/*
 * Displays a read-only confined-space work risk assessment as a dialog of fourteen answer rows
 * under seven titled groups, plus an eighth group whose single row opens a picture viewer. Callers
 * open it through show, which passes two suppliers instead of the data itself. initView adds a
 * title and its rows, group by group, to the content LinearLayout. It ends by calling initData,
 * which copies one model field into each answer row. The picture list is fetched only when the
 * image row is tapped. Dismissing on recreation in onCreate keeps initView from reading suppliers
 * that were never set.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dorlarex.model.response.risk.RiskRatingResponseModel
import com.dorlarex.riskcontrol.feature.safe_factory.template.fire.readonly.ImageFolderList1ReadOnlyFragmentDialog
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * The answer rows are held as lateinit fields because initView creates them and initData later
 * writes into them. Reading any row before initView has run throws
 * UninitializedPropertyAccessException.
 */
class ContentRiskRatingFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    override var title: String = "有限空间作业安全风险评估"

    /**
     * attachToRoot is false, so the container only supplies layout parameters and the returned
     * binding's root is not added to it here.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * Each answer field below is created in initView and filled in initData from the model
     * property of the same name, for example drill02Ts from drill02.
     */
    private lateinit var schemeApproval01Ts: TextShowComponent// 作业方案和作业审批-企业是否建立有限空间作业审批制度
    private lateinit var schemeApproval02Ts: TextShowComponent// 作业方案和作业审批-以往有限空间作业是否有相应的作业方案和作业审批表
    private lateinit var schemeApproval03Ts: TextShowComponent// 作业方案和作业审批-作业审批表是否包括有限空间名称、作业单位名称、作业内容、作业时间、可能存在的危险有害因素、作业相关人员、主要安全防护措施、作业负责人意见及签字项、审批责任人意见及签字项等内容

    private lateinit var gasDetection01Ts: TextShowComponent// 作业气体检测
    private lateinit var ledgerLogo01Ts: TextShowComponent// 管理台账和安全警示标志-是否对有限空间作业场所进行辨识，并建立管理台账，及时更新
    private lateinit var ledgerLogo02Ts: TextShowComponent// 管理台账和安全警示标志-台账中的作业场所是否设置安全警示标志

    private lateinit var laborProtection01Ts: TextShowComponent// 劳动防护用品配置和使用-是否配备安全帽、全身式安全带、安全绳、呼吸防护用品（正压式空气呼吸器）等劳动防护用品
    private lateinit var laborProtection02Ts: TextShowComponent// 劳动防护用品配置和使用-劳动防护用品是否在有效期内，是否处于完好状态

    private lateinit var train01Ts: TextShowComponent// 作业安全专项培训-是否对从事有限空间作业的相关人员进行安全专项培训并留有培训记录

    private lateinit var drill01Ts: TextShowComponent// 作业事故应急救援预案和演练-是否制定有限空间作业专项应急预案
    private lateinit var drill02Ts: TextShowComponent// 作业事故应急救援预案和演练-是否定期组织应急演练

    private lateinit var security01Ts: TextShowComponent// 作业承发包安全管理-是否建立有限空间作业发包作业管理制度
    private lateinit var security02Ts: TextShowComponent// 作业承发包安全管理-是否有对承包单位有限空间作业安全条件进行审核的相关材料，是否与承包单位签订了专门的安全生产管理协议
    private lateinit var security03Ts: TextShowComponent// 作业承发包安全管理-是否有以往对承包单位有限空间作业进行的审批记录

    /**
     * Unlike the answer rows, this row gets no value in initData; it only shows its label and
     * reacts to taps.
     */
    private lateinit var imageReadOnlyTs: TextShowComponent// 影像资料

    /**
     * Suppliers are used instead of a stored model, so the values are read when the view is built
     * and the picture list when the image row is tapped. The caller keeps ownership of the data.
     * These are not saved state, so a dialog recreated by the system without them is closed.
     */
    lateinit var getRiskRatingModel: () -> RiskRatingResponseModel
    lateinit var getRiskRatingPictureList: () -> List<RiskDcode>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system rebuilt this dialog, so show never ran and both
        // suppliers are still unset. Dismissing here stops initData from calling
        // getRiskRatingModel and throwing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        // Answer rows get the 20dp bottom gap plus 23dp start and end margins, so they sit
        // indented.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        // Titles share the same bottom gap but have no side margins, so they span the full width
        // above their indented rows.
        val titleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)

        // 作业方案和作业审批
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "作业方案和作业审批"), titleLp)
        // Every answer row is built with yes_ornot_1_0. Rows appear in the order they are added,
        // so a new question must be inserted between its group's title and the next title.
        this.schemeApproval01Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("企业是否建立有限空间作业审批制度", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.schemeApproval01Ts, lp)
        this.schemeApproval02Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("以往有限空间作业是否有相应的作业方案和作业审批表", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.schemeApproval02Ts, lp)
        this.schemeApproval03Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("作业审批表是否包括有限空间名称、作业单位名称、作业内容、作业时间、可能存在的危险有害因素、作业相关人员、主要安全防护措施、作业负责人意见及签字项、审批责任人意见及签字项等内容", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.schemeApproval03Ts, lp)

        // 作业气体检测
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "作业气体检测"), titleLp)
        this.gasDetection01Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("以往有限空间作业是否有气体检测和监测记录", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.gasDetection01Ts, lp)

        // 管理台账和安全警示标志
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "管理台账和安全警示标志"), titleLp)
        this.ledgerLogo01Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("是否对有限空间作业场所进行辨识，并建立管理台账，及时更新", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.ledgerLogo01Ts, lp)
        this.ledgerLogo02Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("台账中的作业场所是否设置安全警示标志", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.ledgerLogo02Ts, lp)

        // 劳动防护用品配置和使用
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "劳动防护用品配置和使用"), titleLp)
        this.laborProtection01Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("是否配备安全帽、全身式安全带、安全绳、呼吸防护用品（正压式空气呼吸器）等劳动防护用品", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.laborProtection01Ts, lp)
        this.laborProtection02Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("劳动防护用品是否在有效期内，是否处于完好状态", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.laborProtection02Ts, lp)

        // 作业安全专项培训
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "作业安全专项培训"), titleLp)
        this.train01Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("是否对从事有限空间作业的相关人员进行安全专项培训并留有培训记录", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.train01Ts, lp)

        // 作业事故应急救援预案和演练
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "作业事故应急救援预案和演练"), titleLp)
        this.drill01Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("是否制定有限空间作业专项应急预案", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.drill01Ts, lp)
        this.drill02Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("是否定期组织应急演练", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.drill02Ts, lp)

        // 作业承发包安全管理
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "作业承发包安全管理"), titleLp)
        this.security01Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("是否建立有限空间作业发包作业管理制度", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.security01Ts, lp)
        this.security02Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("是否有对承包单位有限空间作业安全条件进行审核的相关材料，是否与承包单位签订了专门的安全生产管理协议", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.security02Ts, lp)
        this.security03Ts = TextShowComponent(requireContext(), TextShowComponent.Builder("是否有以往对承包单位有限空间作业进行的审批记录", yes_ornot_1_0))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.security03Ts, lp)

        // 影像资料
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "影像资料"), titleLp)
        // No option set is given here, because this row has no answer to show.
        this.imageReadOnlyTs = TextShowComponent(requireContext(), TextShowComponent.Builder("点击查看影像资料"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.imageReadOnlyTs, lp)
        // The listener fetches nothing itself. It passes a lambda that wraps
        // getRiskRatingPictureList, so the picture list is read when the child dialog asks for it.
        // The last argument is a lambda that always returns false.
        this.imageReadOnlyTs.setClickListener {
            val dialog = ImageFolderList1ReadOnlyFragmentDialog()
            // childFragmentManager ties the picture dialog to this dialog's lifecycle, so it is
            // removed together with this one.
            dialog.show(this@ContentRiskRatingFragmentDialog.childFragmentManager, "ImageFolderList1ReadOnlyFragmentDialog", { getRiskRatingPictureList() },{false})
        }

        // This must run after all fourteen answer rows above are assigned, because initData writes
        // into each of them.
        this.initData()
    }

    /**
     * Each line calls the supplier again, so the model is fetched fourteen times. A null field is
     * shown as an empty string: if security02 is null, security02Ts receives "". A supplier that
     * builds a new model on each call should return the same values every time.
     */
    private fun initData() {
        this.schemeApproval01Ts.updateValue(this.getRiskRatingModel().schemeApproval01 ?: "")
        this.schemeApproval02Ts.updateValue(this.getRiskRatingModel().schemeApproval02 ?: "")
        this.schemeApproval03Ts.updateValue(this.getRiskRatingModel().schemeApproval03 ?: "")
        this.gasDetection01Ts.updateValue(this.getRiskRatingModel().gasDetection01 ?: "")
        this.ledgerLogo01Ts.updateValue(this.getRiskRatingModel().ledgerLogo01 ?: "")
        this.ledgerLogo02Ts.updateValue(this.getRiskRatingModel().ledgerLogo02 ?: "")
        this.laborProtection01Ts.updateValue(this.getRiskRatingModel().laborProtection01 ?: "")
        this.laborProtection02Ts.updateValue(this.getRiskRatingModel().laborProtection02 ?: "")
        this.train01Ts.updateValue(this.getRiskRatingModel().train01 ?: "")
        this.drill01Ts.updateValue(this.getRiskRatingModel().drill01 ?: "")
        this.drill02Ts.updateValue(this.getRiskRatingModel().drill02 ?: "")
        this.security01Ts.updateValue(this.getRiskRatingModel().security01 ?: "")
        this.security02Ts.updateValue(this.getRiskRatingModel().security02 ?: "")
        this.security03Ts.updateValue(this.getRiskRatingModel().security03 ?: "")
    }

    /**
     * Left empty because this dialog takes its data from show rather than from fragment arguments.
     */
    override fun initArgs() {
    }

    /**
     * The only entry point that sets both suppliers. Opening the dialog through any other show
     * overload leaves them unset, and initData will then throw.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        getRiskRatingModel: () -> RiskRatingResponseModel,
        getRiskRatingPictureList: () -> List<RiskDcode>
    ) {
        // The suppliers are assigned after super.show. This relies on the view being built later
        // than this call, as happens with a fragment transaction that is committed asynchronously.
        // If view creation ever runs synchronously inside super.show, initData would read an unset
        // getRiskRatingModel.
        super.show(manager, tag)
        this.getRiskRatingModel = getRiskRatingModel
        this.getRiskRatingPictureList = getRiskRatingPictureList
    }
}
