/*
 * Shows one page of fire acceptance checks as five single-choice inputs and writes each pick back
 * into the report's answer code list. Each answer code is a six-character item key followed by the
 * chosen option, such as "050101A". On the first resume after the view is created, a loading
 * overlay stays visible while the inputs are built, filled from the saved codes, given listeners,
 * adjusted for visibility and set editable or not. The overlay is hidden once that work completes.
 * Picking "D" for the fire lane setup hides the lane width item and drops it from the check
 * titles, and any other pick shows it again.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionStandard

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_050101
import com.dorlarex.riskctrl.commonn.data.report_050102
import com.dorlarex.riskctrl.commonn.data.report_050201
import com.dorlarex.riskctrl.commonn.data.report_050301
import com.dorlarex.riskctrl.commonn.data.report_050302
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 防火验收标准-消防设施-消防设施
 */
class BuildFireProtectionFragment(var riskInfo: QueryProfessionalFireByNoVO?,var isEdit:Int = 0) : Fragment() {

    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)


    /**
     * Set when the view is created and cleared once the build in onResume completes, so later
     * resumes skip the build.
     */
    var needInit = false//是否需要初始化
    //用于查找UI的map
    var idViewMap: Map<String, SingleChoiceComponent> = ArrayMap()
    //用于校验的map， 和控件的title一致
    val needCheckTitleMap: MutableMap<String, String> = mutableMapOf(
        "050101" to "消防车道-消防车道的设置",
        "050102" to "消防车道-消防车道的宽度",
        "050201" to "防火间距-防火间距",
        "050301" to "防火分隔-防火门",
        "050302" to "防火分隔-防火卷帘"
    )

    /**
     * These are assigned only in initView, so the lateinit ones must not be read before onResume
     * has built the inputs.
     */
    private lateinit var sc_050101: SingleChoiceComponent
    /**
     * This one is nullable, and setViewStatus reaches it only through safe calls, so it does
     * nothing there before the inputs exist.
     */
    private var sc_050102: SingleChoiceComponent? = null
    private lateinit var sc_050201: SingleChoiceComponent
    private lateinit var sc_050301: SingleChoiceComponent
    private lateinit var sc_050302: SingleChoiceComponent

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout holds the loading overlay with id dialog and the content container that
        // initView fills.
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = requireView().findViewById<View>(R.id.dialog)
        dialog.visibility = View.VISIBLE
        needInit = true
    }


    override fun onResume() {
        super.onResume()
        if (!needInit) return
        // Activity 创建完成后执行的代码
        val init = lifecycleScope.async {

            // Order matters: initData and initListener read idViewMap, which initView fills last.
            // Listeners are attached after initData, so restoring saved values never runs the
            // write-back code.
            initView()
            // 初始化数据
            initData()
            // 初始化事件监听器
            initListener()
            // 初始化控件状态
            setViewStatus()
            val layout = requireView().findViewById<LinearLayout>(R.id.content)
            // This passes true only when isEdit is 1, and the default 0 passes false.
            FireInspectionStandardTabActivity.setXmlLayoutEditEnableComponents(layout,isEdit==1)
        }
        lifecycleScope.launch {
            //等待初始化完成
            init.await()
            // This runs only after the build has finished, so the overlay stays visible until
            // every input is in place.
            needInit = false
            //隐藏dialog
            val dialog = requireView().findViewById<View>(R.id.dialog)
            dialog.visibility = View.GONE
        }
    }

    /**
     * 初始化控件状态
     */
    fun setViewStatus() {

        //处理消防车道的宽度逻辑
        val needRemoveList = ArrayList<String>()
        // Only codes starting with 050101 are used here. If there is none, the width input keeps
        // its current visibility and the list stays empty.
        riskInfo?.fireDetailVO?.answerCodeList?.forEach {
            if (it.startsWith("050101")) {
                //判断是否为D 选项
                val selectValue =
                    if (it.length > 6) it.substring(it.length - 1, it.length) else ""
                // "050101D" gives "D", which hides the width input, while "050101A" gives "A" and
                // shows it. A bare "050101" gives an empty string, which counts as not D.
                if (selectValue != "D") {
                    //显示控件
                    needCheckTitleMap["050102"] = "消防车道-消防车道的宽度"
                    sc_050102?.visibility = View.VISIBLE
                } else {
                    //隐藏控件
                    needCheckTitleMap.remove("050102")
                    sc_050102?.visibility = View.GONE
                    // The hidden item's key is collected for the view model's dataHandle call
                    // below.
                    needRemoveList.add("050102")
                }
            }
        }

        // Passes the keys to remove, which is empty when the width input stays visible, together
        // with idViewMap. Nothing is called if there is no activity.
        FireInspectionStandardTabActivity.getActivity()?.activityViewModel?.dataHandle(needRemoveList, idViewMap)
    }

    /**
     * 初始化UI
     */
    private fun initView() {
        // These shared params give full width, wrapped height, a 20dp bottom margin and 23dp side
        // margins, and all five inputs reuse them.
        val padding20 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        padding20.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        padding20.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        padding20.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        var builder = SingleChoiceComponent.Builder(
            title = "消防车道-消防车道的设置",
            choiceMap = report_050101,
            markRequired = true)
        sc_050101 = SingleChoiceComponent(context = requireContext(), owner = this, builder = builder)
        // Each input is appended to the content container in turn, so the on-screen order matches
        // the order of creation.
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_050101, padding20)

        //消防车道-消防车道的宽度
        builder = SingleChoiceComponent.Builder(
            title = "消防车道-消防车道的宽度",
            choiceMap = report_050102,
            markRequired = true)
        sc_050102 = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = builder
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_050102, padding20)

        //防火间距-防火间距
        builder = SingleChoiceComponent.Builder(
            title = "防火间距-防火间距",
            choiceMap = report_050201,
            markRequired = true)
        sc_050201 = SingleChoiceComponent(context = requireContext(), owner = this, builder = builder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_050201, padding20)

        //防火分隔-防火门
        builder = SingleChoiceComponent.Builder(
            title = "防火分隔-防火门",
            choiceMap = report_050301,
            markRequired = true)
        sc_050301 = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = builder
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_050301, padding20)

        //防火分隔-防火卷帘
        builder = SingleChoiceComponent.Builder(
            title = "防火分隔-防火卷帘",
            choiceMap = report_050302,
            markRequired = true)
        sc_050302 = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = builder
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_050302, padding20)


        // Built only after all five inputs exist. Its keys match the first six characters of the
        // answer codes and the keys of needCheckTitleMap.
        idViewMap = mapOf(
            "050101" to sc_050101,  //消防车道-消防车道的设置
            "050102" to sc_050102!!,  //消防车道-消防车道的宽度
            "050201" to sc_050201,   //防火间距-防火间距
            "050301" to sc_050301,   //防火分隔-防火门
            "050302" to sc_050302    //防火分隔-防火卷帘
        )

    }


    /**
     * 初始化数据
     */
    private fun initData() {

        // A null report, detail or list means nothing is restored.
        val optionsMap = riskInfo?.fireDetailVO?.answerCodeList ?: ArrayList()
        optionsMap.forEach {
            // 如果长度< 7 跳过
            if (it.length <= 6) return@forEach
            // The key is the first six characters and the value is the last one, so "050201B"
            // gives "050201" and "B". Codes whose key is not in idViewMap are skipped.
            val key = it.substring(0, 6)
            val value = it.substring(it.length - 1, it.length)
            val v = idViewMap[key] ?: return@forEach
            v.updateValue(value)
        }
    }

    /**
     * 初始化事件监听器
     */
    private fun initListener() {

        // Each listener replaces the item's old code in the report with the new one. If the list
        // is null, nothing is removed, and a new list is created and stored in the report before
        // the code is appended.
        idViewMap.forEach { entry ->
            entry.value.resultListener = { code, _ ->
                //先从riskInfo的answerCodeList删除旧的, contains 不能判断前六位
                for ((index, s) in (riskInfo?.fireDetailVO?.answerCodeList ?: ArrayList()).withIndex()) {
                    // Picking "C" on 050301 removes the first code starting with "050301", such as
                    // "050301A", and then appends "050301C" at the end.
                    if ((s).startsWith(entry.key)) {
                        (riskInfo!!.fireDetailVO!!.answerCodeList ?: ArrayList()).removeAt(index)
                        // The loop walks the same list it just changed, so stopping after one
                        // removal keeps it from going on over a modified list.
                        break
                    }
                }
                (riskInfo!!.fireDetailVO!!.answerCodeList ?: ArrayList<String>().also { riskInfo!!.fireDetailVO!!.answerCodeList = it }).add(entry.key + code)

                //因为消防车道的设置关联了消防车道的宽度，需要设置控件状态
                if (entry.key.startsWith("050101")) {
                    // A fire lane pick can change whether the width item applies, so visibility
                    // and the check titles are recomputed.
                    setViewStatus()
                }

            }
        }

    }

}
