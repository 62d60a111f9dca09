/*
 * Carries seven nullable strings for one natural-disaster risk assessment and moves them between
 * Android components through a Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 自然灾害风险分析
 *
 * @param envDanger : 季节灾害
 * @param impDanger : 重大自然灾种(无)
 * @param buildDanger : 建筑类型
 * @param cargoDanger : 货物暴露灾种
 * @param typDanger : 典型灾害事故
 * @param floodDanger : 积水(无)
 *
 */
data class RiskCheckAssess(
    var riskCheckNo: String? = "",
    // 季节灾害
    var envDanger: String? = "",
    // 重大自然灾种(无)
    var impDanger: String? = "",
    // 建筑类型
    var buildDanger: String? = "",
    // 货物暴露灾种
    var cargoDanger: String? = "",
    // 典型灾害事故
    var typDanger: String? = "",
    // 积水(无)
    var floodDanger: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a null field comes back as null rather than as the empty-string
     * default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskCheckNo)
        parcel.writeString(envDanger)
        parcel.writeString(impDanger)
        parcel.writeString(buildDanger)
        parcel.writeString(cargoDanger)
        parcel.writeString(typDanger)
        parcel.writeString(floodDanger)
    }

    companion object CREATOR : Parcelable.Creator<RiskCheckAssess> {
        override fun createFromParcel(parcel: Parcel): RiskCheckAssess {
            // Reads are positional: the first readString fills riskCheckNo and the seventh fills
            // floodDanger, so any new field needs a read at the matching position.
            return RiskCheckAssess(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RiskCheckAssess?> {
            return arrayOfNulls(size)
        }
    }
}
