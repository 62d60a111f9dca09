/*
 * Shows one tab of a fire inspection report as six single-choice questions, fills them from the
 * report's saved answer codes and writes each new pick back into that list. onViewCreated only
 * shows a loading overlay and sets needInit. The next onResume builds the components, restores
 * answers, attaches listeners, applies the rule that hides the lane width question and sets edit
 * mode, then hides the overlay. Each answer code is an eight-character question id followed by the
 * choice, and idViewMap links each id to its component.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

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
import com.dorlarex.riskctrl.commonn.data.report_05010101
import com.dorlarex.riskctrl.commonn.data.report_05010201
import com.dorlarex.riskctrl.commonn.data.report_05020101
import com.dorlarex.riskctrl.commonn.data.report_05030101
import com.dorlarex.riskctrl.commonn.data.report_05030201
import com.dorlarex.riskctrl.commonn.data.report_05030301
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo is the report whose fireDetailVO.answerCodeList is read at setup and edited in place by
 * the listeners.
 */
class BuildFireProtectionFragment(var riskInfo: QueryProfessionalFireByNoVO?, var isEdit:Int = 0) : Fragment() {
    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    //是否初始化
    var needInit = false

    //组件对象
    private var sc_05010101: SingleChoiceComponent? = null
    private var sc_05010201: SingleChoiceComponent? = null
    private var sc_05020101: SingleChoiceComponent? = null
    private var sc_05030101: SingleChoiceComponent? = null
    private var sc_05030201: SingleChoiceComponent? = null
    private var sc_05030301: SingleChoiceComponent? = null

    //题目id与组件的对应map
    var idViewMap: Map<String, SingleChoiceComponent> = ArrayMap()

    //需要校验的id与标题map
    val needCheckTitleMap = mutableMapOf(
        "05010101" to "消防车道-消防车道的设置",
        "05010201" to "消防车道-消防车道的宽度",
        "05020101" to "防火间距-防火间距",
        "05030101" to "防火分隔-防火分区划分",
        "05030201" to "防火分隔-防火门",
        "05030301" to "防火分隔-防火卷帘",
    )

