/*
 * Adds or edits one building in a dialog: each field writes into a copy, and saving validates the
 * copy and passes it to a callback together with the new share total. show must be used so the
 * callback is set; without it, initView closes the pane. When a building is edited, its own share
 * is first taken out of the total, so its limit counts the room it already had. Saving either
 * writes the copy back into the caller's building or returns the copy as the new one.
 */
package com.dorlarex.riskctrl.risk_report.full2023.ballon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.model.dto.risk.report.request.RiskReportConstructInfoNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.report_full_building_age
import com.dorlarex.riskctrl.commonn.data.report_full_building_height
import com.dorlarex.riskctrl.commonn.data.report_full_building_property
import com.dorlarex.riskctrl.commonn.data.report_full_building_stru
import com.dorlarex.riskctrl.commonn.data.report_full_building_time
import com.dorlarex.riskctrl.commonn.data.report_full_occupation_nature
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.databinding.DialogRiskReportFullBuildingInfoAddBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.getLinearLayoutById
import com.dorlarex.riskctrl.extension.getViewById
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Adds a building of the professional report, or edits [riskReportConstructInfo]: the fields the
 * list pane shows. [totalAssetsRatio] is the sum of the shares so far; the share entered is capped
 * so that the sum stays at most 100, and the new sum goes to the callback with the building.
 */
class EditPane(
    title: String = "",
    val riskReportConstructInfo: RiskReportConstructInfoNewDTO? = null,
    var totalAssetsRatio: String = "0"
) : BaseExtendedDialogFragment<DialogRiskReportFullBuildingInfoAddBinding>() {
    override var title: String = title
    /**
     * Set only by show, and read by initView and by the save handler.
     */
    private lateinit var itemClick: (String, RiskReportConstructInfoNewDTO) -> Unit

    /**
     * The callback is stored before super.show, so it is set by the time initView runs.
     */
    fun show(manager: FragmentManager, tag: String, itemClick: (String, RiskReportConstructInfoNewDTO) -> Unit) {
        this.itemClick = itemClick
        super.show(manager, tag)
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?) =
        DialogRiskReportFullBuildingInfoAddBinding.inflate(inflater, container, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // recreated by the system (after a rotation or in a new process) without the callback
        // that show sets, the pane closes
        if (!::itemClick.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // edits go to a copy, written back to the caller's building only when saved
        val edited = riskReportConstructInfo?.copy() ?: RiskReportConstructInfoNewDTO()
        // Both strings must parse as decimals. For example, a total of "80" with this building at
        // "30" leaves "50" for the others.
        if (riskReportConstructInfo != null) {
            totalAssetsRatio = BigDecimal(totalAssetsRatio).subtract(BigDecimal(riskReportConstructInfo.assetsRatio)).toString()
        }
        // One set of parameters is shared by every component: 23dp at each side and 20dp below.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).also {
            it.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            it.marginStart = requireContext().dp2px(R.dimen.dp_23)
            it.marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }
        val content = view.getLinearLayoutById(R.id.content)
        // Adds an input to the content, shows the current value (null as empty) and writes each
        // change into the copy.
        fun input(title: String, required: Boolean, value: String?, set: (String) -> Unit) =
            InputComponent(requireContext(), InputComponent.Builder(title, required)).also {
                content.addView(it, lp)
                it.updateValue(value ?: "")
                it.resultListener = set
            }
        // Stores the chosen code and ignores the listener's second argument.
        fun choice(title: String, map: LinkedHashMap<String, String>, required: Boolean, value: String?, set: (String) -> Unit) =
            SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = title, choiceMap = map, markRequired = required)).also {
                content.addView(it, lp)
                it.updateValue(value ?: "")
                it.resultListener = { code, _ -> set(code) }
            }
        input("建筑名称", false, edited.constructName) { edited.constructName = it }
        choice("建筑结构", report_full_building_stru, true, edited.constructBuild) { edited.constructBuild = it }
        choice("建筑年份", report_full_building_time, false, edited.constructYear) { edited.constructYear = it }
        input("地下可水损资产额（元）", false, edited.underWaterAssets) { edited.underWaterAssets = it }
            .textInputEditText?.filter(2, min = 0.0)
        choice("占用性质", report_full_building_property, false, edited.occupancy) { edited.occupancy = it }
        // For example, a total of 50 gives left = 50.0; this is shown in the title and passed to
        // the share field's filter as its bound.
        val left = BigDecimal(100).subtract(BigDecimal(totalAssetsRatio)).toDouble()
        input("资产占比（%）<= $left", true, edited.assetsRatio) { edited.assetsRatio = it }
            .textInputEditText?.filter(2, left)
        choice("楼龄", report_full_building_age, false, edited.buildingCompletedDate) { edited.buildingCompletedDate = it }
        choice("层高", report_full_building_height, false, edited.floorHeight) { edited.floorHeight = it }
        choice("占用性质（采）", report_full_occupation_nature, false, edited.occupationNature) { edited.occupationNature = it }
        // throttleFirst drops further taps for a second after the first, so a double tap saves
        // only once.
        view.getViewById(R.id.add_btn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Structure and share are the required fields.
            if (edited.constructBuild.isNullOrEmpty() || edited.assetsRatio.isNullOrEmpty()) {
                toastShortShow("存在未填写的必填项")
                return@subscribe
            }
            // compareTo is used instead of equals because BigDecimal's equals also compares scale,
            // so "0.00" would otherwise pass as non-zero.
            if (BigDecimal(edited.assetsRatio).compareTo(BigDecimal.ZERO) == 0) {
                toastShortShow("资产占比不能为0")
                return@subscribe
            }
            // For example, a remaining total of 50 plus a share of 30 sends "80" to the callback.
            totalAssetsRatio = BigDecimal(totalAssetsRatio).add(BigDecimal(edited.assetsRatio)).toString()
            // When editing, the fields are copied back into the caller's object and that object is
            // returned; when adding, the copy itself becomes the new building.
            val target = riskReportConstructInfo?.apply {
                constructName = edited.constructName; constructBuild = edited.constructBuild
                constructYear = edited.constructYear; underWaterAssets = edited.underWaterAssets
                occupancy = edited.occupancy; assetsRatio = edited.assetsRatio
                buildingCompletedDate = edited.buildingCompletedDate; floorHeight = edited.floorHeight
                occupationNature = edited.occupationNature
            } ?: edited
            itemClick(totalAssetsRatio, target)
            // The toast depends on whether a building was passed in.
            toastLongShow(if (riskReportConstructInfo == null) "添加成功" else "修改成功")
            dismiss()
        }
    }
}
