/*
 * Holds the answers of a group accident insurance risk-report query (head counts, safety flags,
 * work-type codes by age band, location, optional industry sub-reports and pictures) and lets
 * Android carry them between components inside a Parcel. writeToParcel flattens the fields in
 * declaration order. The secondary constructor reads them back in that same order and passes them
 * by position to the primary constructor, and CREATOR sends framework unmarshalling to that
 * constructor. Each nullable list or nested object is preceded by an int presence flag, and each
 * list also by its size. The two halves share only the Parcel's read/write position, so any field
 * added, removed or reordered must change identically in both, or every later value is read from
 * the wrong offset.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 团体意外险附加险风险报告，查询接口
 */
data class RiskReportGroupAccidentQueryDTO(
    //风险编号
    var riskFileNo: String? = "",
    //员工总数
    var allEmployees: String? = "",
    //我司计划签订合同数
    var ourComPlannedContractNum: String? = "",
    //选择性险种
    var selectiveInsurance: String? = "",
    //是否有管理人员掌握安全生产相关知识和技术
    var masteredSafetySkillsFlag: String? = "",
    //一年内培训次数
    var safetyTrainingTimes: String? = "",
    var establishOperateProcFlag: String? = "",
    //3年死亡人数
    var deathTollThreeYears: String? = "",
    //一年死亡人数
    var deathTollOneYears: String? = "",
    //工伤保险人数
    var injuryInsuranceNum: String? = "",
    //医疗保险人数
    var medicalInsuranceNum: String? = "",
    //机构安全生产管理体系
    var safetyProductionFlag: String? = "",
    //与被保险人的关系
    var relationshipWithInsured: String? = "",
    //与被保险人的关系描述
    var desOfRelateWithInsured: String? = "",
    //名称
    var unitNameOfDispatch: String? = "",
    //地址
    var addressOfDispatch: String? = "",
    //纬度
    var latitude: String? = "",
    //经度
    var longtitude: String? = "",
    //主要工种（两位编码）
    var kindOfWork: String? = "",
    //主要工种列表
    var kindOfWorksList: MutableList<WorkCode>? = ArrayList(),
    //从事主要工种list
    var kindOfWorkList: MutableList<WorkCode>? = ArrayList(),
    //特殊外工工种（两位编码）
    var specialOperators: String? = "",
    //特殊外工描述（中文描述）
    var specialOperations: String? = "",
    //特殊外工描述列表list
    var specialOperationList: MutableList<WorkCode>? = ArrayList(),
    //特殊外工描述列表list
    var specialOperationsList: MutableList<WorkCode>? = ArrayList(),
    //特种设备工工种（两位编码）
    var specialEquipmentOperators: String? = "",
    //特种设备工描述（中文描述）
    var specialEquipmentOperation: String? = "",
    //特种设备工描述列表list
    var specialEquipmentOperationsList: MutableList<WorkCode>? = ArrayList(),
    //特种设备工描述列表list
    var specialEquipmentOperationList: MutableList<WorkCode>? = ArrayList(),
    //是否具备相应操作场所人员资格要求
    var operateQualificationFlag: String? = "",
    //员工工时
    var workingTime: String? = "",
    //60岁以下工种
    var ageUnderSixtyWorkers: String? = "",
    //60岁以下工种（两位编码）
    var ageUnderSixtyWorkType: String? = "",
    //60岁以下工种列表list
    //工种（两位编码，两位中文描述）
    var ageUnderSixtyWorkTypesList: MutableList<WorkCode>? = ArrayList(),
    //60岁以下工种列表list
    var ageUnderSixtyWorkTypeList: MutableList<WorkCode>? = ArrayList(),
    //60岁以下高风险工种
    var ageUnderSixtyHighRiskWorkers: String? = "",
    //70岁以下工种
    var ageUnderSeventyWorkers: String? = "",
    //70岁以下工种（两位编码）
    var ageUnderSeventyWorkType: String? = "",
    //70岁以下工种列表list
    //工种（两位编码，两位中文描述）
    var ageUnderSeventyWorkTypesList: MutableList<WorkCode>? = ArrayList(),
    //70岁以下工种列表list
    var ageUnderSeventyWorkTypeList: MutableList<WorkCode>? = ArrayList(),
    //70岁以下高风险工种
    var ageUnderSeventyHighRiskWorkers: String? = "",
    //70岁以上工种
    var ageOverSeventyWorkers: String? = "",
    //70岁以上工种（两位编码）
    var ageOverSeventyWorkType: String? = "",
    //70岁以上工种列表list
    //工种（两位编码，两位中文描述）
    var ageOverSeventyWorkTypesList: MutableList<WorkCode>? = ArrayList(),
    //70岁以上工种列表list
    var ageOverSeventyWorkTypeList: MutableList<WorkCode>? = ArrayList(),
    //70岁以上高风险工种
    var ageOverSeventyHighRiskWorkers: String? = "",
    //一类人数
    var workersOfCategoryOne: String? = "",
    //二类人数
    var workersOfCategoryTwo: String? = "",
    //三类人数
    var workersOfCategoryThree: String? = "",
    //四类人数
    var workersOfCategoryFour: String? = "",
    //五类人数
    var workersOfCategoryFive: String? = "",
    //五类以上人数
    var workersOfCategoryOverFive: String? = "",
    //企业地理位置评估
    var insuredGeographicLocation: String? = "",
    //企业周边风险评估
    var insuredSurroundingRisk: String? = "",
    //“投保企业的行业”选择为以下行业时
    var relatedIndustryList: MutableList<String>? = null,
    //水泥生产加工行业
    var cementReportDTO: RiskReportCementQueryDTO? = null,
    //钢铁冶炼行业
    var steelIndustryDTO: RiskReportSteelIndustryQueryDTO? = null,
    //木材加工行业
    var woodFurnitureIndustryDTO: RiskReportWoodFurnitureIndustryQueryDTO? = null,
    //铁制品加工行业
    var ironworksIndustryDTO: RiskReportIronworksIndustryQueryDTO? = null,
    //烟花爆竹生产加工
    var explosiveIndustryDTO: RiskReportExplosiveIndustryQueryDTO? = null,

    var riskReportPictureList: MutableList<ReportPictureInfo>? = ArrayList(),
) : Parcelable {

    // Arguments are positional, so their sequence must mirror both the primary constructor's
    // parameter list and the write order in writeToParcel. The first nineteen readString calls
    // fill riskFileNo through kindOfWork. A string written as null comes back as null rather than
    // the "" default, because the defaults only apply when an argument is omitted, and here every
    // argument is supplied.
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
        if (parcel.readInt() != 0) {
            // The flag just read was nonzero, so a size follows and then that many WorkCode
            // bodies. For example, a stream of 1, 2, body, body yields a two-element list. A
            // stream of 1, 0 yields an empty list, not null. A stream of 0 alone yields null and
            // consumes no size.
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                // Each WorkCode consumes exactly what its own writeToParcel produced. This keeps
                // the cursor aligned for the next element and for every field after the list.
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            // This second block fills kindOfWorkList, the counterpart of kindOfWorksList. The two
            // are separate lists that are written one after the other, so their order here must
            // stay the same as on the write side.
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // This block fills specialOperationList, and the next block fills
            // specialOperationsList. Both follow the specialOperators and specialOperations
            // strings, matching the write side.
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // This block and the one after it restore specialEquipmentOperationsList and then
            // specialEquipmentOperationList. The plural name comes first here, which is the
            // reverse of the special-operation pair above.
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // This block starts the age-band lists, which always come as a plural-named list then
            // a singular-named one. Between the bands come three strings: the band's high-risk
            // value, then the next band's workers and work-type values.
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // This is the last age band (over seventy). It is followed by nine strings (the
            // high-risk value, six worker-category counts, the geographic value and the
            // surrounding-risk value) and then the relatedIndustryList string list.
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = mutableListOf<WorkCode>()
            repeat(size) {
                list.add(WorkCode.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),

        if (parcel.readInt() != 0) {
            // Each nested industry report has only a presence flag and no size. Its body is
            // decoded by that type's own creator only when the flag is nonzero, so a null report
            // costs one int.
            RiskReportCementQueryDTO.CREATOR.createFromParcel(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            RiskReportSteelIndustryQueryDTO.CREATOR.createFromParcel(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            RiskReportWoodFurnitureIndustryQueryDTO.CREATOR.createFromParcel(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            // parcelableCreator looks up the CREATOR of RiskReportIronworksIndustryQueryDTO at
            // runtime instead of naming it directly. The bytes consumed are still whatever that
            // type's writeToParcel produced.
            parcelableCreator<RiskReportIronworksIndustryQueryDTO>().createFromParcel(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            RiskReportExplosiveIndustryQueryDTO.CREATOR.createFromParcel(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            // Pictures use the same flag, size and body layout as the WorkCode lists. Because this
            // is the final field, any earlier misalignment surfaces here as a bad size or a failed
            // ReportPictureInfo read.
            val size = parcel.readInt()
            val list = mutableListOf<ReportPictureInfo>()
            repeat(size) {
                list.add(ReportPictureInfo.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
    ) {
    }

    // Writes every field in the exact order the Parcel constructor reads them. flags is passed
    // unchanged to each nested writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(allEmployees)
        parcel.writeString(ourComPlannedContractNum)
        parcel.writeString(selectiveInsurance)
        parcel.writeString(masteredSafetySkillsFlag)
        parcel.writeString(safetyTrainingTimes)
        parcel.writeString(establishOperateProcFlag)
        parcel.writeString(deathTollThreeYears)
        parcel.writeString(deathTollOneYears)
        parcel.writeString(injuryInsuranceNum)
        parcel.writeString(medicalInsuranceNum)
        parcel.writeString(safetyProductionFlag)
        parcel.writeString(relationshipWithInsured)
        parcel.writeString(desOfRelateWithInsured)
        parcel.writeString(unitNameOfDispatch)
        parcel.writeString(addressOfDispatch)
        parcel.writeString(latitude)
        parcel.writeString(longtitude)
        parcel.writeString(kindOfWork)
        // A non-null list writes 1, its size, then each element. A null list falls through the
        // elvis operator and writes only 0. The writeInt inside let returns Unit, which is
        // non-null, so the 0 branch runs only when the list itself is null.
        kindOfWorksList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { kindOfWorks ->
                kindOfWorks.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        kindOfWorkList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { kindOfWork ->
                kindOfWork.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // These two strings sit between the kind-of-work lists and the special-operation lists, so
        // they must stay in this slot on both sides.
        parcel.writeString(specialOperators)
        parcel.writeString(specialOperations)
        specialOperationList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { specialOperation ->
                specialOperation.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        specialOperationsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { specialOperations ->
                specialOperations.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(specialEquipmentOperators)
        parcel.writeString(specialEquipmentOperation)
        specialEquipmentOperationsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { specialEquipmentOperations ->
                specialEquipmentOperations.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        specialEquipmentOperationList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { specialEquipmentOperation ->
                specialEquipmentOperation.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(operateQualificationFlag)
        parcel.writeString(workingTime)
        parcel.writeString(ageUnderSixtyWorkers)
        parcel.writeString(ageUnderSixtyWorkType)
        // Each age band writes its plural-named list before its singular-named one. The
        // constructor's repeated blocks are filled in that same plural-then-singular order.
        ageUnderSixtyWorkTypesList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { ageUnderSixtyWorkTypes ->
                ageUnderSixtyWorkTypes.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        ageUnderSixtyWorkTypeList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { ageUnderSixtyWorkType ->
                ageUnderSixtyWorkType.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(ageUnderSixtyHighRiskWorkers)
        parcel.writeString(ageUnderSeventyWorkers)
        parcel.writeString(ageUnderSeventyWorkType)
        ageUnderSeventyWorkTypesList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { ageUnderSeventyWorkTypes ->
                ageUnderSeventyWorkTypes.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        ageUnderSeventyWorkTypeList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { ageUnderSeventyWorkType ->
                ageUnderSeventyWorkType.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(ageUnderSeventyHighRiskWorkers)
        parcel.writeString(ageOverSeventyWorkers)
        parcel.writeString(ageOverSeventyWorkType)
        ageOverSeventyWorkTypesList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { ageOverSeventyWorkTypes ->
                ageOverSeventyWorkTypes.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        ageOverSeventyWorkTypeList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { ageOverSeventyWorkType ->
                ageOverSeventyWorkType.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(ageOverSeventyHighRiskWorkers)
        // The six worker-category counts are plain strings, so null and "" both survive the round
        // trip as they were.
        parcel.writeString(workersOfCategoryOne)
        parcel.writeString(workersOfCategoryTwo)
        parcel.writeString(workersOfCategoryThree)
        parcel.writeString(workersOfCategoryFour)
        parcel.writeString(workersOfCategoryFive)
        parcel.writeString(workersOfCategoryOverFive)
        parcel.writeString(insuredGeographicLocation)
        parcel.writeString(insuredSurroundingRisk)
        // writeStringList has its own null marker, unlike the hand-written lists.
        // createStringArrayList on the read side turns that marker back into null, so no extra
        // flag is written here.
        parcel.writeStringList(relatedIndustryList)

        // Each industry report gets a 1 followed by its own serialized form, or just 0 when it is
        // absent. The five reports are written in the fixed order cement, steel, wood furniture,
        // ironworks, explosive.
        cementReportDTO?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        steelIndustryDTO?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        woodFurnitureIndustryDTO?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        ironworksIndustryDTO?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        explosiveIndustryDTO?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The picture list is last. The same elvis pattern writes 0 for null, or 1, the size and
        // each ReportPictureInfo otherwise.
        riskReportPictureList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { picture ->
                picture.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    // Returns 0 without combining the describeContents results of the nested WorkCode, report or
    // picture objects.
    override fun describeContents(): Int {
        return 0
    }

    // The Android framework finds this companion by the name CREATOR when rebuilding the object
    // from a Parcel. It simply delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<RiskReportGroupAccidentQueryDTO> {
        override fun createFromParcel(parcel: Parcel): RiskReportGroupAccidentQueryDTO {
            return RiskReportGroupAccidentQueryDTO(parcel)
        }

        /**
         * Supplies a typed array of the requested length with every slot null, which the framework
         * fills when it unmarshals arrays of this type.
         */
        override fun newArray(size: Int): Array<RiskReportGroupAccidentQueryDTO?> {
            return arrayOfNulls(size)
        }
    }
}
