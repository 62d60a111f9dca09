/*
 * Builds the asset-risk form page of a report. It creates eleven single-choice components and one
 * free-text input inside the inflated layout's `content` LinearLayout, fills each from
 * `riskInfo.riskReportProject`, and writes each change back into that same object, which the host
 * screen shares. `onViewCreated` must run `initView` first, because `initData` and `initListener`
 * use the `lateinit` components it assigns. Six rows also get a help icon that opens one shared
 * image dialog, and the dialog's callback replaces the report's picture list. Editing is switched
 * on or off last, once every row exists.
 */
package com.dorlarex.riskctrl.risk_report.engineering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dorlarex.commons.utils.ToolUtils
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_air_storage_flag
import com.dorlarex.riskctrl.commonn.data.report_cargo_water_sen
import com.dorlarex.riskctrl.commonn.data.report_ground_level
import com.dorlarex.riskctrl.commonn.data.report_historic_water
import com.dorlarex.riskctrl.commonn.data.report_man_situation
import com.dorlarex.riskctrl.commonn.data.report_sto_form
import com.dorlarex.riskctrl.commonn.data.report_sto_location
import com.dorlarex.riskctrl.commonn.data.report_under_assetsFlag
import com.dorlarex.riskctrl.commonn.data.report_water_sensitivity
import com.dorlarex.riskctrl.commonn.data.yes_ornot_a_b
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent

/**
 * <p> 企业资产情况</p>
 */
class AssetRiskFragment(var riskInfo: RiskReportMainNewDTO, var isEdit: Int = 0) : Fragment() {
    /** For the system recreating the page: its screen then hands it the report and mode again. */
    constructor() : this(RiskReportMainNewDTO())

    /**
     * All these components are assigned only in `initView`, so reading any of them before
     * `onViewCreated` has run throws `UninitializedPropertyAccessException`.
     */
    private lateinit var manSituationSc: SingleChoiceComponent
    private lateinit var watersensitivitySc: SingleChoiceComponent
    private lateinit var vulnerableDeviceTypeInput: InputComponent
    private lateinit var underAssetsFlagSc: SingleChoiceComponent
    private lateinit var historicWaterSc: SingleChoiceComponent
    private lateinit var affectsPowerSupplySc: SingleChoiceComponent
    private lateinit var airStorageFlagSc: SingleChoiceComponent
    private lateinit var lowEquipmentSc: SingleChoiceComponent
    private lateinit var stoLocationSc: SingleChoiceComponent
    private lateinit var groundLevelSc: SingleChoiceComponent
    private lateinit var cargoWaterSenSc: SingleChoiceComponent
    private lateinit var stoFormSc: SingleChoiceComponent
    /**
     * A single dialog serves all six help icons: each click reloads it through `setData` with that
     * row's title and code before showing it.
     */
    private lateinit var imageOperateDialog: ImageOperateDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here (`false`). The layout must contain a
        // LinearLayout with id `content`, because every row is added to it and the edit toggle
        // targets it.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()

