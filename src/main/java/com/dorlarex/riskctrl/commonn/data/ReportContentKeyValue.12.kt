package com.dorlarex.riskctrl.commonn.data

// 风险调查报告 业务字段的key和端值一一对应的map
private val report_full_building_time = linkedMapOf(">20年" to "A", "<=20年" to "B");

/**
 * Keys are the labels shown to the user and values are the single-letter codes stored for that
 * field. Lookups must use the exact label text, so a label edited here without the matching caller
 * text will miss.
 */
private val report_full_building_waterline_flag = linkedMapOf("有水渍线" to "A", "无水渍线" to "B")

/**
 * The letter follows entry order: the first option is always "A". Inserting a new option in the
 * middle shifts every later code and changes what is written for existing answers.
 */
private val report_full_building_under_assets_property =
    linkedMapOf("浸水全损" to "A", "部分致损" to "B", "不受影响" to "C")

/**
 * The keys are display ranges, not numbers. A ratio such as 50 is never parsed or matched here;
 * callers must already hold one of these three strings.
 */
private val report_full_building_under_assets_ratio = linkedMapOf("<10%" to "A", "10%-80%" to "B", ">80%" to "C")
/**
 * A yes/no field kept as a two-entry map so it uses the same label-to-code lookup as the
 * multi-option fields.
 */
private val report_full_building_underAssetsFlag = linkedMapOf("存在地下资产" to "A", "不存在地下资产" to "B")
/**
 * Same entries as report_full_building_under_assets_property but a separate instance, so changing
 * one leaves the other as it is.
 */
private val report_full_building_underAssetsProperty =
    linkedMapOf("浸水全损" to "A", "部分致损" to "B", "不受影响" to "C")

/**
 * Same entries as report_full_building_under_assets_ratio but a separate instance, so the two
 * fields can change apart.
 */
private val report_full_building_underAssetsRatio = linkedMapOf("<10%" to "A", "10%-80%" to "B", ">80%" to "C")
/**
 * The options are distance bands plus "否". Because linkedMapOf keeps insertion order, a list built
 * from this map shows 100 m before 500 m and "否" last.
 */
private val report_full_building_buildOneFiveHFlag = linkedMapOf("100米范围内是" to "A", "500米范围内是" to "B", "否" to "C")
/**
 * Four grades in a fixed order from A to D. Only the order of entries ties a label to its letter,
 * so reordering re-codes stored answers.
 */
private val report_full_property_ignitionQuality =
    linkedMapOf("不燃" to "A", "难燃" to "B", "可燃" to "C", "易燃" to "D")


/**
 * The simple-report copy of the full ignition map. It is a separate instance, so either can change
 * without affecting the other.
 */
private val report_simple_property_ignitionQuality =
    linkedMapOf("不燃" to "A", "难燃" to "B", "可燃" to "C", "易燃" to "D")
/**
 * Shares its labels and codes with the under-assets property maps, but each field owns its own
 * map.
 */
private val report_full_property_waterSensitivity =
    linkedMapOf("浸水全损" to "A", "部分致损" to "B", "不受影响" to "C")
/**
 * The simple-report counterpart of report_full_property_waterSensitivity, with identical content
 * kept as a separate object.
 */
private val report_simple_property_waterSensitivity =
    linkedMapOf("浸水全损" to "A", "部分致损" to "B", "不受影响" to "C")
/**
 * The ranges touch at 30% and 60% and the map does not decide which band a boundary value belongs
 * to. Callers pass the label they chose, not a percentage.
 */
private val report_full_property_combustibleRatio = linkedMapOf("0-30%" to "A", "30%-60%" to "B", "60%-100%" to "C")

/**
 * If two keys in linkedMapOf are equal, the later pair overwrites the earlier one but keeps the
 * first position. Labels therefore must stay distinct or one option silently disappears.
 */
private val report_full_property_riotGearFlag = linkedMapOf("不应使用防爆设备" to "A", "应使用防爆设备" to "B")

/**
 * This records whether the gear is in use, separate from report_full_property_riotGearFlag, which
 * records whether it is required. Both use A for the first label.
 */
private val report_full_property_riotGearUseFlag = linkedMapOf("使用" to "A", "未使用" to "B")

/**
 * Every getter returns the shared mutable instance, not a copy. A caller that adds, removes or
 * reorders entries changes the options and codes for every later caller in the process.
 */
fun getReport_simple_building_stru(): LinkedHashMap<String, String> {
    return report_simple_building_stru
}

