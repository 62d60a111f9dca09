/*
 * Carries a risk report request between Android components as a Parcelable, combining base,
 * company, target, coverage-code and insurance-line sub-DTOs. writeToParcel and createFromParcel
 * must handle the fields in exactly the same order, because nothing in the parcel marks where one
 * field ends and the next begins. Nullable parts are preceded by a 0/1 presence flag, and lists
 * also carry a size, so the reader knows what comes next.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

import com.dorlarex.model.data.RiskDCode
import com.dorlarex.model.dto.risk.report.request.subway.RiskReportSubwayDTO

/**
 * A new instance starts with one empty target in targetInfoList, an empty coverage-code list and
 * no subway info.
 */
data class RiskReportMainNewDTO (
        var requestType: String? = "",
        var appletsFlag : String="3",//小程序标识 正常是3
        var baseInfo: RiskReportBaseInfoDTO = RiskReportBaseInfoDTO(),
        var companyBaseInfo: RiskReportCompanyBaseInfoDTO = RiskReportCompanyBaseInfoDTO(),
        var targetInfoList: MutableList<RiskReportTargetDTO>? = mutableListOf(RiskReportTargetDTO()),
        var riskDCodeList: MutableList<RiskDCode>? = mutableListOf(),  //险别信息列表
        var employerLiabilityInsurance: RiskReportLiabilityDTO = RiskReportLiabilityDTO(),//投保雇主责任险
        var groupAccidentQueryDTO: RiskReportGroupAccidentQueryDTO = RiskReportGroupAccidentQueryDTO(),//团体意外险
        var subwayProjectInfo: RiskReportSubwayDTO? = null,//轨道交通专属信息
        var cargoInsurance: RiskReportFreightTransportDTO = RiskReportFreightTransportDTO(),//货运险专属信息
        var commonInsurance: RiskReportCommonInsuranceDTO = RiskReportCommonInsuranceDTO(),//通用险专属信息
  //工程险专属信息
        var riskReportProject: RiskReportProjectDTO = RiskReportProjectDTO()
) : Parcelable {

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each sub-DTO is written inline through its own writeToParcel rather than writeParcelable, so
     * no class name is stored and the reader must call the matching CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestType)
        parcel.writeString(appletsFlag)
        baseInfo.writeToParcel(parcel, flags)
        companyBaseInfo.writeToParcel(parcel, flags)
        // For two targets the layout is 1, 2, target0, target1, and for null it is just 0. An
        // empty list writes 1, 0 and reads back as an empty list, not null.
        if (targetInfoList == null) {
            parcel.writeInt(0) // 写入 0，表示列表为空
        } else {
            parcel.writeInt(1) // 写入 1，表示目标信息列表存在
            parcel.writeInt(targetInfoList?.size ?: 0)// 记录目标信息列表的长度

            targetInfoList?.forEach { targetInfo ->
                targetInfo.writeToParcel(parcel, flags)
            }
        }
        // Uses the same flag-then-size layout as targetInfoList, so createFromParcel can read both
        // lists the same way.
        if (riskDCodeList == null) {
            parcel.writeInt(0) // 写入 0，表示列表为空
        } else {
            parcel.writeInt(1) // 写入 1，表示列表存在
            parcel.writeInt(riskDCodeList!!.size) // 记录列表的大小
            for (riskDCode in riskDCodeList!!) {
                riskDCode.writeToParcel(parcel, flags) // 将每个 RiskDCode 对象写入 Parcel
            }
        }
        employerLiabilityInsurance.writeToParcel(parcel, flags)
        groupAccidentQueryDTO.writeToParcel(parcel, flags)
        // Handle nullable objects
        if (subwayProjectInfo == null) {
            parcel.writeInt(0) // 写入 0，表示没有对象
        } else {
            parcel.writeInt(1) // 写入 1，表示对象存在
            subwayProjectInfo?.writeToParcel(parcel, flags) // 写入 RiskReportSubwayDTO 对象
        }
        cargoInsurance.writeToParcel(parcel, flags)
        commonInsurance.writeToParcel(parcel, flags)
        riskReportProject.writeToParcel(parcel, flags)
    }


    /**
     * Android finds this companion through the CREATOR name to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportMainNewDTO> {
        override fun createFromParcel(parcel: Parcel): RiskReportMainNewDTO {

            val requestType = parcel.readString()
            // The writer always stores a non-null appletsFlag because the property type is
            // non-null. A parcel from another source with a null string here would throw at !!.
            val appletsFlag = parcel.readString()!!

            // Read objects
            val baseInfo = RiskReportBaseInfoDTO.CREATOR.createFromParcel(parcel)
            val companyBaseInfo = RiskReportCompanyBaseInfoDTO.CREATOR.createFromParcel(parcel)

            val hasTargetInfoList = parcel.readInt() != 0 // 读取标记，判断列表是否为 null

            val targetInfoList = if (hasTargetInfoList) {
                val size = parcel.readInt() // 读取列表的大小
                // MutableList(size) runs the lambda once per index in order, so each call reads
                // the next target from the stream.
                MutableList(size) {
                    RiskReportTargetDTO.CREATOR.createFromParcel(parcel) // 遍历 Parcel 对象，创建每个 RiskReportTargetDTO 对象并添加到列表中
                }
            } else {
                null // 如果标记为 0，表示列表为 null
            }
            // 根据标记读取 RiskDCode 对象数组
            val riskDCodeList = if (parcel.readInt() != 0) {
                // 读取数组中对象的数量
                val riskDCodeListSize = parcel.readInt()

                // 创建 MutableList 并将其填充为 RiskDCode 对象
                MutableList(riskDCodeListSize) {
                    RiskDCode.CREATOR.createFromParcel(parcel) // 从 Parcel 中读取每个 RiskDCode 对象
                }
            } else {
                null // 标记为 0，表示列表为空
            }
            val employerLiabilityInsurance = RiskReportLiabilityDTO.CREATOR.createFromParcel(parcel)
            val groupAccidentQueryDTO = RiskReportGroupAccidentQueryDTO.CREATOR.createFromParcel(parcel)
            // Read nullable object
            val subwayProjectInfo = if (parcel.readInt() != 0) {
                RiskReportSubwayDTO.CREATOR.createFromParcel(parcel)
            } else null
            val cargoInsurance = RiskReportFreightTransportDTO.CREATOR.createFromParcel(parcel)
            val commonInsurance = RiskReportCommonInsuranceDTO.CREATOR.createFromParcel(parcel)
            // The remaining three non-null sub-DTOs are read last, matching the end of
            // writeToParcel.
            val riskReportProject = RiskReportProjectDTO.CREATOR.createFromParcel(parcel)

            // Instantiate the object
            return RiskReportMainNewDTO(requestType, appletsFlag,baseInfo, companyBaseInfo, targetInfoList, riskDCodeList, employerLiabilityInsurance, groupAccidentQueryDTO, subwayProjectInfo, cargoInsurance, commonInsurance, riskReportProject)
        }

        /**
         * Returns an array of the requested length with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<RiskReportMainNewDTO?> {
            return arrayOfNulls(size)
        }
    }
}
