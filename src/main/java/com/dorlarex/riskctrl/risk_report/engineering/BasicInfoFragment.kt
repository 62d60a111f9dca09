/*
 * Shows a report's basic information as read-only rows and lets the user pick the actual survey
 * date. onViewCreated reads baseInfo from riskInfo, then initView adds each row to the layout's
 * content container, and initData fills them. That order is required: initData writes to lateinit
 * fields that only initView assigns. A date chosen in the picker is written back into baseInfo,
 * the object read from riskInfo, as well as shown in its row.
 */
package com.dorlarex.riskctrl.risk_report.engineering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dorlarex.model.dto.risk.report.request.RiskReportBaseInfoDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent

/**
 * @description 基础信息
 */
class BasicInfoFragment(var riskInfo: RiskReportMainNewDTO?, var isEdit: Int = 0) : Fragment() {
    /** For the system recreating the page: its screen then hands it the report and mode again. */
    constructor() : this(null)

    /**
     * The rows are created in initView; reading any of them before onViewCreated has run throws,
     * because they are lateinit.
     */
    private lateinit var classCNameTs: TextShowComponent
    private lateinit var riskFileNoTs: TextShowComponent
    private lateinit var riskCNameTs: TextShowComponent
    private lateinit var ascriptionInstitutionTs: TextShowComponent  // 归属机构
    private lateinit var exploreIsMyCompanyTs: TextShowComponent     // 我司查勘
    private lateinit var entryStaffTs: TextShowComponent             //录入人员
    /**
     * This is the only row the user can change, and unlike the others it is not private.
     */
    lateinit var exploreDateTs: EndClickCustomComponent             //实际风勘时间
    private lateinit var institutionTs: TextShowComponent           //查勘机构
    private lateinit var explorerTs: TextShowComponent              //查勘人

    /**
     * Null until onViewCreated runs. It stays null if riskInfo or its baseInfo is null, and then
     * every row shows an empty string.
     */
    var baseInfo: RiskReportBaseInfoDTO? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout must contain a LinearLayout with id content, because every row is
        // added to it.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here rather than in the constructor, so a riskInfo assigned after construction but
        // before the view exists is still used.
        baseInfo = riskInfo?.baseInfo
        initView()
        initData()
    }

    private fun initView() {
        // One params object is shared by all rows: a 20dp bottom margin and 23dp start and end
        // margins.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        // The photo tip appears only when the switch is exactly "1" and isEdit is 1, so the
        // default isEdit of 0 hides it. When shown, it sits above every other row.
        if (baseInfo?.riskReportPicSwitch == "1" && isEdit == 1) {
            requireView()
                .findViewById<LinearLayout>(R.id.content)
                .addView(PhotoTipsHelper.getTipsTv(requireContext()), lp)
        }
        // The order of the addView calls sets the on-screen order, which differs from the field
        // order: the tip, then report number, class, risk type, owning institution, our-company
        // flag, entry staff, survey institution, surveyor, and finally the date.
        riskFileNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder("报告编号"))
        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(riskFileNoTs, lp)
        classCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("投保险类"))
        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(classCNameTs, lp)
        riskCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("投保险种"))
        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(riskCNameTs, lp)
        ascriptionInstitutionTs = TextShowComponent(requireContext(), TextShowComponent.Builder("归属机构"))
        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(ascriptionInstitutionTs, lp)
        exploreIsMyCompanyTs = TextShowComponent(requireContext(), TextShowComponent.Builder("我司查勘"))
        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(exploreIsMyCompanyTs, lp)
        entryStaffTs = TextShowComponent(requireContext(), TextShowComponent.Builder("录入人员"))
        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(entryStaffTs, lp)
        institutionTs = TextShowComponent(requireContext(), TextShowComponent.Builder("查勘机构"))
        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(institutionTs, lp)
        explorerTs = TextShowComponent(requireContext(), TextShowComponent.Builder("查勘人"))
        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(explorerTs, lp)
        // The last Builder argument is a check that passes only for a non-empty value.
        exploreDateTs = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder("实际风勘时间",
                R.drawable.ic_calendar, "", "", null, { !it.isNullOrEmpty() })
        )
        requireView()
            .findViewById<LinearLayout>(R.id.content)
            .addView(exploreDateTs, lp)
    }

    private fun initData() {
        // A missing baseInfo or a null field shows as an empty string instead of failing.
        riskFileNoTs.updateValue(baseInfo?.riskFileNo ?: "")
        classCNameTs.updateValue(baseInfo?.className ?: "")
        riskCNameTs.updateValue(baseInfo?.riskName ?: "")
        institutionTs.updateValue(baseInfo?.exploreComCodeName ?: "")
        explorerTs.updateValue(baseInfo?.explorerCName ?: "")
        ascriptionInstitutionTs.updateValue(baseInfo?.comCodeCName ?: "")
        // The flag, or "" when absent, is turned into display text through the yes_ornot_1_0 code
        // table.
        exploreIsMyCompanyTs.updateValue((baseInfo?.isOurCompanyFlag() ?: "").getContentByCode(yes_ornot_1_0))
        entryStaffTs.updateValue(baseInfo?.operatorCName ?: "")
        exploreDateTs.updateValue(baseInfo?.exploreDate ?: "")
        // Tapping the end icon opens the picker on the stored date, or on today's date when none
        // is stored.
        exploreDateTs.endClickFunc = {
            val da = baseInfo?.exploreDate ?: getCurrentDate()
            DatePickerFragment().show(childFragmentManager, "DatePickerFragment", da) { date ->
                baseInfo?.exploreDate = date
                // The row is updated even when baseInfo is null, in which case the model keeps no
                // date.
                exploreDateTs.updateValue(date)
            }
        }
    }
}
