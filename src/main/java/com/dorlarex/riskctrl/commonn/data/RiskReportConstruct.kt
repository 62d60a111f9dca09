/*
 * Holds one risk report's construction details as sixteen nullable strings and passes them between
 * Android components as a Parcelable. writeToParcel writes every property in declaration order,
 * and CREATOR.createFromParcel reads them back by position into the constructor. Both lists must
 * stay in the same order, so adding, removing or reordering a property needs matching edits in
 * both places.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * fireproofingType and constructBuild default to "[]" and the others to an empty string; these
 * defaults apply only to Kotlin construction, since restoring from a parcel passes every argument
 * explicitly.
 */
data class RiskReportConstruct(
    var riskFileNo: String? = "",//风险档案流水编号
    var underAssetsFlag: String? = "",//有无地下资产
    var underAssetsProperty: String? = "",//地下资产权属
    var underAssetsRatio: String? = "",//地下资产占地占比
    var pipeline: String? = "",//有无地沟管
    var pipelineFlag: String? = "",//地沟管子是否穿孔沉降
    var fireproofingType: String? = "[]",//防火管子类型
    var fireproofingFlag: String? = "",//防火管子穿孔
    var hiddenDescription: String? = "",//隐蔽描述
    var lightningPro: String? = "",//防雷等级
    var buildOneFiveHFlag: String? = "",//划一标准
    var highBuildFlag: String? = "",//有无超高层
    var addMessage: String? = "",//附加信息，默认为空值
    var insertTimeForHis: String? = "",//创建日期
    var operateTimeForHis: String? = "",//操作时间
    var constructBuild: String? = "[]"//物质
) : Parcelable {
    /**
     * flags is not consulted; writeString also records null, so null properties come back as null
     * rather than their defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(underAssetsFlag)
        parcel.writeString(underAssetsProperty)
        parcel.writeString(underAssetsRatio)
        parcel.writeString(pipeline)
        parcel.writeString(pipelineFlag)
        parcel.writeString(fireproofingType)
        parcel.writeString(fireproofingFlag)
        parcel.writeString(hiddenDescription)
        parcel.writeString(lightningPro)
        parcel.writeString(buildOneFiveHFlag)
        parcel.writeString(highBuildFlag)
        parcel.writeString(addMessage)
        parcel.writeString(insertTimeForHis)
        parcel.writeString(operateTimeForHis)
        parcel.writeString(constructBuild)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportConstruct> {
        override fun createFromParcel(parcel: Parcel): RiskReportConstruct {
            // The sixteen reads must match the sixteen writes in count and order, or every later
            // value shifts into the wrong property.
            return RiskReportConstruct(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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
         * Supplies an empty array of null slots for the framework to fill when unparceling arrays.
         */
        override fun newArray(size: Int): Array<RiskReportConstruct?> {
            return arrayOfNulls(size)
        }
    }
}
