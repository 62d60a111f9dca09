/*
 * Describes one building's state as recorded in a history entry; every field is a nullable string,
 * so counts and times arrive as unparsed text.
 */
package com.dorlarex.model.response.house

import java.io.Serializable

/**
 * Has no constructor parameters, so callers set each field after creation; layers, units and
 * houseHolds are counts kept as text.
 */
class HouseHistoryResponseModel : Serializable{
    /**
     * 楼栋结构
     */
    var structureType: String? = null

    /**
     * 楼栋ID
     */
    var buildId: String? = null

    /**
     * 住宅层数
     */
    var layers: String? = null

    /**
     * 总单元数
     */
    var units: String? = null

    /**
     * 总住户数
     */
    var houseHolds: String? = null

    /**
     * 风险等级
     */
    var monitoringLevelName: String? = null

    /**
     * 安全等级
     */
    var safetyLevelName: String? = null

    /**
     * 保险覆盖
     */
    var includedInsuranceName: String? = null

    /**
     * 项目覆盖
     */
    var includedMonitoringName: String? = null

    /**
     * 使用状态
     */
    var stateName: String? = null

    /**
     * 信息员
     */
    var userName: String? = null

    /**
     * 录入时间
     */
    var insertTime: String? = null

    /**
     * 操作记录
     */
    var operationCode: String? = null
}
