/*
 * Builds a scrolling questionnaire from a fixed item table, with one required single-choice
 * component per item and optional section headings. Each component is bound to a property of the
 * report's RiskFactorySimpleFireMode through a property reference, so choosing an option writes
 * its code straight into the shared report bean. Both beans arrive as fragment arguments and are
 * read in onCreate, before the view is built. The answer object is created on first access if the
 * report has none. The toolbar menu opens the photo folder dialog or runs the completion check,
 * while back and the toolbar arrow ask for confirmation and then finish without a result.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorlarex.riskcontrol.feature.safe_factory.image.ImageFolderList2FragmentDialog
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskFactorySimpleFireMode
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskReportAccidentPrevention
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.commonn.data.getReport_fire_full_fireControlDuty
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_autoExtinguishSystem
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_bodyBetweenBuild
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_buildStructure
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_chargePosition
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireCheckHappen
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireDrill
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireEquipmentPassage
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireExtinguisher
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireMaintenance
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireSeparation
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireproofSeparate
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_hotFireApproval
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_indoorHydrantSystem
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_lineYear
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_mainMaterialBurnNature
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_noSmokeManage
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_storageAreaLight
import com.dorlarex.riskctrl.components.TitleMenuBalloonFactory
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.components.showTitleMenuAlignBottom
import com.google.android.material.appbar.MaterialToolbar
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import kotlin.reflect.KMutableProperty1

/**
 * The simplified fire-risk questionnaire of a service report (model 007): one single choice per
 * item of RiskFactorySimpleFireMode (the same items ContentReportFireFragmentDialog shows read-only),
 * the fire photo folders, and "完成", which hands the answers and the folders back once every item
 * is answered and every folder holds a photo.
 */
class RiskReportFireDangerSimpleFragment : Fragment() {
    /**
     * Read from the arguments in onCreate; any access before that throws because the property is
     * lateinit. This bean owns both the answers and the photo folders.
     */
    lateinit var reportGeneralBean: ReportGeneralBean
    /**
     * Supplies the risk file number for a newly created answer object, and the address, file
     * number and report model for the photo dialog.
     */
    lateinit var riskReportAccidentPrevention: RiskReportAccidentPrevention
    /**
     * Returns the report's answer object, or creates one tagged with the prevention bean's
     * riskFileNo and stores it in the report first. Every later read, write and the result of
     * complete therefore use that one instance, not a fresh empty one each time.
     */
    private val fire: RiskFactorySimpleFireMode
        get() = reportGeneralBean.riskFactorySimpleFireMode
            ?: RiskFactorySimpleFireMode(riskFileNo = riskReportAccidentPrevention.riskFileNo).also {
                reportGeneralBean.riskFactorySimpleFireMode = it
            }

    /**
     * One question: a non-null section puts a heading above it, field is the property its answer
     * code is read from and written to, and choices builds the label-to-code map each time the
     * view is built.
     */
    private class Item(val section: String?, val title: String, val field: KMutableProperty1<RiskFactorySimpleFireMode, String?>,
                       val choices: () -> LinkedHashMap<String, String>)

