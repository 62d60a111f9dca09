/*
 * Shows the occupancy-nature part of a risk report as a read-only bottom sheet. The three-argument
 * show stores a supplier of the report, and initArgs closes the sheet when no supplier was stored.
 * initView then adds label-and-value components to the LinearLayout with id content, in a fixed
 * order, and fills each one from the first entry of riskReportOccupationList. getLine makes the
 * thin dividers that separate the special-risk groups. The supplier must be set before initArgs
 * and initView run, because both depend on it.
 */
package com.dorlarex.riskctrl.risk_report.read_only.full

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.RiskReportOccupation
import com.dorlarex.riskctrl.commonn.data.getReport_full_property_chargePosition
import com.dorlarex.riskctrl.commonn.data.getReport_full_property_cleanRoomArea
import com.dorlarex.riskctrl.commonn.data.getReport_full_property_equipmentLeak
import com.dorlarex.riskctrl.commonn.data.getReport_full_property_ignitionQuality
import com.dorlarex.riskctrl.commonn.data.getReport_full_property_layingMode
import com.dorlarex.riskctrl.commonn.data.getReport_full_property_lineLayout
import com.dorlarex.riskctrl.commonn.data.getReport_full_property_linePro
import com.dorlarex.riskctrl.commonn.data.getReport_full_property_lineYear
import com.dorlarex.riskctrl.commonn.data.getReport_full_property_siteEnvironment
import com.dorlarex.riskctrl.commonn.data.getReport_full_property_waterSensitivity
import com.dorlarex.riskctrl.commonn.data.getReport_full_property_combustibleRatio
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * Read-only sheet with one field per occupation attribute; the lateinit component fields are
 * assigned in initView and then read back to push values into them.
 */
class PropertyFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    /**
     * Header text for the sheet, overriding the base-class property.
     */
    override var title = "占用性质"

    /**
     * 生产工艺流程
     */
    private lateinit var productProcessTs: TextShowComponent

    /**
     * 材料名称
     */
    private lateinit var materialNameTs: TextShowComponent

    /**
     * 物质燃烧性质
     */
    private lateinit var ignitionQualityTs: TextShowComponent

    /**
     * 物质对水敏感度
     */
    private lateinit var waterSensitivityTs: TextShowComponent

    /**
     * 场所内可燃物空间占比
     */
    private lateinit var combustibleRatioTs: TextShowComponent

    /**
     * 是否包含易燃液体
     */
    private lateinit var flaLiquidFlagRB: RB2GroupOnlyShowComponent

    /**
     * 易燃液体-使用区域及情况
     */
    private lateinit var flaLiquidAreaTs: TextShowComponent

    /**
     * 易燃液体-采取的保护措施
     */
    private lateinit var flaLiquidProTs: TextShowComponent

    /**
     * 是否包含易燃气体
     */
    private lateinit var flaGasFlagRB: RB2GroupOnlyShowComponent

    /**
     * 易燃气体-使用区域及情况
     */
    private lateinit var flaGasAreaTs: TextShowComponent

    /**
     * 易燃气体-采取的保护措施
     */
    private lateinit var flaGasProTs: TextShowComponent

    /**
     * 是否包含爆炸性粉尘
     */
    private lateinit var expDustFlagRB: RB2GroupOnlyShowComponent

    /**
     * 爆炸性粉尘-使用区域及情况
     */
    private lateinit var expDustAreaTs: TextShowComponent

    /**
     * 爆炸性粉尘-采取的保护措施
     */
    private lateinit var expDustProTs: TextShowComponent

    /**
     * 是否包含动火作业
     */
    private lateinit var hotWorkFlagRB: RB2GroupOnlyShowComponent

    /**
     * 动火作业-使用区域及情况
     */
    private lateinit var hotWorkAreaTs: TextShowComponent

    /**
     * 动火作业-采取的保护措施
     */
    private lateinit var hotWorkProTs: TextShowComponent

    /**
     * 是否包含无尘车间
     */
    private lateinit var cleanRoomFlagRB: RB2GroupOnlyShowComponent

    /**
     * 无尘车间-等级（使用区域及情况）
     */
    private lateinit var cleanRoomAreaTs: TextShowComponent

    /**
     * 无尘车间-采取的保护措施
     */
    private lateinit var cleanRoomProTs: TextShowComponent

    /**
     * 是否包含电镀工艺
     */
    private lateinit var eleProcessFlagRB: RB2GroupOnlyShowComponent

    /**
     * 电镀工艺-使用区域及情况
     */
    private lateinit var eleProcessAreaTs: TextShowComponent

    /**
     * 电镀工艺-采取的保护措施
     */
    private lateinit var eleProcessProTs: TextShowComponent

    /**
     * 是否包含高温高压设备
     */
    private lateinit var highTemPreFlagRB: RB2GroupOnlyShowComponent

    /**
     * 高温高压设备-保修记录
     */
    private lateinit var highTemPreHistoryRB: RB2GroupOnlyShowComponent

    /**
     * 高温高压设备-使用年限
     */
    private lateinit var highTemPreYearTs: TextShowComponent

    /**
     * 高温高压设备-采取的保护措施
     */
    private lateinit var highTemPreProTs: TextShowComponent

    /**
     * 现场环境
     */
    private lateinit var siteEnvironmentTs: TextShowComponent

    /**
     * 生产设备泄漏情况
     */
    private lateinit var equipmentLeakTs: TextShowComponent

    /**
     * 线路防护
     */
    private lateinit var lineProTs: TextShowComponent

    /**
     * 线路布置
     */
    private lateinit var lineLayoutTs: TextShowComponent

    /**
     * 电气线路的使用年限
     */
    private lateinit var lineYearTs: TextShowComponent

    /**
     * 按要求使用防爆设备
     */
    private lateinit var riotGearFlagRB: RB2GroupOnlyShowComponent

    /**
     * 仓储摆放形式
     */
    private lateinit var layingModeTs: TextShowComponent

    /**
     * 作业车辆充电位置
     */
    private lateinit var chargePositionTs: TextShowComponent

    /**
     * 仓库内是否有生活用电
     */
    private lateinit var lifeEleFlagRB: RB2GroupOnlyShowComponent

    /**
     * Called once for every field read in initView rather than cached, so it must be assigned
     * before initView runs. Reading it while unassigned throws
     * UninitializedPropertyAccessException, which is why initArgs checks isInitialized first.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    /**
     * Entry point callers should use. The plain two-argument show inherited from the base leaves
     * the supplier unset, and the sheet then closes itself in initArgs.
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        // The supplier is assigned after super.show returns. This only works because initArgs
        // reads the field later, once the show transaction actually runs.
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }

    /**
     * The layout is inflated without attaching to the container. initView relies on it containing
     * a LinearLayout with id content, which it finds through requireView rather than through the
     * binding.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * A lambda cannot be saved in the fragment's arguments, so a fragment recreated by the system
     * has no supplier. Such an instance is closed here instead of failing on the first read.
     * dismissAllowingStateLoss is used so the close also works after the host's state has been
     * saved.
     */
    override fun initArgs() {
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * Builds every component first and fills the values afterwards; the on-screen order is exactly
     * the order of the addView calls below.
     */
    override fun initView(view: View) {
        // Shared layout params for every field row: full width, wrap height, a R.dimen.dp_20
        // bottom margin and R.dimen.dp_23 side margins. addView stores this same instance on each
        // child, so changing lp later would move every field at once.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // Params for section headings: the same bottom gap as fields but no side margins, so
        // headings sit wider than the field rows.
        val titleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)

        // Each component follows the same chain: the first also stores it in its lateinit field,
        // the second appends it to content with lp. Removing the first step would make the later
        // updateValue call throw, because the field would stay unassigned.
        TextShowComponent(requireContext(), TextShowComponent.Builder("生产工艺流程")).also { productProcessTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        // Section heading only; it is not kept in a field and never receives a value.
        getTitleComponent(requireContext(), "主要原材料/半成品/成品(如有多种则列出用/产量最大一种)").also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, titleLp)
        }

        // Label-only builder; the value shown later comes straight from materialName.
        TextShowComponent(requireContext(), TextShowComponent.Builder("材料名称")).also { materialNameTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        // This builder also takes the result of getReport_full_property_ignitionQuality(), unlike
        // the label-only builders such as materialName's. Every TextShowComponent with such a
        // second argument uses its own matching getter.
        TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("物质燃烧性质", getReport_full_property_ignitionQuality())
        ).also { ignitionQualityTs = it }
            .also {
                requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
            }

        // Added after ignitionQuality; it is filled from waterSensitivity regardless of the order
        // of the value calls further down.
        TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("物质对水敏感度", getReport_full_property_waterSensitivity())
        ).also {
            waterSensitivityTs = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        // Last row of the materials block, filled from combustibleRatio.
        TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("场所内可燃物空间占比", getReport_full_property_combustibleRatio())
        ).also {
            combustibleRatioTs = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        // Heading for the special-risk block. Six groups follow: each has a flag row, an area row
        // and a protection row and ends with a divider. The high temperature group also has a 保修记录
        // radio row and a 使用年限 row.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "生产特殊风险"), titleLp)

        // The two pairs give the displayed choices: 是 goes with A and 否 with B. The value passed
        // later is the raw flaLiquidFlag string from the report.
        RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("是否包含易燃液体", listOf("是" to "A", "否" to "B"))
        ).also {
            flaLiquidFlagRB = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        // Area and protection rows are added whatever the flag holds; nothing here hides them when
        // the flag is B or empty.
        TextShowComponent(requireContext(), TextShowComponent.Builder("使用区域及情况")).also { flaLiquidAreaTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("采取的保护措施")).also { flaLiquidProTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        // Divider after the flammable-liquid group. Each getLine call builds a new View, because
        // one View cannot be added to two parents.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())
        // Flammable-gas group; same shape and A/B pairs as the liquid group.
        RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("是否包含易燃气体", listOf("是" to "A", "否" to "B"))
        ).also {
            flaGasFlagRB = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("使用区域及情况")).also { flaGasAreaTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("采取的保护措施")).also { flaGasProTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())
        // Explosive-dust group; same shape as the groups above.
        RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("是否包含爆炸性粉尘", listOf("是" to "A", "否" to "B"))
        ).also {
            expDustFlagRB = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("使用区域及情况")).also { expDustAreaTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("采取的保护措施")).also { expDustProTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())
        // Hot-work group; same three rows and trailing divider.
        RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("是否包含动火作业", listOf("是" to "A", "否" to "B"))
        ).also {
            hotWorkFlagRB = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("使用区域及情况")).also { hotWorkAreaTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("采取的保护措施")).also { hotWorkProTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())
        // Clean-room group. Its area row differs from the other groups' area rows.
        RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("是否包含无尘车间", listOf("是" to "A", "否" to "B"))
        ).also {
            cleanRoomFlagRB = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        // Unlike the other area rows, this one passes getReport_full_property_cleanRoomArea() to
        // its builder.
        TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("等级（使用区域及情况）", getReport_full_property_cleanRoomArea())
        ).also {
            cleanRoomAreaTs = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("采取的保护措施")).also { cleanRoomProTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())
        // Electroplating group; same shape as the liquid group.
        RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("是否包含电镀工艺", listOf("是" to "A", "否" to "B"))
        ).also {
            eleProcessFlagRB = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("使用区域及情况")).also { eleProcessAreaTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("采取的保护措施")).also { eleProcessProTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())
        // High temperature and pressure group, which has four rows instead of three.
        RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("是否包含高温高压设备", listOf("是" to "A", "否" to "B"))
        ).also {
            highTemPreFlagRB = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        // Uses 有 and 无 as labels instead of 是 and 否, still paired with the codes A and B.
        RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("保修记录", listOf("有" to "A", "无" to "B"))
        ).also {
            highTemPreHistoryRB = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("使用年限")).also { highTemPreYearTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        TextShowComponent(requireContext(), TextShowComponent.Builder("采取的保护措施")).also { highTemPreProTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }
        // The last divider closes the special-risk block; the rows after it are not split into
        // groups.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())

        // Site and wiring rows each pass their own getReport_full_property_* result to the
        // builder.
        TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("现场环境", getReport_full_property_siteEnvironment())
        ).also {
            siteEnvironmentTs = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("生产设备泄漏情况", getReport_full_property_equipmentLeak())
        ).also { equipmentLeakTs = it }
            .also {
                requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
            }

        TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("线路防护", getReport_full_property_linePro())
        ).also { lineProTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("线路布置", getReport_full_property_lineLayout())
        ).also { lineLayoutTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("电气线路的使用年限", getReport_full_property_lineYear())
        ).also { lineYearTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        // Single flag row with no area or protection rows after it.
        RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("按要求使用防爆设备", listOf("是" to "A", "否" to "B"))
        ).also {
            riotGearFlagRB = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        // Storage rows: layingMode and chargePosition use builder arguments, then a final flag row
        // follows.
        TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("仓储摆放形式", getReport_full_property_layingMode())
        ).also { layingModeTs = it }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("作业车辆充电位置", getReport_full_property_chargePosition())
        ).also {
            chargePositionTs = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        // Last component added, so it appears at the bottom of the sheet.
        RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("仓库内是否有生活用电", listOf("是" to "A", "否" to "B"))
        ).also {
            lifeEleFlagRB = it
        }.also {
            requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp)
        }

        // Values are read only after every component exists. Each read calls the supplier again
        // and takes index 0. A null or empty list or a null field shows as an empty string.
        productProcessTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.productProcess ?: ""
        )

        // Only the first occupation entry is used. For a list of two entries, index 1 never
        // appears anywhere in this sheet.
        combustibleRatioTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.combustibleRatio ?: ""
        )

        waterSensitivityTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.waterSensitivity ?: ""
        )

        ignitionQualityTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.ignitionQuality ?: ""
        )

        materialNameTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.materialName ?: ""
        )

        // Radio rows get the stored flag string exactly as it is, for example A or B. A null flag
        // becomes an empty string rather than defaulting to either code.
        flaLiquidFlagRB.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.flaLiquidFlag ?: ""
        )

        flaLiquidAreaTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.flaLiquidArea ?: ""
        )
        flaLiquidProTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.flaLiquidPro ?: ""
        )
        flaGasFlagRB.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.flaGasFlag ?: ""
        )
        flaGasAreaTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.flaGasArea ?: ""
        )
        flaGasProTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.flaGasPro ?: ""
        )
        expDustFlagRB.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.expDustFlag ?: ""
        )
        expDustAreaTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.expDustArea ?: ""
        )
        expDustProTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.expDustPro ?: ""
        )

        // The value calls do not follow the on-screen order. Each call targets its own stored
        // component, so reordering these statements does not change what is displayed.
        hotWorkFlagRB.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.hotWorkFlag ?: ""
        )
        hotWorkAreaTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.hotWorkArea ?: ""
        )
        hotWorkProTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.hotWorkPro ?: ""
        )
        cleanRoomFlagRB.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.cleanRoomFlag ?: ""
        )
        cleanRoomAreaTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.cleanRoomArea ?: ""
        )
        cleanRoomProTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.cleanRoomPro ?: ""
        )

        eleProcessFlagRB.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.eleProcessFlag ?: ""
        )
        eleProcessAreaTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.eleProcessArea ?: ""
        )
        eleProcessProTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.eleProcessPro ?: ""
        )

        // The high temperature group is filled flag, history, year and protection, matching the
        // four rows built for it.
        highTemPreFlagRB.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.highTemPreFlag ?: ""
        )
        highTemPreHistoryRB.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.highTemPreHistory ?: ""
        )
        highTemPreYearTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.highTemPreYear ?: ""
        )
        highTemPreProTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.highTemPrePro ?: ""
        )
        // From here on the storage, wiring and site rows are filled in the reverse of the order
        // they were added.
        lifeEleFlagRB.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.lifeEleFlag ?: ""
        )
        chargePositionTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.chargePosition ?: ""
        )
        layingModeTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.layingMode ?: ""
        )
        riotGearFlagRB.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.riotGearFlag ?: ""
        )
        lineYearTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.lineYear ?: ""
        )
        lineLayoutTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.lineLayout ?: ""
        )
        lineProTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.linePro ?: ""
        )
        equipmentLeakTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.equipmentLeak ?: ""
        )
        siteEnvironmentTs.updateValue(
            getRiskInsRiskReportVo().riskReportOccupationList?.getOrNull(0)?.siteEnvironment ?: ""
        )
    }

    /**
     * Builds a one-off horizontal divider. A new instance is returned on every call, since each
     * group needs its own View.
     */
    private fun getLine(): View {
        // Height is the pixel size of R.dimen.dp_1, converted per context by dp2px.
        val lineHeight = dp2px(requireContext(), R.dimen.dp_1)
        val lineWidth = LinearLayout.LayoutParams.MATCH_PARENT

        // 使用 LayoutParams 来设置线条的布局参数
        val linelp = LinearLayout.LayoutParams(lineWidth, lineHeight)
        // Dividers use a R.dimen.dp_10 bottom gap and R.dimen.dp_5 side margins, narrower than the
        // R.dimen.dp_23 used by field rows.
        linelp.bottomMargin = dp2px(requireContext(), R.dimen.dp_10)
        linelp.marginStart = dp2px(requireContext(), R.dimen.dp_5)
        linelp.marginEnd = dp2px(requireContext(), R.dimen.dp_5)

        val line = View(requireContext())
        // Colour comes from the gray_translucent_12 colour resource, applied as the background
        // because a plain View draws nothing else.
        line.setBackgroundResource(R.color.gray_translucent_12)
        // Setting the params on the view matters because the caller uses addView without params.
        // Without this, LinearLayout would give the divider its default params and the
        // R.dimen.dp_1 height would be lost.
        line.layoutParams = linelp
        return line
    }

}