/**
 * Returns the map in insertion order, so a caller iterating it gets ">20年" then "<=20年", coded A
 * and B.
 */
fun getReport_full_building_time(): LinkedHashMap<String, String> {
    return report_full_building_time
}

fun getReport_full_building_waterline_flag(): LinkedHashMap<String, String> {
    return report_full_building_waterline_flag
}

/**
 * Callers wanting a reverse lookup from code to label must search the values. The map is keyed
 * only by label, and each value here is unique within the map.
 */
fun getReport_full_building_under_assets_property(): LinkedHashMap<String, String> {
    return report_full_building_under_assets_property
}

/**
 * A code is found with get(label); an unknown label returns null, not a default code, so callers
 * must handle the miss.
 */
fun getReport_full_building_under_assets_ratio(): LinkedHashMap<String, String> {
    return report_full_building_under_assets_ratio
}

fun getReport_full_building_property(): LinkedHashMap<String, String> {
    return report_full_building_property
}

/**
 * Paired with getReport_full_building_underAssetsProperty and
 * getReport_full_building_underAssetsRatio, which describe the assets when this flag is "A".
 */
fun getReport_full_building_underAssetsFlag(): LinkedHashMap<String, String> {
    return report_full_building_underAssetsFlag
}

fun getReport_full_building_underAssetsProperty(): LinkedHashMap<String, String> {
    return report_full_building_underAssetsProperty
}

fun getReport_full_building_underAssetsRatio(): LinkedHashMap<String, String> {
    return report_full_building_underAssetsRatio
}

fun getReport_full_building_pipeline(): LinkedHashMap<String, String> {
    return report_full_building_pipeline
}

/**
 * Option order matters for display: the nearer band comes first and the negative answer last.
 */
fun getReport_full_building_buildOneFiveHFlag(): LinkedHashMap<String, String> {
    return report_full_building_buildOneFiveHFlag
}

/**
 * The same four grades are also returned by getReport_simple_property_ignitionQuality. Changing
 * only one of them makes the full and simple reports code the same label differently.
 */
fun getReport_full_property_ignitionQuality(): LinkedHashMap<String, String> {
    return report_full_property_ignitionQuality
}

fun getReport_simple_property_ignitionQuality(): LinkedHashMap<String, String> {
    return report_simple_property_ignitionQuality
}

/**
 * Full-report variant; its simple counterpart is getReport_simple_property_waterSensitivity, which
 * has the same entries in a different instance.
 */
fun getReport_full_property_waterSensitivity(): LinkedHashMap<String, String> {
    return report_full_property_waterSensitivity
}

fun getReport_simple_property_waterSensitivity(): LinkedHashMap<String, String> {
    return report_simple_property_waterSensitivity
}

fun getReport_simple_property_occupancyNature(): LinkedHashMap<String, String> {
    return report_simple_property_occupancyNature
}

/**
 * Returns ranges whose boundaries overlap in text, as described for
 * report_full_property_combustibleRatio.
 */
fun getReport_full_property_combustibleRatio(): LinkedHashMap<String, String> {
    return report_full_property_combustibleRatio
}

fun getReport_full_property_cleanRoomArea(): LinkedHashMap<String, String> {
    return report_full_property_cleanRoomArea
}

/**
 * Both riot-gear getters return two-entry maps, so the only valid codes are "A" and "B".
 */
fun getReport_full_property_riotGearFlag(): LinkedHashMap<String, String> {
    return report_full_property_riotGearFlag
}

fun getReport_full_property_riotGearUseFlag(): LinkedHashMap<String, String> {
    return report_full_property_riotGearUseFlag
}

fun getReport_full_property_highVoltFlag(): LinkedHashMap<String, String> {
    return report_full_property_highVoltFlag
}

fun getReport_full_property_siteEnvironment(): LinkedHashMap<String, String> {
    return report_full_property_siteEnvironment
}

fun getReport_full_property_equipmentLeak(): LinkedHashMap<String, String> {
    return report_full_property_equipmentLeak
}

fun getReport_full_property_linePro(): LinkedHashMap<String, String> {
    return report_full_property_linePro
}

fun getReport_full_property_lineLayout(): LinkedHashMap<String, String> {
    return report_full_property_lineLayout
}

fun getReport_full_property_lineYear(): LinkedHashMap<String, String> {
    return report_full_property_lineYear
}

fun getReport_full_property_layingMode(): LinkedHashMap<String, String> {
    return report_full_property_layingMode
}

