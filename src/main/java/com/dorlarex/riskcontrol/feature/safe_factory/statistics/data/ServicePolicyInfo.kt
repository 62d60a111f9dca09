/*
 * Mutable holder of service counts, their proportion and a total, all starting at zero.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

/**
 * 服务统计数据
 */
class ServicePolicyInfo {
    var serviceNum: Float = 0f
    var notServiceNum: Float = 0f
    var serviceProportion: Float = 0f
    var total: Int = 0

}
