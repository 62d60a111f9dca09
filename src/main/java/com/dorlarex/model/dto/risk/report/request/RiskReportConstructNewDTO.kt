/*
 * Carries the building-construction section of a risk report so it can be passed between Android
 * components as a Parcelable. Every scalar field is a nullable String that defaults to empty, and
 * the nested construction-info entries are kept in a mutable list. writeToParcel flattens the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order.
 * Adding, removing or reordering a field therefore needs the same change in both methods, or every
 * later value is read into the wrong slot.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy come from the constructor parameters, and copy reuses
 * the same list instance rather than cloning it.
 */
data class RiskReportConstructNewDTO(

    /**
     * 查勘号
     */
    var riskFileNo: String? = "",

    /**
     * 标的号
     */
    var targetNo: String? = "",

    /**
     * 第一层层高
     */
    var fisrtFloorHei:String? = "",

    /**
     * 地下（地坪下）建筑类型
     */
    var undergroundType:String? = "",

    /**
     * 地下（地坪下）有无重要资产
     */
    var underAssetsFlag:String? = "",

    /**
     * 重要资产属性
     */
    var underAssetsProperty:String? = "",

    /**
     * 地下（地平下）占建筑比例 0-100
     */
    var underAssetsRatio:String? = "",

    /**
     * 管线情况描述
     */
    var pipeline:String? = "",

    /**
     * 地下（地平下）有无管道穿过
     */
    var pipelineFlag:String? = "",

    /**
     * 地下（地平下）有无水线经过
     */
    var waterlineFlag:String? = "",

    /**
     * 水线
     */
    var waterline:String? = "",

    /**
     * 管道防火类型
     */
    var fireproofingType:String? = "",

    /**
     * 初建/扩建年月日
     */
    var buildingCompletedDate:String? = "",

    /**
     * 房屋使用年限
     */
    var buildingYear:String? = "",

    /**
     * 挑高层高描述
     */
    var floorHeight:String? = "",

    /**
     * 挑高层高数值
     */
    var floorHeightNum:String? = "",

    /**
     * 管道镀锌/防腐/防火
     */
    var fireproofingFlag:String? = "",

    /**
     * 隐患
     */
    var hiddenDanger:String? = "",

    /**
     * 隐患描述
     */
    var hiddenDesc:String? = "",

    /**
     * 避雷设施完善程度
     */
    var lightningPro:String? = "",

    /**
     * 是否存在1.5米半米以下造价高于8000元/㎡建筑/部分 【0：否 1：是】
     */
    var buildOneFiveHFlag:String? = "",

    /**
     * 是否存在高于8000元/㎡建筑/部分 【0：否 1：是】
     */
    var highBuildFlag:String? = "",

    /**
     * 存在屋顶隐患事实
     */
    var roofDangerFact:String? = "",

    /**
     * 吊顶隐患
     */
    var hangDanger:String? = "",

    /**
     * 补充说明
     */
    var addMessage:String? = "",

    /**
     * 建筑构造信息
     */
    var riskReportConstructInfoList: MutableList<RiskReportConstructInfoNewDTO>? = ArrayList()

) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * machinery looks up to rebuild instances.
     */
    companion object CREATOR :
        Parcelable.Creator<RiskReportConstructNewDTO> {
        override fun createFromParcel(parcel: Parcel): RiskReportConstructNewDTO {

            // The reads must stay in the exact order of the writes in writeToParcel; a null
            // written by writeString reads back as null, so nulls survive the round trip.
            val riskFileNo = parcel.readString()
            val targetNo = parcel.readString()
            val fisrtFloorHei = parcel.readString()
            val undergroundType = parcel.readString()
            val underAssetsFlag = parcel.readString()
            val underAssetsProperty = parcel.readString()
            val underAssetsRatio = parcel.readString()
            val pipeline = parcel.readString()
            val pipelineFlag = parcel.readString()
            val waterlineFlag = parcel.readString()
            val waterline = parcel.readString()
            val fireproofingType = parcel.readString()
            val buildingCompletedDate = parcel.readString()
            val buildingYear = parcel.readString()
            val floorHeight = parcel.readString()
            val floorHeightNum = parcel.readString()
            val fireproofingFlag = parcel.readString()
            val hiddenDanger = parcel.readString()
            val hiddenDesc = parcel.readString()
            val lightningPro = parcel.readString()
            val buildOneFiveHFlag = parcel.readString()
            val highBuildFlag = parcel.readString()
            val roofDangerFact = parcel.readString()
            val hangDanger = parcel.readString()
            val addMessage = parcel.readString()
            // A leading 0 means the list was null, while any other value is followed by a count
            // and the entries; for example 1, 2, entry, entry rebuilds a two-item list, and 1, 0
            // gives an empty list, so null and empty stay distinct.
            val riskReportConstructInfoList = if (parcel.readInt() == 0) null else ArrayList<RiskReportConstructInfoNewDTO>().apply {
                val size = parcel.readInt()
                repeat (size){
                    // Each entry consumes its own fields from the shared parcel in place, so the
                    // nested type's read and write order must match or everything after it
                    // misaligns.
                    add(RiskReportConstructInfoNewDTO.CREATOR.createFromParcel(parcel))
                }
            }

            // Arguments are positional and all but the last share the type String?, so swapping
            // two of them still compiles but silently puts values in the wrong properties.
            return RiskReportConstructNewDTO(riskFileNo, targetNo, fisrtFloorHei,
                undergroundType, underAssetsFlag, underAssetsProperty,
                underAssetsRatio, pipeline, pipelineFlag,
                waterlineFlag, waterline, fireproofingType,
                buildingCompletedDate, buildingYear, floorHeight,
                floorHeightNum, fireproofingFlag, hiddenDanger,
                hiddenDesc, lightningPro, buildOneFiveHFlag,
                highBuildFlag, roofDangerFact, hangDanger, addMessage,
                riskReportConstructInfoList
            )
        }

        /**
         * Used by the framework when it needs a typed array of this class; slots start as null.
         */
        override fun newArray(size: Int): Array<RiskReportConstructNewDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order defines the wire layout that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(targetNo)
        parcel.writeString(fisrtFloorHei)
        parcel.writeString(undergroundType)
        parcel.writeString(underAssetsFlag)
        parcel.writeString(underAssetsProperty)
        parcel.writeString(underAssetsRatio)
        parcel.writeString(pipeline)
        parcel.writeString(pipelineFlag)
        parcel.writeString(waterlineFlag)
        parcel.writeString(waterline)
        parcel.writeString(fireproofingType)
        parcel.writeString(buildingCompletedDate)
        parcel.writeString(buildingYear)
        parcel.writeString(floorHeight)
        parcel.writeString(floorHeightNum)
        parcel.writeString(fireproofingFlag)
        parcel.writeString(hiddenDanger)
        parcel.writeString(hiddenDesc)
        parcel.writeString(lightningPro)
        parcel.writeString(buildOneFiveHFlag)
        parcel.writeString(highBuildFlag)
        parcel.writeString(roofDangerFact)
        parcel.writeString(hangDanger)
        parcel.writeString(addMessage)
        // The list is written as a presence flag (0 for null, 1 for present), then the size, then
        // each element.
        if (riskReportConstructInfoList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(riskReportConstructInfoList!!.size)
            riskReportConstructInfoList!!.forEach {
                // The caller's flags are passed on to each nested entry.
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