fun getReport_simple_property_layingMode(): LinkedHashMap<String, String> {
    return report_simple_property_layingMode
}

fun getReport_full_property_chargePosition(): LinkedHashMap<String, String> {
    return report_full_property_chargePosition
}

fun getReport_full_protection_alarmType(): LinkedHashMap<String, String> {
    return report_full_protection_alarmType
}

fun getReport_simple_protection_alarmType(): LinkedHashMap<String, String> {
    return report_simple_protection_alarmType
}

fun getReport_full_protection_alarmWork(): LinkedHashMap<String, String> {
    return report_full_protection_alarmWork
}

fun getReport_full_protection_selfExtCase(): LinkedHashMap<String, String> {
    return report_full_protection_selfExtCase
}

fun getReport_simple_protection_selfExtCase(): LinkedHashMap<String, String> {
    return report_simple_protection_selfExtCase
}

fun getReport_full_protection_powerLed(): LinkedHashMap<String, String> {
    return report_full_protection_powerLed
}

fun getReport_full_protection_selfExtWay(): LinkedHashMap<String, String> {
    return report_full_protection_selfExtWay
}

fun getReport_full_protection_waterSource(): LinkedHashMap<String, String> {
    return report_full_protection_waterSource
}

fun getReport_full_protection_impoundment(): LinkedHashMap<String, String> {
    return report_full_protection_impoundment
}

fun getReport_full_protection_insHydrantArea(): LinkedHashMap<String, String> {
    return report_full_protection_insHydrantArea
}

fun getReport_simple_protection_insHydrantArea(): LinkedHashMap<String, String> {
    return report_simple_protection_insHydrantArea
}

fun getReport_full_protection_insHydrantPos(): LinkedHashMap<String, String> {
    return report_full_protection_insHydrantPos
}

fun getReport_full_protection_insHydrantHade(): LinkedHashMap<String, String> {
    return report_full_protection_insHydrantHade
}

fun getReport_full_protection_outHydrantArea(): LinkedHashMap<String, String> {
    return report_full_protection_outHydrantArea
}

fun getReport_simple_protection_outHydrantArea(): LinkedHashMap<String, String> {
    return report_simple_protection_outHydrantArea
}

fun getReport_full_protection_outHydrantBag(): LinkedHashMap<String, String> {
    return report_full_protection_outHydrantBag
}

fun getReport_full_protection_extinguisherArea(): LinkedHashMap<String, String> {
    return report_full_protection_extinguisherArea
}

fun getReport_simple_protection_extinguisherArea(): LinkedHashMap<String, String> {
    return report_simple_protection_extinguisherArea
}

fun getReport_full_protection_extinguisherPre(): LinkedHashMap<String, String> {
    return report_full_protection_extinguisherPre
}

fun getReport_full_protection_extinguisherPos(): LinkedHashMap<String, String> {
    return report_full_protection_extinguisherPos
}

fun getReport_full_protection_equipmentChannel(): LinkedHashMap<String, String> {
    return report_full_protection_equipmentChannel
}

fun getReport_simple_protection_equipmentChannel(): LinkedHashMap<String, String> {
    return report_simple_protection_equipmentChannel
}

fun getReport_full_protection_channelClear(): LinkedHashMap<String, String> {
    return report_full_protection_channelClear
}

fun getReport_full_protection_smokeeJectPower(): LinkedHashMap<String, String> {
    return report_full_protection_smokeeJectPower
}

fun getReport_full_protection_firePreCertification(): LinkedHashMap<String, String> {
    return report_full_protection_firePreCertification
}

fun getReport_full_protection_opencerification(): LinkedHashMap<String, String> {
    return report_full_protection_opencerification
}

fun getReport_full_protection_firePrePeople(): LinkedHashMap<String, String> {
    return report_full_protection_firePrePeople
}

fun getReport_simple_protection_firePrePeople(): LinkedHashMap<String, String> {
    return report_simple_protection_firePrePeople
}

fun getReport_full_protection_drillFrequency(): LinkedHashMap<String, String> {
    return report_full_protection_drillFrequency
}

fun getReport_full_protection_elecCheckReport(): LinkedHashMap<String, String> {
    return report_full_protection_elecCheckReport
}

fun getReport_full_protection_elecCheckResult(): LinkedHashMap<String, String> {
    return report_full_protection_elecCheckResult
}

fun getReport_full_protection_facilityRepair(): LinkedHashMap<String, String> {
    return report_full_protection_facilityRepair
}