    /**
     * List order is both the on-screen order and the order in which complete looks for the first
     * unanswered item. Each title is also the key in choices, so titles must stay distinct.
     */
    private val items = listOf(
        Item("建筑信息", "防火分隔", RiskFactorySimpleFireMode::fireproofSeparate, ::getReport_fire_simple_fireproofSeparate),
        Item(null, "建筑结构", RiskFactorySimpleFireMode::buildStructure, ::getReport_fire_simple_buildStructure),
        Item("占用性质", "主要生产或仓储材料燃烧性质", RiskFactorySimpleFireMode::mainMaterialBurnNature, ::getReport_fire_simple_mainMaterialBurnNature),
        Item(null, "危险工艺部分", RiskFactorySimpleFireMode::dangerProcessPart, {
            /**
             * Inline option tables map a shown label to the letter code that is stored; for
             * example, choosing 电镀工艺 writes "C" to dangerProcessPart.
             */
            linkedMapOf("无" to "A", "无尘车间" to "B", "电镀工艺" to "C", "明火工艺" to "D", "高压工艺" to "E",
                "高温工段" to "F", "涂装或喷漆" to "G", "充放电测试" to "H")
        }),
        Item(null, "作业车充电位置", RiskFactorySimpleFireMode::chargePosition, ::getReport_fire_simple_chargePosition),
        Item(null, "电气线路投入使用年限", RiskFactorySimpleFireMode::lineYear, ::getReport_fire_simple_lineYear),
        Item(null, "仓储区域灯具类型", RiskFactorySimpleFireMode::storageAreaLight, ::getReport_fire_simple_storageAreaLight),
        Item(null, "生产和仓储场所有其他无关电器设备", RiskFactorySimpleFireMode::proIrrelevantDevice, { linkedMapOf("有" to "A", "无" to "B") }),
        Item("保护措施", "消防设施", RiskFactorySimpleFireMode::fireFacility, {
            linkedMapOf("自动灭火系统" to "A", "火灾报警系统" to "B", "消火栓" to "C", "灭火器" to "D", "无" to "E")
        }),
        Item(null, "自动灭火系统、自动报警系统", RiskFactorySimpleFireMode::autoExtinguishSystem, ::getReport_fire_simple_autoExtinguishSystem),
        Item(null, "室内消火栓系统", RiskFactorySimpleFireMode::indoorHydrantSystem, ::getReport_fire_simple_indoorHydrantSystem),
        Item(null, "灭火器", RiskFactorySimpleFireMode::fireExtinguisher, ::getReport_fire_simple_fireExtinguisher),
        Item(null, "消防器材通道", RiskFactorySimpleFireMode::fireEquipmentPassage, ::getReport_fire_simple_fireEquipmentPassage),
        Item(null, "电气线路有绝缘布包裹、私拉乱接等现象", RiskFactorySimpleFireMode::electricLineProtect, { linkedMapOf("有" to "A", "无" to "B") }),
        Item("外部环境", "防火间距", RiskFactorySimpleFireMode::fireSeparation, ::getReport_fire_simple_fireSeparation),
        Item(null, "建筑物间存在物体", RiskFactorySimpleFireMode::bodyBetweenBuild, ::getReport_fire_simple_bodyBetweenBuild),
        Item("消防管理", "防火巡查、检查制度及落实情况", RiskFactorySimpleFireMode::fireCheckHappen, ::getReport_fire_simple_fireCheckHappen),
        Item(null, "动火审批制度和落实情况", RiskFactorySimpleFireMode::hotFireApproval, ::getReport_fire_simple_hotFireApproval),
        Item(null, "定期开展消防演练和对员工的消防培训", RiskFactorySimpleFireMode::fireDrill, ::getReport_fire_simple_fireDrill),
        Item(null, "消防设施维护保养", RiskFactorySimpleFireMode::fireMaintenance, ::getReport_fire_simple_fireMaintenance),
        Item(null, "禁烟管理情况", RiskFactorySimpleFireMode::noSmokeManage, ::getReport_fire_simple_noSmokeManage),
        Item(null, "一年内是否收到相关消防安全管理部门风险警示或整改建议函", RiskFactorySimpleFireMode::rectificateSuggest, { linkedMapOf("是" to "A", "否" to "B") }),
        Item(null, "消防控制室值班制度", RiskFactorySimpleFireMode::fireControlDuty, ::getReport_fire_full_fireControlDuty),
    )

    /**
     * Each built component, keyed by its item title; an entry is replaced whenever the view is
     * built again.
     */
    val choices = mutableMapOf<String, SingleChoiceComponent>()

