/*
 * Holds one record of site safety-check answers, mostly nullable strings plus one nullable
 * extinguisher count, and makes it Parcelable so Android can pass it between components.
 * writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an instance by reading
 * them back by position. The parcel stores no field names, so these two sequences must stay
 * identical.
 */
package com.dorlarex.model.dto.risk.report.request.subway

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a nullable var defaulting to null, so an instance can start empty and be
 * filled field by field.
 */
data class RiskHighwayCommonDTO(
    // 风控档案编号
    var riskFileNo :String? =null,
    // 钢瓶安全放置措施
    var safetyMeasuresForSteel :String? =null,
    // 未用的钢瓶是否妥善保管
    var secureInstallation :String? = null,
    // 间距要求
    var spacing :String? = null,
    // 距离要求
    var distance :String? =null,
    // 模板，脚手架等临时性材料放置距离要求
    var safetyMeasuresForModel :String? = null,
    // 未用锚杆，钢筋等放置是否符合防火标准
    var standardBuilding :String? = null,
    // 码放整齐
    var stackingNeatness :String? = null,
    // 稳定性
    var stability :String? = null,
    // 牢固
    var firmness :String? = null,
    // 可燃材料灭火器配备是否符合环境防火规定
    var firefightingForTemp :String? = null,
    //焊枪，割枪，乙炔瓶，危险源标志是否齐全和醒目
    var solidly :String? = null,
    // 三级配电箱，开关箱设置是否安全
    var tripleDistribution :String? = null,
    // 动力照明线路保护系统是否完善有效
    var protectionSystem :String? = null,
    // 照明
    var lighting :String? = null,
    // 支撑与氧气，乙炔瓶防护等
    var support :String? = null,
    // 通风防护
    var protectiveForGasTunnel :String? = null,
    // 施工现场所需灭火器
    var fireExtinguishersNum: Int? = null,
    // 灭火器布放区域是否合理
    var distributionAreas :String? = null,
    // 灭火器定期检查及压力表
    var pressureGauge :String? = null,
    // 消防水源位置是否合理
    var waterSourceLocation :String? = null,
    // 消防安全标志是否齐全和醒目
    var fireSafetySign :String? = null,
    // 取暖用火炉，加热营养汽设置是否符合安全规范
    var heatingStandard :String? = null,
    // 现场是否配备足量有效的救生器材
    var suppliesEquipped :String? = null,
    // 救生器材标志是否齐全，醒目
    var safetySign :String? = null,
    // 是否及时维护保养和仔细检查
    var maintenanceRecord :String? = null,
    // 搅拌，送料口是否有安全技术防护
    var mixing :String? = null
):Parcelable{
    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to unparcel this class.
     */
    companion object CREATOR: Parcelable.Creator<RiskHighwayCommonDTO>{
        /**
         * Arguments are evaluated left to right, so the reads run in constructor order: 17
         * strings, the flagged Int, then 9 strings. Adding or reordering a property without
         * changing writeToParcel the same way shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel) = RiskHighwayCommonDTO(
            parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
            parcel.readString(),parcel.readString(),
            parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
            parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
            parcel.readString(),parcel.readString(),parcel.readString(),if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
            parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())

        /**
         * Returns an array of nulls for the framework to fill when it unparcels a batch of these
         * records.
         */
        override fun newArray(size: Int): Array<RiskHighwayCommonDTO?> = arrayOfNulls(size)
    }

    /**
     * Zero is correct because only strings and ints are written, never file descriptors.
     */
    override fun describeContents(): Int =0

    /**
     * flags is ignored. writeString also records null, so readString returns null for an unset
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(safetyMeasuresForSteel)
        parcel.writeString(secureInstallation)
        parcel.writeString(spacing)
        parcel.writeString(distance)
        parcel.writeString(safetyMeasuresForModel)
        parcel.writeString(standardBuilding)
        parcel.writeString(stackingNeatness)
        parcel.writeString(stability)
        parcel.writeString(firmness)
        parcel.writeString(firefightingForTemp)
        parcel.writeString(solidly)
        parcel.writeString(tripleDistribution)
        parcel.writeString(protectionSystem)
        parcel.writeString(lighting)
        parcel.writeString(support)
        parcel.writeString(protectiveForGasTunnel)
        // presence flag (0 = null, 1 = value follows), matching createFromParcel
        val num = fireExtinguishersNum
        if (num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num)
        }
        // These last nine strings match the final nine readString calls.
        parcel.writeString(distributionAreas)
        parcel.writeString(pressureGauge)
        parcel.writeString(waterSourceLocation)
        parcel.writeString(fireSafetySign)
        parcel.writeString(heatingStandard)
        parcel.writeString(suppliesEquipped)
        parcel.writeString(safetySign)
        parcel.writeString(maintenanceRecord)
        parcel.writeString(mixing)
    }
}