fun getReport_full_protection_checkFrequency(): LinkedHashMap<String, String> {
    return report_full_protection_checkFrequency
}

fun getReport_simple_protection_checkFrequency(): LinkedHashMap<String, String> {
    return report_simple_protection_checkFrequency
}

fun getReport_full_protection_testFrequency(): LinkedHashMap<String, String> {
    return report_full_protection_testFrequency
}

fun getReport_full_protection_staffTraining(): LinkedHashMap<String, String> {
    return report_full_protection_staffTraining
}

fun getReport_full_protection_staffTrainingFreq(): LinkedHashMap<String, String> {
    return report_full_protection_staffTrainingFreq
}

fun getReport_full_protection_hotWorkSystem(): LinkedHashMap<String, String> {
    return report_full_protection_hotWorkSystem
}

fun getReport_simple_protection_hotWorkSystem(): LinkedHashMap<String, String> {
    return report_simple_protection_hotWorkSystem
}

fun getReport_full_protection_smokingControl(): LinkedHashMap<String, String> {
    return report_full_protection_smokingControl
}

fun getReport_simple_protection_smokingControl(): LinkedHashMap<String, String> {
    return report_simple_protection_smokingControl
}

fun getReport_full_protection_lineCheck(): LinkedHashMap<String, String> {
    return report_full_protection_lineCheck
}

fun getReport_full_protection_fireTime(): LinkedHashMap<String, String> {
    return report_full_protection_fireTime
}

fun getReport_full_protection_patrolArea(): LinkedHashMap<String, String> {
    return report_full_protection_patrolArea
}

fun getReport_simple_protection_patrolArea(): LinkedHashMap<String, String> {
    return report_simple_protection_patrolArea
}

fun getReport_full_protection_patrolFrequency(): LinkedHashMap<String, String> {
    return report_full_protection_patrolFrequency
}

fun getReport_simple_protection_patrolFrequency(): LinkedHashMap<String, String> {
    return report_simple_protection_patrolFrequency
}

fun getReport_full_protection_drainageMethod(): LinkedHashMap<String, String> {
    return report_full_protection_drainageMethod
}

fun getReport_full_protection_waterPlan(): LinkedHashMap<String, String> {
    return report_full_protection_waterPlan
}

fun getReport_full_protection_waterLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_waterLossHistory
}

fun getReport_full_protection_windPlan(): LinkedHashMap<String, String> {
    return report_full_protection_windPlan
}

fun getReport_full_protection_windLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_windLossHistory
}

fun getReport_full_protection_rivetCondition(): LinkedHashMap<String, String> {
    return report_full_protection_rivetCondition
}

fun getReport_full_protection_thunderPro(): LinkedHashMap<String, String> {
    return report_full_protection_thunderPro
}

fun getReport_full_protection_thunderLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_thunderLossHistory
}

fun getReport_full_protection_floodLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_floodLossHistory
}

fun getReport_full_protection_bloomLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_bloomLossHistory
}

fun getReport_full_protection_blizzardLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_blizzardLossHistory
}

/**
 * A separate getter from getReport_full_protection_thunderLossHistory, so the two can hold
 * different option sets for the same kind of field.
 */
fun getReport_full_protection_thunderLossHistory_2023(): LinkedHashMap<String, String> {
    return report_full_protection_thunderLossHistory_2023
}

fun getReport_full_building_hiddenDanger(): LinkedHashMap<String, String> {
    return report_full_building_hiddenDanger
}

fun getReport_full_environment_havePonding(): LinkedHashMap<String, String> {
    return report_full_environment_havePonding
}

fun getReport_simple_environment_havePonding(): LinkedHashMap<String, String> {
    return report_simple_environment_havePonding
}


fun getReport_full_environment_haveBlizzard(): LinkedHashMap<String, String> {
    return report_full_environment_haveBlizzard
}

fun getReport_simple_environment_haveBlizzard(): LinkedHashMap<String, String> {
    return report_simple_environment_haveBlizzard
}

fun getReport_full_environment_itemAreaType(): LinkedHashMap<String, String> {
    return report_full_environment_itemAreaType
}

fun getReport_full_environment_itemEnvironment(): LinkedHashMap<String, String> {
    return report_full_environment_itemEnvironment
}

fun getReport_simple_environment_itemEnvironment(): LinkedHashMap<String, String> {
    return report_simple_environment_itemEnvironment
}

/**
 * Kept beside getReport_simple_environment_itemEnvironment; callers choose which option set to use
 * by calling one getter or the other.
 */
