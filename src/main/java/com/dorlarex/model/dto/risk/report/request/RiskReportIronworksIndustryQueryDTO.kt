/*
 * Holds the answers to an ironworks safety checklist for one risk file as nullable strings. It is
 * parcelable so it can be passed between Android components.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RiskReportIronworksIndustryQueryDTO (
    var riskFileNo: String? = null, // 风险档案编号
    var isEmergencyStopDevice: String? = null,  // 是否有紧急停止装置
    var isDriveGuard: String? = null,    // 是否有传动部位安有防护罩、防护栏、防护网
    var isWelderProtection: String? = null,    // 电焊机是否有防触电保护、电焊把线无裸露破损、箝入式焊把手
    var isFlashbackArrestor: String? = null,    // 氧气瓶、乙炔瓶是否安装回流阀组件，间框使用
    var isEnergyLockingDevice: String? = null,    // 各种管道内的有压介质有无能量锁定装置
    var isBrakeRigging: String? = null,    // 起重设备上是否装有行程限位的开关、安全钩、刹车装置
    var isSpecialCertificate: String? = null,    // 整套设备接地、接零、安装漏电保护器、外露动力电缆有专用线槽保护
    var isProtectiveEquipment: String? = null    // 有无其他专用防护设施或用品（如齐容、护目镜等）
): Parcelable {
    // Resets every answer field to empty, keeping riskFileNo
    fun clearData() {
        // Fields become empty strings rather than their null defaults. A cleared instance is
        // therefore not equal to a newly constructed one with the same riskFileNo, and code that
        // checks for unanswered items must treat both null and empty as blank.
        isEmergencyStopDevice = ""
        isDriveGuard = ""
        isWelderProtection = ""
        isFlashbackArrestor = ""
        isEnergyLockingDevice = ""
        isBrakeRigging = ""
        isSpecialCertificate = ""
        isProtectiveEquipment = ""
    }
}
