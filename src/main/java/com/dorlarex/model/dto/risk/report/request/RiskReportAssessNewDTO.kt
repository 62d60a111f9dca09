/*
 * Holds one risk report target's per-hazard assessment strings, keyed by riskFileNo and targetNo,
 * and makes them Parcelable for passing between Android components. The ten fields are written and
 * read purely by position, so writeToParcel and createFromParcel must list them in the same order.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 风险评估-危险评估风险部分信息
 * @param fireDanger 火灾（含INCENDIARISM 放火纵火, EXPLOSION 爆炸）（^分割）
 * @param waterDanger 水灾
 * @param windDanger 台风/洪水
 * @param thunderDanger 雷击
 * @param snowDanger 暴雪
 * @param theftDanger 盗窃（含ROB抢劫）
 * @param earthquakeDanger 地震
 * @param geologyDanger 泥石流/地面突/山体滑坡/塌方/坍塌
 */
data class RiskReportAssessNewDTO(
    var riskFileNo: String? = "",
    var targetNo: String? = "",
    var fireDanger: String? = "",
    var waterDanger: String? = "",
    var windDanger: String? = "",
    var thunderDanger: String? = "",
    var snowDanger: String? = "",
    var theftDanger: String? = "",
    var earthquakeDanger: String? = "",
    var geologyDanger: String? = ""
) : Parcelable {

    /**
     * Ten writes, matched one-to-one by the ten reads in createFromParcel. Adding or moving a
     * field in only one place shifts every later value; for example, fireDanger would be read into
     * waterDanger.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(targetNo)
        parcel.writeString(fireDanger)
        parcel.writeString(waterDanger)
        parcel.writeString(windDanger)
        parcel.writeString(thunderDanger)
        parcel.writeString(snowDanger)
        parcel.writeString(theftDanger)
        parcel.writeString(earthquakeDanger)
        parcel.writeString(geologyDanger)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportAssessNewDTO> {
        override fun createFromParcel(parcel: Parcel): RiskReportAssessNewDTO {
            // Each readString call consumes the next value in write order, so the argument order
            // here fixes which field gets which value.
            return RiskReportAssessNewDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used when a Parcel reads a typed array; every slot starts as null until it is filled.
         */
        override fun newArray(size: Int): Array<RiskReportAssessNewDTO?> {
            return arrayOfNulls(size)
        }
    }

}