    //加载布局
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.single_content_layout_dialog, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog view is a loading overlay that stays visible until the setup started in
        // onResume completes.
        val view = requireView().findViewById<View>(R.id.dialog)
        view.visibility = View.VISIBLE//打开全局dialog
        needInit = true//标记需要初始化
    }

    override fun onResume() {
        super.onResume()
        if (needInit) {
            // Order matters: components must exist before answers are applied and listeners
            // attached, and setViewStatus then hides or shows the added width component.
            val ls = lifecycleScope.async {
                initView()
                initData()
                initListener()
                //根据已有答案更新组件显示状态
                setViewStatus()
                val layout = requireView().findViewById<LinearLayout>(R.id.content)
                // Runs last so it reaches all six added components; the flag is true only when
                // isEdit is 1.
                FireInspectionSpecialtyTabActivity.setXmlLayoutEditEnableComponents(layout, isEdit == 1)
            }
            // Waits for the setup before clearing needInit and hiding the overlay, so the overlay
            // covers the whole build.
            lifecycleScope.launch {
                ls.await()
                needInit = false
                val view = requireView().findViewById<View>(R.id.dialog)
                view.visibility = View.GONE//关闭全局dialog
            }
        }
    }

    /**
     * Derives the lane width question's visibility from the saved lane setting answer, then passes
     * the ids to drop, with idViewMap, to the activity's view model.
     */
    fun setViewStatus(){
        //不需要显示的componentIds
        val needRemoveList = arrayListOf<String>()
        //去除消防车道宽度的条件
        val needRemoveAnswerCodeSuffix = "D"
        // If no code starts with 05010101, neither branch runs: the width question keeps its
        // current state and the list stays empty.
        riskInfo?.fireDetailVO?.answerCodeList?.forEach { answerCode ->
            if (answerCode.startsWith("05010101")){
                // E.g. 05010101D gives D and hides the width question, 05010101A shows it; a bare
                // eight-character id gives an empty suffix, which counts as not D.
                val suffix = if (answerCode.length>8) answerCode.substring(answerCode.length-1, answerCode.length) else ""
                if (suffix != needRemoveAnswerCodeSuffix) {
                    needCheckTitleMap["05010201"] = "消防车道-消防车道的宽度"
                    sc_05010201?.visibility = View.VISIBLE
                } else {
                    needCheckTitleMap.remove("05010201")
                    sc_05010201?.visibility = View.GONE
                    needRemoveList.add("05010201")
                }
            }
        }
        //处理
        FireInspectionSpecialtyTabActivity.getActivity()?.activityViewModel?.dataHandle(needRemoveList,idViewMap)
    }

    private fun initView() {
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // One params object serves all six components, giving each full width, a bottom gap and
        // equal side margins.
        layoutParams.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        layoutParams.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        layoutParams.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        //对象生成
        sc_05010101 = SingleChoiceComponent(
            context = requireContext(),
            owner = this@BuildFireProtectionFragment,
            builder = SingleChoiceComponent.Builder(
                title = "消防车道-消防车道的设置",
                choiceMap = report_05010101,
                markRequired = true,
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_05010101, layoutParams)
        sc_05010201 = SingleChoiceComponent(
            context = requireContext(),
            owner = this@BuildFireProtectionFragment,
            builder = SingleChoiceComponent.Builder(
                title = "消防车道-消防车道的宽度",
                choiceMap = report_05010201,
                markRequired = true,
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_05010201, layoutParams)
        sc_05020101 = SingleChoiceComponent(
            context = requireContext(),
            owner = this@BuildFireProtectionFragment,
            builder = SingleChoiceComponent.Builder(
                title = "防火间距-防火间距",
                choiceMap = report_05020101,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_05020101, layoutParams)
        sc_05030101 = SingleChoiceComponent(
            context = requireContext(),
            owner = this@BuildFireProtectionFragment,
            builder = SingleChoiceComponent.Builder(
                title = "防火分隔-防火分区划分",
                choiceMap = report_05030101,
                markRequired = true,
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_05030101, layoutParams)
        sc_05030201 = SingleChoiceComponent(
            context = requireContext(),
            owner = this@BuildFireProtectionFragment,
            builder = SingleChoiceComponent.Builder(
                title = "防火分隔-防火门",
                choiceMap = report_05030201,
                markRequired = true,
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_05030201, layoutParams)
        sc_05030301 = SingleChoiceComponent(
            context = requireContext(),
            owner = this@BuildFireProtectionFragment,
            builder = SingleChoiceComponent.Builder(
                title = "防火分隔-防火卷帘",
                choiceMap = report_05030301,
                markRequired = true,
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sc_05030301, layoutParams)

        // The non-null assertions hold because every field was assigned just above.
        idViewMap = mapOf(
            "05010101" to sc_05010101!!,
            "05010201" to sc_05010201!!,
            "05020101" to sc_05020101!!,
            "05030101" to sc_05030101!!,
            "05030201" to sc_05030201!!,
            "05030301" to sc_05030301!!,
        )
    }

    private fun initData() {
        riskInfo?.fireDetailVO?.answerCodeList?.forEach { answerCode ->
            if (answerCode.length > 8) {
                // E.g. 05020101B yields id 05020101 and value B.
                val id: String = answerCode.substring(0, 8)
                val value: String = answerCode.substring(answerCode.length - 1, answerCode.length)
                idViewMap.get(id)?.updateValue(value)
            }
        }
    }

    private fun initListener() {
        idViewMap.forEach { (questionCode, comp) ->
            comp.resultListener = { value, component ->
                //移除该题已有的答案
                run {
                    // Removes only the first code with this question's prefix; leaving the run
                    // block right after removeAt means iteration never continues over the
                    // shortened list.
                    riskInfo?.fireDetailVO?.answerCodeList?.forEachIndexed { index, v ->
                        if (v.startsWith(questionCode)) {
                            (riskInfo!!.fireDetailVO!!.answerCodeList ?: arrayListOf()).removeAt(index)
                            return@run
                        }
                    }
                }
                riskInfo?.fireDetailVO?.let { vo ->
                    if (vo.answerCodeList == null) vo.answerCodeList = arrayListOf()
                    vo.answerCodeList?.add(questionCode + value)
                }

                if (questionCode.startsWith("05010101")){
                   setViewStatus()
                }
            }
        }
    }
}
