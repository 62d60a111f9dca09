/*
 * Holds one occupational-hazard risk report record, with free-text fields, flags, two lists of
 * equipment and material entries and a closing note, and lets Android pass it between components
 * as a Parcelable. The three parts work as one protocol: writeToParcel flattens the fields in a
 * fixed order, the Parcel constructor reads them back in exactly that order, and CREATOR rebuilds
 * an instance by calling that constructor. Adding, removing or reordering a field means changing
 * both sides the same way, or every later value is read into the wrong slot.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Every string field defaults to an empty string but may also hold null; the equipment list may be
 * null, while the material list is never null.
 */
data class RiskReportOccupationNewDTO(
        // 风险文件号
        var riskFileNo: String? = "",
        // 标的编号
        var targetNo: String? = "",
        // 工艺和生产流程
        var productProcess: String? = "",
        // 可燃液体和粉尘占比
        var combustibleRatio: String? = "",
        // 可燃液体是否有爆炸可能
        var flaLiquidFlag: String? = "",
        // 可燃液体生产工序区域
        var flaLiquidArea: String? = "",
        // 可燃液体生产工艺流程
        var flaLiquidPro: String? = "",
        // 可燃气体是否有爆炸可能
        var flaGasFlag: String? = "",
        // 可燃气体生产加工区域
        var flaGasArea: String? = "",
        // 可燃气体生产加工流程
        var flaGasPro: String? = "",
        // 易爆尘灰是否有爆炸可能
        var expDustFlag: String? = "",
        // 易爆尘灰生产加工区域
        var expDustArea: String? = "",
        // 易爆尘灰生产加工流程
        var expDustPro: String? = "",
        // 动火作业是否可能
        var hotWorkFlag: String? = "",
        // 动火作业部位
        var hotWorkArea: String? = "",
        // 动火作业工艺流程（有无要求）
        var hotWorkPro: String? = "",
        // 洁净厂房是否有
        var cleanRoomFlag: String? = "",
        // 洁净厂房部位
        var cleanRoomArea: String? = "",
        // 洁净厂房要求
        var cleanRoomPro: String? = "",
        // 电器设备元件生产是否有
        var eleProcessFlag: String? = "",
        // 电器设备元件生产部位
        var eleProcessArea: String? = "",
        // 电器设备元件生产要求
        var eleProcessPro: String? = "",
        // 是否有高温和预热
        var highTemPreFlag: String? = "",
        // 高温和预热热处理历史
        var highTemPreHistory: String? = "",
        // 高温和预热热处理年限
        var highTemPreYear: String? = "",
        // 高温和预热热处理是否检查
        var highTemPreCheck: String? = "",
        // 高温和预热热处理要求
        var highTemPrePro: String? = "",
        // 现场环境情况
        var siteEnvironment: String? = "",
        // 设备泄漏情况
        var equipmentLeak: String? = "",
        // 有管线走向（套管等、管委会特定要求）
        var linePro: String? = "",
        // 企业管线布置情况
        var lineLayout: String? = "",
        // 企业管线年限
        var lineYear: String? = "",
        // 是否有高压气体管道
        var highVoltFlag: String? = "",
        // 有防护服
        var riotGearFlag: String? = "",
        // 是否能穿戴使用
        var riotGearUseFlag: String? = "",
        // 敷设方式
        var layingMode: String? = "",
        // 主要职业病危害性
        var mainOccupationNature: String? = "",
        // 负责岗位及人数
        var chargePosition: String? = "",
        // 生活用电是否有独立计量电表
        var lifeEleFlag: String? = "",
        // 常用设备表
        var reportProductEquipList: MutableList<RiskReportProductEquipDTO>?= arrayListOf(),
        // 原辅材料及其毒物组分
        var reportMaterialList: MutableList<RiskReportMaterialDTO> = mutableListOf(),
        // 其他注意事项
        var addMessage: String? = ""
) : Parcelable {
    // Reads the same layout that writeToParcel produces. First come the 39 strings in declaration
    // order, then the optional equipment list and the material list, and finally addMessage. A
    // string that was written as null comes back as null.
    constructor(parcel: Parcel) : this(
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
            // presence flag, then size, then each element as Serializable
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                // Kotlin evaluates MutableList(size) before running the element lambda, so the
                // size int is read right after the presence flag and before any element. The cast
                // works because writeSerializable only accepts Serializable values, so each
                // element was written as the same DTO type it is read back as.
                parcel.readSerializable() as RiskReportProductEquipDTO
            },
            MutableList(parcel.readInt()) { parcel.readSerializable() as RiskReportMaterialDTO },
            parcel.readString()) {
    }

    // The write order here is the contract the Parcel constructor depends on. Nullable strings can
    // be written directly because writeString accepts null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(targetNo)
        parcel.writeString(productProcess)
        parcel.writeString(combustibleRatio)
        parcel.writeString(flaLiquidFlag)
        parcel.writeString(flaLiquidArea)
        parcel.writeString(flaLiquidPro)
        parcel.writeString(flaGasFlag)
        parcel.writeString(flaGasArea)
        parcel.writeString(flaGasPro)
        parcel.writeString(expDustFlag)
        parcel.writeString(expDustArea)
        parcel.writeString(expDustPro)
        parcel.writeString(hotWorkFlag)
        parcel.writeString(hotWorkArea)
        parcel.writeString(hotWorkPro)
        parcel.writeString(cleanRoomFlag)
        parcel.writeString(cleanRoomArea)
        parcel.writeString(cleanRoomPro)
        parcel.writeString(eleProcessFlag)
        parcel.writeString(eleProcessArea)
        parcel.writeString(eleProcessPro)
        parcel.writeString(highTemPreFlag)
        parcel.writeString(highTemPreHistory)
        parcel.writeString(highTemPreYear)
        parcel.writeString(highTemPreCheck)
        parcel.writeString(highTemPrePro)
        parcel.writeString(siteEnvironment)
        parcel.writeString(equipmentLeak)
        parcel.writeString(linePro)
        parcel.writeString(lineLayout)
        parcel.writeString(lineYear)
        parcel.writeString(highVoltFlag)
        parcel.writeString(riotGearFlag)
        parcel.writeString(riotGearUseFlag)
        parcel.writeString(layingMode)
        parcel.writeString(mainOccupationNature)
        parcel.writeString(chargePosition)
        parcel.writeString(lifeEleFlag)
        // Copying the var property into a local val lets Kotlin smart-cast it to non-null. It also
        // means the size and the items all come from the same list reference.
        val productEquipList = reportProductEquipList
        if (productEquipList == null) {
            // A 0 flag tells the reader to rebuild null, so null and an empty list stay distinct
            // after the round trip. An empty list is written as 1 followed by 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count has to come before the elements, because the reader sizes the new list
            // from it before reading any item. For example, three items produce 1, 3 and then
            // three serialized objects.
            parcel.writeInt(productEquipList.size)
            for (item in productEquipList) {
                parcel.writeSerializable(item)
            }
        }
        // No presence flag is written here because this list is non-null. Two materials, for
        // instance, are written as 2 followed by two serialized objects, and the reader reads that
        // int directly as the size.
        parcel.writeInt(reportMaterialList.size)
        for (item in reportMaterialList) {
            parcel.writeSerializable(item)
        }
        // addMessage is written last to match the final readString call in the Parcel constructor.
        parcel.writeString(addMessage)
    }

    // Returning 0 declares that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // This field is needed for Android to be able to create new objects, individually or as arrays.
        @JvmField
        val CREATOR: Parcelable.Creator<RiskReportOccupationNewDTO> =
                object : Parcelable.Creator<RiskReportOccupationNewDTO> {

                    /**
                     * Create a new instance of the Parcelable class, instantiating it
                     * from the given Parcel whose data had previously been written by
                     * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
                     *
                     * @param source The Parcel to read the object's data from.
                     * @return Returns a new instance of the Parcelable class.
                     */
                    override fun createFromParcel(source: Parcel): RiskReportOccupationNewDTO {
                        // Delegates to the Parcel constructor, so the read order is defined in
                        // only one place.
                        return RiskReportOccupationNewDTO(source)
                    }

                    /**
                     * Create a new array of the Parcelable class.
                     *
                     * @param size Size of the array.
                     * @return Returns an array of the Parcelable class, with every entry
                     * initialized to null.
                     */
                    override fun newArray(size: Int): Array<RiskReportOccupationNewDTO?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
