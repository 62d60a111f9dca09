/*
 * Builds the basic-information tab of a fire inspection report: it shows a loading overlay, adds
 * display rows and clickable rows to the content container, fills them from riskInfo, and connects
 * the checker and date rows to pickers. Setup runs on the first onResume after the view is
 * created, guarded by needInit. The overlay is hidden only after every setup step finishes. Picker
 * results are written both into riskInfo and into the matching row, so the report object passed in
 * carries the edits.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog
import com.dorlarex.riskctrl.risk_check.CheckerSearchDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo is the report object that the pickers change in place; isEdit equal to 1 turns on
 * editing and the photo tip, and any other value leaves the page read-only.
 */
class BasicInfoFragment(
    var riskInfo: QueryProfessionalFireByNoVO?,
    var isEdit: Int = 0,
) : Fragment() {

    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * Set in onViewCreated and cleared after setup completes, so the rows are added to a new view
     * once rather than on every resume.
     */
    var needInit = false

    private lateinit var riskCheckNoTs: TextShowComponent
    private lateinit var isOurCompanyFlagTs: TextShowComponent
    private lateinit var checkComCodeCNameTs: TextShowComponent
    private lateinit var checkDateTs: EndClickCustomComponent
    private lateinit var checkerEc: EndClickCustomComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading overlay stays visible until the setup coroutine started in onResume hides
        // it.
        requireView().findViewById<View>(R.id.dialog).visibility = View.VISIBLE
        needInit = true
    }

    override fun onResume() {
        super.onResume()
        if (needInit) {
            // The steps run in this order because initData and initListener use the lateinit rows
            // that initView creates, and the edit-enable pass must find every row already in the
            // content container.
            val ls1 = lifecycleScope.async {
                initView()
                initData()
                initListener()
                FireInspectionSpecialtyTabActivity.setXmlLayoutEditEnableComponents(
                    requireView().findViewById<LinearLayout>(R.id.content),
                    isEdit == 1
                )
            }
            // Clears needInit and hides the overlay only after the setup job has completed.
            lifecycleScope.launch {
                ls1.await()
                needInit = false
                requireView().findViewById<View>(R.id.dialog).visibility = View.GONE
            }
        }
    }

    private fun initView() {
        // One params object is shared by every added row: full width, wrapped height, with bottom
        // and side margins read from dimension resources.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            marginStart = requireContext().dp2px(R.dimen.dp_23)
            marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }
        //初始化照片提示
        if (riskInfo?.riskReportPicSwitch == "1" && isEdit == 1) {
            requireView().findViewById<LinearLayout>(R.id.content).addView(
                PhotoTipsHelper.getTipsTv(requireContext()),
                params
            )
        }

        riskCheckNoTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "报告编号"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            riskCheckNoTs,
            params
        )

        // The date row counts as satisfied only when its value is non-null and non-empty.
        checkDateTs = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "实际风勘时间",
                R.drawable.ic_calendar,
                conditionForSatisfy = {
                    it != null && it.isNotEmpty()
                }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            checkDateTs,
            params
        )

        checkComCodeCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "巡检机构"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            checkComCodeCNameTs,
            params
        )

        // The checker row uses the same non-empty rule; tapping its end icon opens the checker
        // search set up in initListener.
        checkerEc = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "巡检人",
                R.drawable.ic_search,
                conditionForSatisfy = {
                    !it.isNullOrEmpty()
                }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            checkerEc,
            params
        )

        isOurCompanyFlagTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "是否我司巡检"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            isOurCompanyFlagTs,
            params
        )
    }

    /**
     * A null report or null field shows as an empty row; an isOurCompanyFlag of "1" shows the yes
     * text, and any other value, including null, shows the no text.
     */
    private fun initData() {
        //初始化页面数据
        riskCheckNoTs.updateValue(riskInfo?.riskCheckNo ?: "")
        checkDateTs.updateValue(riskInfo?.checkDate ?: "")
        checkComCodeCNameTs.updateValue(riskInfo?.checkComCodeCName ?: "")
        checkerEc.updateValue(riskInfo?.checkerName ?: "")
        isOurCompanyFlagTs.updateValue(
            if (riskInfo?.isOurCompanyFlag == "1") "是" else "否"
        )


    }

    private fun initListener() {
        checkerEc.endClickFunc = {
            lifecycleScope.launch {
                //请求列表
                if (riskInfo?.isOurCompanyFlag == "1") {
                    CheckerSearchDialog.newInstance()
                        .addComCode(riskInfo!!.checkComCode!!)
                        .showAndResult(
                            childFragmentManager
                        ).apply {
                            // Item 0 of the result is stored as the checker code, and item 1 as
                            // the name that is also shown in the row.
                            riskInfo!!.checker = get(0)
                            riskInfo!!.checkerName = get(1)
                            checkerEc.updateValue(get(1))
                        }
                } else {
                    CheckerCompanyDialog.newInstance()
                        .addType(CheckerCompanyDialog.PERSON)
                        .addCompanyName(riskInfo?.comCodeCName ?: "")
                        .showAndResult(
                            childFragmentManager
                        ).apply {
                            // The chosen result's expertNo and userName replace checker and
                            // checkerName, and the name is shown in the row.
                            riskInfo?.checker = expertNo
                            riskInfo?.checkerName = userName
                            checkerEc.updateValue(userName)

                        }

                }

            }

        }
        checkDateTs.endClickFunc = {
            val da = riskInfo?.checkDate ?: getCurrentDate()
            //显示dialog选择日期
            DatePickerFragment().apply {
                show(childFragmentManager, "DatePickerFragment", da) { date ->
                    riskInfo?.checkDate = date
                    checkDateTs.updateValue(date)
                }
            }
        }
    }

}
