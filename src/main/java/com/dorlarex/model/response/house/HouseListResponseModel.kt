package com.dorlarex.model.response.house

import java.io.Serializable

/**
 * 楼栋列表项
 */
data class HouseListResponseModel(
    var houseName: String = "",//楼栋名称
    var houseId: String = "",//楼栋id
    var houseType: String = "",//楼栋类型
    var houseTypeName: String = "",
    var safetyLevel: String = "",//安全级别
    var safetyLevelName: String = "",
    var monitoringLevel: String = "",//监测级别
    var monitoringLevelName: String = "",
    var highRisk: String = "",//是否高风险加固
    var highRiskName: String = "",
    var projectName: String = "",//项目名称
    var responsibleName: String = "",
    var codeCName: String = "",
    var projectLeader: String = "",//项目负责人
    var operationVo: OperationModel? = null,
    var address: String = "",//地址
    var layers: String = "",//层数
    var years: String = "",//设计使用年限
    var houseHolds: String = "",//住户数量
    var structureType: String = "",//结构类型
) : Serializable