        // This runs after `initView` has added all rows, so the rows exist when the helper walks
        // `content`. Only `isEdit == 1` makes the form editable; the default 0 and any other value
        // pass `false`.
        EngineeringReportTabActivity.setXmlLayoutEditEnableComponents(
            requireView().findViewById<LinearLayout>(R.id.content),
            isEdit == 1
        )

    }

    private fun initView() {
        // The mask view is looked up from `riskInfo` and handed to the dialog along with the edit
        // mode.
        val markView = DiskUtil.getGetMaskViewByRisk(requireActivity(), riskInfo)
        // Whatever list the dialog returns replaces `riskReportPictureList` outright, so later
        // clicks pass the updated list back into `setData`.
        imageOperateDialog = ImageOperateDialog(requireActivity(), this, isEdit, markView) {
            riskInfo.riskReportProject.riskReportPictureList = it
        }
        val screenWidth = ToolUtils.getDefaultDisplay(requireActivity()).widthPixels
        // This is the usable row width: the screen width minus `dp_20` on each side. For example,
        // a 1080 px screen where `dp_20` resolves to 60 px gives 1080 − 120 = 960.
        val optionWidth: Int = screenWidth - dp2px(requireContext(), R.dimen.dp_20) * 2

        // The choice component takes 6.8/8 of the row width. With 960 that is (960 / 8 ×
        // 6.8).toInt() = 816 px, followed by a `dp_10` gap before the icon.
        val singleContentLP = LinearLayout.LayoutParams(
            (optionWidth / 8f * 6.8f).toInt(),
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = dp2px(requireContext(), R.dimen.dp_10)
        }

        // The help icon takes 0.8/8 of the row width, so 96 px for 960. Together with the
        // component that leaves 0.4/8 (48 px) of the width, minus the `dp_10` gap.
        val helpImgLP = LinearLayout.LayoutParams(
            (optionWidth / 8f * 0.8f).toInt(),
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = dp2px(requireContext(), R.dimen.widget_size_8)
        }
        // These are the full-width params for every entry placed directly in `content`, whether a
        // bare component or a component-plus-icon wrapper. They give each entry a `dp_20` bottom
        // gap and `dp_23` side margins.
        val singleInputLP = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        //企业经营情况
        manSituationSc = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = SingleChoiceComponent.Builder(
                title = "企业经营情况",
                choiceMap = report_man_situation)
        )
        // Rows without a help icon go straight into `content` at full width.
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(manSituationSc, singleInputLP)
        }
        //设备水敏感性
        watersensitivitySc = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = SingleChoiceComponent.Builder(
                title = "设备水敏感性",
                choiceMap = report_water_sensitivity)
        )
        // A new LinearLayout uses horizontal orientation by default, so the component and its icon
        // sit side by side. The chained second `apply` then adds the finished wrapper to
        // `content`.
        LinearLayout(requireActivity()).apply {
            addView(watersensitivitySc, singleContentLP)
            // The icon's click reads `riskFileNo` and the picture list at click time, so it sees
            // the latest values. The cast requires the host activity to be
            // `EngineeringReportTabActivity`; any other host throws `ClassCastException` on click.
            addView(EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    "设备水敏感性",
                    riskInfo.baseInfo.riskFileNo,
                    "3.1",
                    riskInfo.riskReportProject.riskReportPictureList,
                    (requireActivity() as EngineeringReportTabActivity).address
                )
                    .show()
            }, helpImgLP)
        }.apply {
            // The wrapper is added only after both children are in it. It uses `singleInputLP`, so
            // it gets the same margins as the full-width rows.
            requireView().findViewById<LinearLayout>(R.id.content).addView(this, singleInputLP)
        }
        // 易受损设备类型
        vulnerableDeviceTypeInput = InputComponent(
            context = requireContext(),
            builder = InputComponent.Builder(
                title = "易受损设备类型")
        )
        LinearLayout(requireActivity()).apply {
            addView(vulnerableDeviceTypeInput, singleContentLP)
            // Same icon pattern as above, but this dialog is opened under code "6.7" for the
            // free-text row.
            addView(EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    "易受损设备类型",
                    riskInfo.baseInfo.riskFileNo,
                    "6.7",
                    riskInfo.riskReportProject.riskReportPictureList,
                    (requireActivity() as EngineeringReportTabActivity).address
                )
                    .show()
            }, helpImgLP)
        }.apply {
            requireView().findViewById<LinearLayout>(R.id.content).addView(this, singleInputLP)
        }

        // 有无地下资产
        underAssetsFlagSc = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = SingleChoiceComponent.Builder(
                title = "有无地下资产",
                choiceMap = report_under_assetsFlag)
        )
        LinearLayout(requireActivity()).apply {
           // Same wrapper pattern, with code "3.2" passed to the dialog.
           addView(underAssetsFlagSc, singleContentLP)
            addView(EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    "有无地下资产",
                    riskInfo.baseInfo.riskFileNo,
                    "3.2",
                    riskInfo.riskReportProject.riskReportPictureList,
                    (requireActivity() as EngineeringReportTabActivity).address
                )
                    .show()
            }, helpImgLP)
        }.apply {
            requireView().findViewById<LinearLayout>(R.id.content).addView(this, singleInputLP)
        }
        // 历史水渍线高度
        historicWaterSc = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = SingleChoiceComponent.Builder(
                title = "历史水渍线高度",
                choiceMap = report_historic_water)
        )
        LinearLayout(requireActivity()).apply {
            addView(historicWaterSc, singleContentLP)
            // Same pattern, with code "3.3".
            addView(EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    "历史水渍线高度",
                    riskInfo.baseInfo.riskFileNo,
                    "3.3",
                    riskInfo.riskReportProject.riskReportPictureList,
                    (requireActivity() as EngineeringReportTabActivity).address
                )
                    .show()
            }, helpImgLP)
        }.apply {
            requireView().findViewById<LinearLayout>(R.id.content).addView(this, singleInputLP)
        }

        // 企业是否存在治炼，冷库等受电力供应影响较大的生产工艺或资产
        affectsPowerSupplySc = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = SingleChoiceComponent.Builder(
                title = "企业是否存在治炼、冷库等受电力供应影响较大的生产工艺或资产",
                choiceMap = yes_ornot_a_b)
        )
        // This yes/no row has no help icon, so it is added directly.
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(affectsPowerSupplySc, singleInputLP)
        }

        // 厂区内是否有露天堆放资产
        airStorageFlagSc = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = SingleChoiceComponent.Builder(
                title = "厂区内是否有露天堆放资产",
                choiceMap = report_air_storage_flag)
        )
        LinearLayout(requireActivity()).apply {
            addView(airStorageFlagSc, singleContentLP)
            // Same pattern, with code "6.6".
            addView(EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    "厂区内是否有露天堆放资产",
                    riskInfo.baseInfo.riskFileNo,
                    "6.6",
                    riskInfo.riskReportProject.riskReportPictureList,
                    (requireActivity() as EngineeringReportTabActivity).address
                )
                    .show()
            }, helpImgLP)
        }.apply {
            requireView().findViewById<LinearLayout>(R.id.content).addView(this, singleInputLP)
        }

        // 厂区内有无投保资产位于低洼区域
        lowEquipmentSc = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = SingleChoiceComponent.Builder(
                title = "厂区内有无投保资产位于低洼区域",
                choiceMap = report_air_storage_flag)
        )
        // This row and the three that follow carry no help icon and are added straight to
        // `content` in this order.
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(lowEquipmentSc, singleInputLP)
        }
        // 存放位置
        stoLocationSc = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = SingleChoiceComponent.Builder(
                title = "存放位置",
                choiceMap = report_sto_location)
        )
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(stoLocationSc, singleInputLP)
        }
        // 地上仓库地面与室外地面高差
        groundLevelSc = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = SingleChoiceComponent.Builder(
                title = "地上仓库地面与室外地面高差",
                choiceMap = report_ground_level)
        )
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(groundLevelSc, singleInputLP)
        }
        // 存货水敏性
        cargoWaterSenSc = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = SingleChoiceComponent.Builder(
                title = "存货水敏性",
                choiceMap = report_cargo_water_sen)
        )
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(cargoWaterSenSc, singleInputLP)
        }
        // 存放形式
        stoFormSc = SingleChoiceComponent(
            context = requireContext(),
            owner = this,
            builder = SingleChoiceComponent.Builder(
                title = "存放形式",
                choiceMap = report_sto_form)
        )
        LinearLayout(requireActivity()).apply {
            addView(stoFormSc, singleContentLP)
            // This is the last icon row, with code "5.1". It is also the last entry added, so it
            // ends the page.
            addView(EngineeringReportTabActivity.getImageView(requireActivity()) {
                imageOperateDialog.setData(
                    "存放形式",
                    riskInfo.baseInfo.riskFileNo,
                    "5.1",
                    riskInfo.riskReportProject.riskReportPictureList,
                    (requireActivity() as EngineeringReportTabActivity).address
                )
                    .show()
            }, helpImgLP)
        }.apply {
            requireView().findViewById<LinearLayout>(R.id.content).addView(this, singleInputLP)
        }
    }

    /**
     * Each component is preset from the stored report value. A null field is passed as "", so an
     * unset answer reaches the component as an empty string rather than null.
     */
    private fun initData() {
        manSituationSc.updateValue(riskInfo.riskReportProject.manSituation ?: "")
        watersensitivitySc.updateValue(riskInfo.riskReportProject.waterSensitivity ?: "")
        // The text input receives the stored free text as is, not a key from a choice map.
        vulnerableDeviceTypeInput.updateValue(riskInfo.riskReportProject.vulnerableDeviceType ?: "")
        underAssetsFlagSc.updateValue(riskInfo.riskReportProject.underAssetsFlag ?: "")
        historicWaterSc.updateValue(riskInfo.riskReportProject.historicWater ?: "")
        affectsPowerSupplySc.updateValue(riskInfo.riskReportProject.affectsPowerSupply ?: "")
        airStorageFlagSc.updateValue(riskInfo.riskReportProject.airStorageFlag ?: "")
        lowEquipmentSc.updateValue(riskInfo.riskReportProject.lowEquipment ?: "")
        stoLocationSc.updateValue(riskInfo.riskReportProject.stoLocation ?: "")
        groundLevelSc.updateValue(riskInfo.riskReportProject.groundLevel ?: "")
        cargoWaterSenSc.updateValue(riskInfo.riskReportProject.cargoWaterSen ?: "")
        stoFormSc.updateValue(riskInfo.riskReportProject.stoForm ?: "")

    }

    /**
     * Each single-choice listener stores only `key`, the code from its choice map, and ignores the
     * display `value`. The report therefore holds codes, and `initData` feeds those same codes
     * back in on the next load.
     */
    private fun initListener() {
        manSituationSc.resultListener = { key, value ->
            riskInfo.riskReportProject.manSituation = key
        }
        watersensitivitySc.resultListener = { key, value ->
            riskInfo.riskReportProject.waterSensitivity = key
        }
        // The text input's listener takes one argument and stores the entered text unchanged.
        vulnerableDeviceTypeInput.resultListener = {
            riskInfo.riskReportProject.vulnerableDeviceType = it
        }
        underAssetsFlagSc.resultListener = { key, value ->
            riskInfo.riskReportProject.underAssetsFlag= key
        }
        historicWaterSc.resultListener = { key, value ->
            riskInfo.riskReportProject.historicWater= key
        }
        affectsPowerSupplySc.resultListener = { key, value ->
            riskInfo.riskReportProject.affectsPowerSupply= key
        }
        airStorageFlagSc.resultListener = { key, value ->
            riskInfo.riskReportProject.airStorageFlag= key
        }
        // Like the airStorageFlag row, this row's key comes from `report_air_storage_flag`, since
        // it was built with that same choice map.
        lowEquipmentSc.resultListener = { key, value ->
            riskInfo.riskReportProject.lowEquipment= key
        }
        stoLocationSc.resultListener = { key, value ->
            riskInfo.riskReportProject.stoLocation= key
        }
        groundLevelSc.resultListener = { key, value ->
            riskInfo.riskReportProject.groundLevel= key
        }
        cargoWaterSenSc.resultListener = { key, value ->
            riskInfo.riskReportProject.cargoWaterSen= key
        }
        // This is the last binding. Every component created in `initView` now writes back to its
        // matching `riskReportProject` field, and no other field of `riskInfo` is touched by these
        // listeners.
        stoFormSc.resultListener = { key, value ->
            riskInfo.riskReportProject.stoForm= key
        }

    }

}
