/*
 * Holds one risk report's answers for the explosives section as 24 nullable strings, tied to a
 * risk file by riskFileNo, and lets the object pass through Android parcels. writeToParcel writes
 * every field in declaration order, and CREATOR.createFromParcel reads them back by position into
 * the constructor, so both lists must keep the same order and length. clearData sets every answer
 * field to an empty string but keeps riskFileNo, so the same object can be filled in again for the
 * same file.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 风控报告 --> 爆破、爆炸资料
 *
 * 问题 |  应有：是/无；公司有：是/否
 */
data class RiskReportExplosiveIndustryQueryDTO(

    /**
     * 关联风控单
     */
    var riskFileNo: String? = null,


    //营业场所

    /**
     * 现场设立视频监视系统
     */
    var isVideoSurveillance: String? = null,

    /**
     * 有生产任务计划
     */
    var isPlannedProduction: String? = null,

    /**
     * 距住宅、车间、道路等有防火预警
     */
    var isFireWarning: String? = null,

    /**
     * 危险品非爆炸品贮存
     */
    var isNonExplosiveStorage: String? = null,

    /**
     * 有安全疏散演练
     */
    var isSafeEvacuation: String? = null,


    /**
     * 近期有无安全生产复测
     */
    var isReassessment: String? = null,

    /**
     * 生产使用年限
     */
    var isServiceLife: String? = null,

    /**
     * 是否使用10年以上的爆破剂
     */
    var isUseYearOverTen: String? = null,


    //生产工艺

    /**
     * 有保护性装药工艺
     */
    var isProtectiveLoading: String? = null,

    /**
     * 有地面包装爆炸制品
     */
    var isGroundPackaging: String? = null,

    /**
     * 单独起爆（不应有的风险项目）
     */
    var isIndividualDetonation: String? = null,

    /**
     * ddnp
     */
    var isDdnp: String? = null,

    /**
     * 防护顶设计隔离爆破防止殉爆
     */
    var isRiotIsolation: String? = null,

    /**
     * 有接触起爆药工序
     */
    var isContactDetonator: String? = null,


    /**
     * 有手工装配、弹需手工压药工序
     */
    var isHandcrafting: String? = null,


    /**
     * 压药间、化验间未做防爆墙裙和金属镶理
     */
    var isRiotRoomCoating: String? = null,

    /**
     * 梯恩梯熔药自动封盖系统
     */
    var isAutomaticSealing: String? = null,


    //管理


    /**
     * 一次贮存两种以上爆炸品
     */
    var isCoMingling: String? = null,

    /**
     * 开箱作业
     */
    var isUnpackingOperation: String? = null,

    /**
     * 是否有“炸药、雷管、导爆索、导爆管”任何一条生产线
     * 炸药生产线
     * true false
     */
    var explosiveProductionLineFlag: String? = null,

    /**
     * 雷管生产线
     *
     */
    var detonatorProductionLineFlag: String? = null,

    /**
     * 导爆索、导爆管生产线
     */
    var cableProductionLineFlag: String? = null,


    /**
     * 库房管理
     */
    var storageManagementFlag: String? = null

) : Parcelable {

    /**
     * Writes all 24 fields as strings in constructor order. writeString accepts null, so
     * unanswered fields come back as null after the round trip. Adding, removing or reordering a
     * field here without the same change in createFromParcel shifts every later value into the
     * wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(isVideoSurveillance)
        parcel.writeString(isPlannedProduction)
        parcel.writeString(isFireWarning)
        parcel.writeString(isNonExplosiveStorage)
        parcel.writeString(isSafeEvacuation)
        parcel.writeString(isReassessment)
        parcel.writeString(isServiceLife)
        parcel.writeString(isUseYearOverTen)
        parcel.writeString(isProtectiveLoading)
        parcel.writeString(isGroundPackaging)
        parcel.writeString(isIndividualDetonation)
        parcel.writeString(isDdnp)
        parcel.writeString(isRiotIsolation)
        parcel.writeString(isContactDetonator)
        parcel.writeString(isHandcrafting)
        parcel.writeString(isRiotRoomCoating)
        parcel.writeString(isAutomaticSealing)
        parcel.writeString(isCoMingling)
        parcel.writeString(isUnpackingOperation)
        parcel.writeString(explosiveProductionLineFlag)
        parcel.writeString(detonatorProductionLineFlag)
        parcel.writeString(cableProductionLineFlag)
        parcel.writeString(storageManagementFlag)
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special contents flag applies.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field called CREATOR, and naming the companion
     * object CREATOR exposes it under that name.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportExplosiveIndustryQueryDTO> {
        override fun createFromParcel(parcel: Parcel): RiskReportExplosiveIndustryQueryDTO {
            // The 24 readString calls fill the constructor parameters by position: the first read
            // becomes riskFileNo and the last becomes storageManagementFlag. A parcel written in a
            // different field order would not fail; it would silently put answers into the wrong
            // fields.
            return RiskReportExplosiveIndustryQueryDTO(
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill
         * when it reads arrays of this type from a parcel.
         */
        override fun newArray(size: Int): Array<RiskReportExplosiveIndustryQueryDTO?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Resets the 23 answer fields but not riskFileNo, so the link to the risk file survives. The
     * fields become empty strings rather than null, so a null check after clearData will not find
     * them unset.
     */
    fun clearData() {
        isVideoSurveillance = ""
        isPlannedProduction = ""
        isFireWarning = ""
        isNonExplosiveStorage = ""
        isSafeEvacuation = ""
        isReassessment = ""
        isServiceLife = ""
        isUseYearOverTen = ""
        isProtectiveLoading = ""
        isGroundPackaging = ""
        isIndividualDetonation = ""
        isDdnp = ""
        isRiotIsolation = ""
        isContactDetonator = ""
        isHandcrafting = ""
        isRiotRoomCoating = ""
        isAutomaticSealing = ""
        isCoMingling = ""
        isUnpackingOperation = ""
        // The production-line and storage flags are reset along with the question answers, so they
        // do not carry over either.
        explosiveProductionLineFlag  = ""
        detonatorProductionLineFlag = ""
        cableProductionLineFlag = ""
        storageManagementFlag = ""
    }

}
