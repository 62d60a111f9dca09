/*
 * Builds the fire-facilities questions into one scrolling column on resume, keeping each
 * question's component by its 8-digit number in an insertion-ordered map that every later step
 * walks. Stored answers live in riskInfo.fireDetailVO.answerCodeList as number-plus-option
 * strings: options reads them back, initData shows them, the listeners replace them, and
 * setViewStatus derives from them which dependent questions and photo buttons are visible and
 * which must be checked. The build order is fixed: components first, then stored values, then
 * listeners, then visibility and the edit state. Photos go through ImageOperateDialog, whose
 * callback writes the chosen photo codes back into riskInfo.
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.getReport_04030401
import com.dorlarex.riskctrl.commonn.data.getReport_04040201
import com.dorlarex.riskctrl.commonn.data.getReport_04040202
import com.dorlarex.riskctrl.commonn.data.getReport_04040301
import com.dorlarex.riskctrl.commonn.data.getReport_04040302
import com.dorlarex.riskctrl.commonn.data.getReport_04040401
import com.dorlarex.riskctrl.commonn.data.getReport_04040402
import com.dorlarex.riskctrl.commonn.data.getReport_04050101
import com.dorlarex.riskctrl.commonn.data.getReport_04050201
import com.dorlarex.riskctrl.commonn.data.getReport_04060101
import com.dorlarex.riskctrl.commonn.data.getReport_04060201
import com.dorlarex.riskctrl.commonn.data.report_040101
import com.dorlarex.riskctrl.commonn.data.report_04030101
import com.dorlarex.riskctrl.commonn.data.report_040302
import com.dorlarex.riskctrl.commonn.data.report_04040101
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 消防设施 (section 04 of the professional fire inspection, model 039): extinguishers, indoor
 * hydrants, the sprinkler systems (several may be chosen, each opening its own checks), the fire
 * alarm and smoke control. Answers are the 8-digit question number followed by the option.
 */