fun getReport_simple_environment_itemEnvironment_2023(): LinkedHashMap<String, String> {
    return report_simple_environment_itemEnvironment_2023
}

fun getReport_full_environment_comparedTerrain(): LinkedHashMap<String, String> {
    return report_full_environment_comparedTerrain
}

fun getReport_simple_environment_comparedTerrain(): LinkedHashMap<String, String> {
    return report_simple_environment_comparedTerrain
}

fun getReport_full_environment_insTerrain(): LinkedHashMap<String, String> {
    return report_full_environment_insTerrain
}

fun getReport_full_environment_snowLossHistory(): LinkedHashMap<String, String> {
    return report_full_environment_snowLossHistory
}

fun getReport_full_environment_haveCyclone(): LinkedHashMap<String, String> {
    return report_full_environment_haveCyclone
}

fun getReport_simple_environment_haveCyclone(): LinkedHashMap<String, String> {
    return report_simple_environment_haveCyclone
}

fun getReport_simple_under_assets_flag(): LinkedHashMap<String, String> {
    return report_simple_under_assets_flag
}

/**
 * Separate from getReport_full_building_pipeline, so changes to the 2023 option set leave the
 * older full report as it is.
 */
fun getReport_full2023_building_pipeline(): LinkedHashMap<String, String> {
    return report_full2023_building_pipeline
}

/**
 * Separate from getReport_full_building_buildOneFiveHFlag. Answers coded with one map must be
 * decoded with the same map, since letters may mean different labels in each.
 */
fun getReport_full2023_building_buildOneFiveHFlag(): LinkedHashMap<String, String> {
    return report_full2023_building_buildOneFiveHFlag
}

fun getReport_full_building_fisrt_floor_Hei(): LinkedHashMap<String, String> {
    return report_full_building_fisrt_floor_Hei
}

fun getReport_full_environment_haveEarthquake(): LinkedHashMap<String, String> {
    return report_full_environment_haveEarthquake
}

fun getReport_simple_environment_haveEarthquake(): LinkedHashMap<String, String> {
    return report_simple_environment_haveEarthquake
}

fun getReport_full_environment_earthquakeHis(): LinkedHashMap<String, String> {
    return report_full_environment_earthquakeHis
}

fun getReport_simple_environment_earthquakeHis(): LinkedHashMap<String, String> {
    return report_simple_environment_earthquakeHis
}

fun getReport_full_environment_earthquakeNum(): LinkedHashMap<String, String> {
    return report_full_environment_earthquakeNum
}

fun getReport_simple_environment_earthquakeNum(): LinkedHashMap<String, String> {
    return report_simple_environment_earthquakeNum
}

fun getReport_full_environment_haveThunder(): LinkedHashMap<String, String> {
    return report_full_environment_haveThunder
}

fun getReport_simple_environment_haveThunder(): LinkedHashMap<String, String> {
    return report_simple_environment_haveThunder
}

fun getReport_full_environment_haveCollapse(): LinkedHashMap<String, String> {
    return report_full_environment_haveCollapse
}

fun getReport_simple_environment_haveCollapse(): LinkedHashMap<String, String> {
    return report_simple_environment_haveCollapse
}

fun getReport_full_environment_collapseHis(): LinkedHashMap<String, String> {
    return report_full_environment_collapseHis
}

fun getReport_full_environment_eastOccupation(): LinkedHashMap<String, String> {
    return report_full_environment_eastOccupation
}

fun getReport_full_environment_eastConstruction(): LinkedHashMap<String, String> {
    return report_full_environment_eastConstruction
}

fun getReport_full_environment_southOccupation(): LinkedHashMap<String, String> {
    return report_full_environment_southOccupation
}

fun getReport_full_environment_southConstruction(): LinkedHashMap<String, String> {
    return report_full_environment_southConstruction
}

fun getReport_full_environment_westOccupation(): LinkedHashMap<String, String> {
    return report_full_environment_westOccupation
}

fun getReport_full_environment_westConstruction(): LinkedHashMap<String, String> {
    return report_full_environment_westConstruction
}

fun getReport_full_environment_northOccupation(): LinkedHashMap<String, String> {
    return report_full_environment_northOccupation
}

fun getReport_full_environment_northConstruction(): LinkedHashMap<String, String> {
    return report_full_environment_northConstruction
}

fun getReport_full_environment_distanceAround(): LinkedHashMap<String, String> {
    return report_full_environment_distanceAround
}
