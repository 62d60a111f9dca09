/*
 * Builds the basic-information tab of a fire inspection report. It inflates a container, adds four
 * rows, fills them from the optional report object, and then sets whether they can be edited. The
 * date row opens a date picker, and the picked date is written back into that same report object.
 * onViewCreated must run these steps in order: rows are created before they are filled, and the
 * edit state is applied last so that it covers the added rows.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionStandard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent

/**
 * 基础信息fragment
 * @param riskInfo 查询得到的riskInfo信息，可为null
 * @param isEdit 可编辑属性值
 */


class BasicInfoFragment(var riskInfo: QueryProfessionalFireByNoVO?, var isEdit: Int = 0) : Fragment() {

    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    //基础信息
    private lateinit var riskCheckNoTs:TextShowComponent
    lateinit var checkDateTs: EndClickCustomComponent
    private lateinit var checkComCodeCNameTs:TextShowComponent
    private lateinit var checkerTs: TextShowComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        val layout = requireView().findViewById<LinearLayout>(R.id.content)
        // Editing is enabled only when isEdit is exactly 1, so the default 0 or any other value
        // leaves the rows disabled.
        FireInspectionStandardTabActivity.setXmlLayoutEditEnableComponents(layout, isEdit == 1)
    }

    private fun initView() {
        // One params instance is shared by all four addView calls, so every row gets the same
        // bottom and side margins.
        val itemParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }

        //基础信息
        //报告编号
        riskCheckNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder("报告编号"))
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(riskCheckNoTs, itemParam)

        //实际风勘时间
        checkDateTs = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder("实际风勘时间", R.drawable.ic_calendar, "",  "", null, { !it.isNullOrEmpty() })
        )
        // Unlike the three read-only text rows, the date row is given a check lambda that is true
        // only for non-null, non-empty text.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(checkDateTs, itemParam)

        //巡检机构
        checkComCodeCNameTs = TextShowComponent(requireContext(),TextShowComponent.Builder("巡检机构" ))
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(checkComCodeCNameTs,itemParam)

        //巡检人
        checkerTs = TextShowComponent(requireContext(),TextShowComponent.Builder("巡检人"))
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(checkerTs,itemParam)
    }

    //数据填充
    private fun initData() {
        // With a null riskInfo, or a null field, each row shows an empty string.
        riskCheckNoTs.updateValue(riskInfo?.riskCheckNo ?:"")
        checkDateTs.updateValue(riskInfo?.checkDate ?:"")
        checkComCodeCNameTs.updateValue(riskInfo?.checkComCodeCName ?:"")
        checkerTs.updateValue(riskInfo?.checkerName ?:"")

        // The picker opens at the stored date, or at the current date if none is set.
        checkDateTs.endClickFunc = {
            val da = riskInfo?.checkDate ?: getCurrentDate()
            DatePickerFragment().show(
                childFragmentManager, "DatePickerFragment", da
            ) { date ->
                riskInfo?.checkDate = date
                // The row is updated even when riskInfo is null and the write-back above is
                // skipped.
                checkDateTs.updateValue(date)
            }
        }
    }
}