    /**
     * Nullable: the more menu item does nothing when no balloon is available.
     */
    private val menuListTitleBalloon: Balloon? by balloon<TitleMenuBalloonFactory>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required, so a fragment created without newFragment fails here rather
        // than later.
        reportGeneralBean = requireArguments().getParcelable(RiskRatingModelFragment.RISK_INS_RISK_REPORT_VO)!!
        riskReportAccidentPrevention = requireArguments().getParcelable(RiskRatingModelFragment.REPORT_BEAN)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_risk_report_rating_model, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = requireView().findViewById<LinearLayout>(com.ixvitro.www.R.id.content)
        // One set of layout params shared by every question component: full width, 20dp below and
        // 23dp on each side.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        items.forEach { item ->
            item.section?.let { content.addView(getTitleComponent(requireContext(), it)) }
            val choice = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(item.title, choiceMap = item.choices(), markRequired = true))
            content.addView(choice, lp)
            // Shows the stored code, or an empty selection when the property is still null; the
            // listener is attached only after this.
            choice.updateValue(item.field.get(fire) ?: "")
            // Writes through fire on every change, so an answer lands in reportGeneralBean at once
            // and nothing has to be copied back when leaving.
            choice.resultListener = { code, _ -> item.field.set(fire, code) }
            choices[item.title] = choice
        }
        // Registered with this fragment as lifecycle owner, so the callback goes away with it;
        // system back and the toolbar arrow share the same confirmation.
        requireActivity().onBackPressedDispatcher.addCallback(this) { back() }
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.title_mtb)
        toolbar.title = "火灾风险简化版"
        toolbar.setNavigationOnClickListener { back() }
        // Only the more item opens the balloon: position 0 (影像上传) opens the folders and any other
        // position runs complete. The listener always returns true, so every menu click counts as
        // handled.
        toolbar.setOnMenuItemClickListener { menu ->
            if (menu.itemId == R.id.more) menuListTitleBalloon?.let {
                showTitleMenuAlignBottom(it, toolbar, requireContext(), listOf("影像上传", "完成"), toolbar.measuredWidth, 0) { position ->
                    if (position == 0) pictures() else complete()
                }
            }
            true
        }
    }

    /** The fire photo folders of the report. */
    fun pictures() {
        // The dialog receives its inputs as lambdas, evaluated whenever it invokes them. A missing
        // address becomes "", a missing riskFileNo throws, folders without a codeCname are dropped
        // from the name list, and the report model falls back to 007.
        ImageFolderList2FragmentDialog().show(childFragmentManager, "ImageFolderListFragmentDialog",
            { riskReportAccidentPrevention.companyAddress ?: "" }, { "" }, { riskReportAccidentPrevention.riskFileNo!! },
            { reportGeneralBean.firePictureList.orEmpty() }, { reportGeneralBean.firePictureList.orEmpty().mapNotNull { it.codeCname } },
            { true }, { riskReportAccidentPrevention.reportModel ?: "007" })
    }

    /** Hands the answers and the folders back; every item answered and every folder filled first. */
    fun complete() {
        // An answer that is null or an empty string counts as missing, and the first such item in
        // list order is the one reported; for example, with only 建筑结构 blank the toast reads
        // 请选择建筑结构.
        val unanswered = items.firstOrNull { it.field.get(fire).isNullOrEmpty() }
        // A folder blocks completion when its configList is null or holds no configs; a null
        // folder list has no folders and so never blocks.
        val emptyFolder = reportGeneralBean.firePictureList.orEmpty().firstOrNull { it.configList?.configs.isNullOrEmpty() }
        when {
            // Answers are checked before photos, and only one problem is shown per tap.
            unanswered != null -> toast("请选择${unanswered.title}")
            emptyFolder != null -> toast("请上传${emptyFolder.codeCname}影像")
            else -> {
                // The result carries the same answer object the report bean holds, plus a new
                // ArrayList of the folders, so a null folder list is sent as an empty one.
                activity?.setResult(Activity.RESULT_OK, Intent()
                    .putExtra(RiskAssessmentLabelFragment.BEAN, fire)
                    .putParcelableArrayListExtra("picList", ArrayList(reportGeneralBean.firePictureList.orEmpty())))
                activity?.finish()
            }
        }
    }

    /**
     * Finishes only after the user confirms and sets no result, so the caller receives nothing
     * along this path.
     */
    private fun back() = showConfirmBackTipDialog(requireContext(), this) { activity?.finish() }

    companion object {
        /**
         * Puts both beans under the keys onCreate reads; create the fragment this way, since
         * onCreate requires both.
         */
        fun newFragment(reportGeneralBean: ReportGeneralBean, riskReportAccidentPrevention: RiskReportAccidentPrevention) =
            RiskReportFireDangerSimpleFragment().apply {
                arguments = bundleOf(
                    RiskRatingModelFragment.RISK_INS_RISK_REPORT_VO to reportGeneralBean,
                    RiskRatingModelFragment.REPORT_BEAN to riskReportAccidentPrevention
                )
            }
    }
}