class FireControlFragment(
    var riskInfo: QueryProfessionalFireByNoVO? = null,
    var isEdit: Int = 0,
) : Fragment() {
    /**
     * Created in initView before any photo button exists; every photo button reuses this one
     * dialog, passing its own title and folder.
     */
    lateinit var imageOperateDialog: ImageOperateDialog
    /**
     * Set in onViewCreated; onResume builds the page only while it is true.
     */
    var needInit = false

    /** The labels of the chosen sprinkler systems, one a line (CodeSelectionCallback writes it). */
    var value_04040101 = ""

    // a linked map: its entries stay themselves after the iteration (an ArrayMap's iterator hands
    // out one reused entry, and the listeners below keep theirs)
    private val views = linkedMapOf<String, TextInputLayout>()
    /**
     * The photo button of each question that has one (04010101, 04030101, 04040101, 04050101), so
     * setViewStatus can show or hide it.
     */
    private val photos = ArrayMap<String, ImageView>()

    /** Each question's component by its number. */
    var idViewMap: Map<String, TextInputLayout> = ArrayMap()

    /** The questions to answer (the dependent ones join when their parent answer opens them). */
    val needCheckTitleMap = mutableMapOf(
        "04010101" to "灭火器-灭火器类型和数量",
        "04030101" to "室内消火栓-室内消火栓设置",
        "04040101" to "自动喷水灭火系统-喷淋设置",
        "04050101" to "火灾自动报警系统-报警类别",
        "04060101" to "防排烟系统-排烟设置",
    )

    /** The questions whose photo is required, with the photo folder. */
    val needCheckPhotoMap = mutableMapOf<String, String>()

    /** Dependent questions: the parent, the options that open them. */
    private val dependents = listOf(
        Triple("04030201", "04030101", "A"),
        Triple("04030401", "04030101", "A"),
        Triple("04040201", "04040101", "A"),
        Triple("04040202", "04040101", "A"),
        Triple("04040301", "04040101", "B"),
        Triple("04040302", "04040101", "B"),
        Triple("04040401", "04040101", "C"),
        Triple("04040402", "04040101", "C"),
        Triple("04050201", "04050101", "A"),
        Triple("04060201", "04060101", "AB"),
    )

    /** Photo entries: the question, the options that require the photo, the folder. */
    private val photoRules = listOf(
        Triple("04010101", "A", "4.1.1"),
        Triple("04030101", "A", "4.3.1"),
        Triple("04040101", "ABC", "4.4.1"),
        Triple("04050101", "AB", "4.5.1"),
    )

    /**
     * Titles of the dependent questions only. initView builds those components from it with !!, so
     * a missing entry fails at build time, and setViewStatus copies a title into needCheckTitleMap
     * when its question opens.
     */
    private val titles = linkedMapOf(
        "04030201" to "室内消火栓-消火栓附件",
        "04030401" to "室内消火栓-消火栓出水测试",
        "04040201" to "湿式灭火系统-喷淋末端压力",
        "04040202" to "湿式灭火系统-报警阀门状态",
        "04040301" to "预作用灭火系统-控制腔压力",
        "04040302" to "预作用灭火系统-报警阀门状态",
        "04040401" to "大空间水炮灭火系统-视频显示",
        "04040402" to "大空间水炮灭火系统-值班人员操作",
        "04050201" to "火灾自动报警系统-手动报警测试",
        "04060201" to "防排烟系统-排烟设施手动开启",
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.single_content_layout_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay is shown as soon as the view exists and stays until the build in onResume
        // completes.
        requireView().findViewById<View>(R.id.dialog).visibility = View.VISIBLE
        needInit = true
    }

    override fun onResume() {
        super.onResume()
        // Built once per view, after the page is shown (as the other sections); the overlay goes
        // when the build is done.
        if (needInit) {
            // lifecycleScope runs these steps on the main thread, in order. initView fills views
            // and idViewMap, which initData and initListener walk, so both must come after it.
            // setViewStatus reads the stored answers, and the edit state is applied last over
            // every built component.
            val ls = lifecycleScope.async {
                initView()
                initData()
                initListener()
                setViewStatus()
                // Components are editable only when isEdit is 1.
                FireInspectionSpecialtyTabActivity.setXmlLayoutEditEnableComponents(
                    requireView().findViewById<LinearLayout>(R.id.content), isEdit == 1
                )
            }
            // The Deferred of the build is handed to finishResumeInit in a separate coroutine.
            lifecycleScope.launch { finishResumeInit(ls) }
        }
    }

    /** The chosen options of a question ("" when unanswered; several letters for the sprinklers). */
    private fun options(id: String): String = (riskInfo?.fireDetailVO?.answerCodeList ?: listOf<String>())
        .filter { it.startsWith(id) && it.length > 8 }.joinToString("") { it.substring(8) }

    /**
     * Shows the questions and photo entries the answers open, keeps the two check maps in step and
     * drops the answers of the questions that closed.
     */
    fun setViewStatus() {
        // Closed dependents are collected here and passed to the view model, together with
        // idViewMap, at the end.
        val removeList = mutableListOf<String>()
        for ((id, parent, opening) in dependents) {
            // A dependent opens when any chosen option letter of its parent appears in its opening
            // string. With 04060101 answered B, "AB" contains B, so 04060201 shows. With sprinkler
            // answers "AC", 04040201/04040202 and 04040401/04040402 open while 04040301/04040302
            // close.
            val open = options(parent).any { opening.contains(it) }
            views[id]?.visibility = if (open) View.VISIBLE else View.GONE
            if (open) {
                // A missing title would be stored as an empty string.
                needCheckTitleMap[id] = titles[id] ?: ""
            } else {
                needCheckTitleMap.remove(id)
                removeList.add(id)
            }
        }
        for ((id, opening, folder) in photoRules) {
            // The same letter test applies to photos: a sprinkler answer of "C" still needs the
            // 4.4.1 photo because "ABC" contains C, and an unanswered question has no letters and
            // needs none.
            val need = options(id).any { opening.contains(it) }
            photos[id]?.visibility = if (need) View.VISIBLE else View.GONE
            if (need) needCheckPhotoMap[id] = folder else needCheckPhotoMap.remove(id)
        }
        // Skipped when no professional inspection activity is open. Otherwise it runs on every
        // call, with an empty list when nothing closed.
        FireInspectionSpecialtyTabActivity.activity?.activityViewModel?.dataHandle(removeList, idViewMap)
    }

    private fun initView() {
        // The callback stores the photo codes the dialog reports into riskInfo.riskDcodeList,
        // which the photo buttons pass back in on the next open.
        imageOperateDialog = ImageOperateDialog(
            requireActivity(), this, isEdit, DiskUtil.getGetMaskViewByFire2023(requireActivity(), riskInfo)
        ) {
            riskInfo?.riskDcodeList = it
        }
        // Inside a photo row the question takes weight 7 and the button 0.8 of the row width, with
        // a 10dp gap after the question.
        val rowParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 7f).apply {
            rightMargin = requireContext().dp2px(R.dimen.dp_10)
        }
        val photoParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f).apply {
            topMargin = requireContext().dp2px(R.dimen.widget_size_8)
        }
        // Params for each top-level entry, whether a bare question or a photo row.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            marginStart = requireContext().dp2px(R.dimen.dp_23)
            marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }
        val content = requireView().findViewById<LinearLayout>(R.id.content)

        // Creates a required single choice and registers it in views; only questions built through
        // this helper, or added to views by hand, reach idViewMap.
        fun choice(id: String, title: String, map: LinkedHashMap<String, String>) =
            SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = title, choiceMap = map, markRequired = true))
                .also { views[id] = it }

        // Without a photo title the question goes straight into the column. With one, it is
        // wrapped in a row next to a photo button whose taps open imageOperateDialog for that
        // folder, using the inspection activity's address.
        fun add(id: String, view: TextInputLayout, photoTitle: String? = null, folder: String = "") {
            if (photoTitle == null) {
                content.addView(view, layoutParams)
                return
            }
            val row = LinearLayout(requireActivity())
            val photo = EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    photoTitle, riskInfo?.riskCheckNo, folder, riskInfo?.riskDcodeList,
                    (requireActivity() as FireInspectionSpecialtyTabActivity).getAddress()
                ).show()
            }
            photos[id] = photo
            row.addView(view, rowParams)
            row.addView(photo, photoParams)
            content.addView(row, layoutParams)
        }

        // Call order sets the on-screen order and, through the linked map, the order in which
        // initData and initListener visit the questions.
        add("04010101", choice("04010101", "灭火器-灭火器类型和数量", report_040101), "灭火器照片", "4.1.1")
        add("04030101", choice("04030101", "室内消火栓-室内消火栓设置", report_04030101), "室内消火栓照片", "4.3.1")
        add("04030201", choice("04030201", titles["04030201"]!!, report_040302))
        add("04030401", choice("04030401", titles["04030401"]!!, getReport_04030401()))

        // 喷淋设置: several systems may be chosen
        val sprinkler = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder("自动喷水灭火系统-喷淋设置", R.drawable.ic_list, conditionForSatisfy = { it.isNotEmpty() })
        )
        // Registered by hand because choice does not build it. It is the only
        // EndClickCustomComponent, so value_04040101 and the sprinkler dialog apply to it alone.
        views["04040101"] = sprinkler
        add("04040101", sprinkler, "喷头或水炮照片", "4.4.1")
        add("04040201", choice("04040201", titles["04040201"]!!, getReport_04040201()))
        add("04040202", choice("04040202", titles["04040202"]!!, getReport_04040202()))
        add("04040301", choice("04040301", titles["04040301"]!!, getReport_04040301()))
        add("04040302", choice("04040302", titles["04040302"]!!, getReport_04040302()))
        add("04040401", choice("04040401", titles["04040401"]!!, getReport_04040401()))
        add("04040402", choice("04040402", titles["04040402"]!!, getReport_04040402()))

        add("04050101", choice("04050101", "火灾自动报警系统-报警类别", getReport_04050101()), "消防控制室报警主机的照片", "4.5.1")
        add("04050201", choice("04050201", titles["04050201"]!!, getReport_04050201()))
        add("04060101", choice("04060101", "防排烟系统-排烟设置", getReport_04060101()))
        add("04060201", choice("04060201", titles["04060201"]!!, getReport_04060201()))

        // Assigns the same map object, not a copy, so idViewMap and views stay identical.
        idViewMap = views
    }

    /** Shows the stored answers. */
    private fun initData() {
        idViewMap.forEach { (id, view) ->
            val chosen = options(id)
            if (view is SingleChoiceComponent) {
                // A single choice shows only the first stored letter.
                view.updateValue(chosen.take(1))
            } else if (view is EndClickCustomComponent) {
                // Each chosen sprinkler letter becomes its label from report_04040101, one per
                // line; for example, "AC" gives the labels of A and C, and a letter with no label
                // yields an empty line.
                value_04040101 = chosen.map { report_04040101[it.toString()] ?: "" }.joinToString("\n")
                view.updateValue(value_04040101)
            }
        }
    }

    private fun initListener() {
        idViewMap.entries.forEach { entry ->
            val view = entry.value
            if (view is SingleChoiceComponent) {
                // Example: choosing B for 04030101 replaces "04030101A" with "04030101B". Only the
                // first stored entry with that number is removed. Because 04030101 is both a
                // parent and a photo question, setViewStatus then closes 04030201 and 04030401 and
                // hides the 4.3.1 photo. The answer is written first because setViewStatus reads
                // the list.
                view.resultListener = { value, _ ->
                    val list = riskInfo?.fireDetailVO?.let { vo -> vo.answerCodeList ?: arrayListOf<String>().also { vo.answerCodeList = it } }
                    // one answer a question: the old one goes
                    list?.firstOrNull { it.startsWith(entry.key) }?.let { list?.remove(it) }
                    list?.add("${entry.key}$value")
                    if (dependents.any { it.second == entry.key } || photoRules.any { it.first == entry.key }) setViewStatus()
                }
            } else if (view is EndClickCustomComponent) {
                // The sprinkler component opens the multi-choice dialog instead of using a
                // single-choice listener.
                view.endClickFunc = { showSprinklerChoice(entry) }
            }
        }
    }

    /** The sprinkler systems: several may be checked; the choice replaces the stored ones. */
    private fun showSprinklerChoice(entry: Map.Entry<String, TextInputLayout>) {
        // Dialog order follows the key order of report_04040101, and an option starts checked when
        // its letter is among the stored ones.
        val codes = report_04040101.keys.toList()
        val chosen = options(entry.key)
        val checked = BooleanArray(codes.size) { chosen.contains(codes[it]) }
        // Checks are tracked only in the array while the dialog is open, and a code without a
        // label is shown as the code itself. 确定 passes the checked codes in dialog order to
        // CodeSelectionCallback; 取消 leaves everything stored untouched.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("自动喷水灭火系统-喷淋设置")
            .setMultiChoiceItems(codes.map<String, CharSequence> { report_04040101[it] ?: it }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton("确定") { _, _ ->
                CodeSelectionCallback(this, entry, entry.value)(codes.filterIndexed { i, _ -> checked[i] })
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
