/*
 * Flattens one liability risk-report record into an Android Parcel and rebuilds it, so the record
 * can travel wherever the platform accepts a Parcelable. writeToParcel emits every property as a
 * fixed sequence of strings, presence-flagged lists and a presence-flagged float.
 * CREATOR.createFromParcel reads that same sequence back in the same order, then calls the primary
 * constructor positionally. The two sides share no state and agree only on the layout, so adding,
 * removing or reordering a property means editing the writer, the reader and the constructor call
 * together. Nested WorkCode and ReportPictureInfo entries are handled by their own parcel code.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the survey answers for one report. Nearly all are nullable strings, even where the content
 * is a count, alongside lists of WorkCode entries per worker group, a list of ReportPictureInfo
 * media entries and a nullable float score. Defaults are empty strings, empty lists and 0.0f, but
 * any property can be set to null, and the parcel format keeps null distinct from empty. As a data
 * class, equality, hashCode, toString and copy are generated from these constructor properties;
 * since they are var, a mutated instance hashes differently than it did before.
 */
data class RiskReportLiabilityDTO(var riskFileNo :String? = "", //风险档案号
                                  var selectiveInsurance :String? = "", //是否选择商业保险
                                  var masteredSafetySkillsFlag :String? = "", //从业人员是否了解并掌握必要的安全生产知识和操作技能
                                  var establishOperateProcFlag :String? = "", //是否制定岗位操作规范
                                  var relationshipWithInsured :String? = "", //被保险人与公司关系
                                  var desOfRelateWithInsured :String? = "", //关联关系 关联说明
                                  var unitNameOfDispatch :String? = "", //派遣公司名称
                                  var addressOfDispatch :String? = "", //派遣公司地址
                                  var allEmployees :String? = "", //全部从业人员
                                  var ourComPlannedContractNum :String? = "", //本公司计划签多少份雇主责任险保单
                                  var field_1 :String? = "",
                                  var kindOfWorksList :MutableList<WorkCode>? = mutableListOf(), //从业人员从事工种及数量
                                  var field_2 :String? = "",
                                  var specialOperators :String? = "", //特殊工种从业人员
                                  var specialOperationList :MutableList<WorkCode>? = mutableListOf(), //特殊工种及数量
                                  var field_3 :String? = "",
                                  var specialEquipmentOperators :String? = "", //特种设备操作人员
                                  var specialEquipmentOperationsList :MutableList<WorkCode>? = mutableListOf(), //特种设备操作工种及数量
                                  var field_4 :String? = "",
                                  var ageUnderSixtyWorkers :String? = "", //6周岁-60周岁从业人员数量人
                                  var ageUnderSixtyWorkTypesList :MutableList<WorkCode>? = mutableListOf(), //6周岁-60周岁从业人员工种及数量
                                  var ageUnderSixtyHighRiskWorkers :String?= ""  , //6周岁-60周岁从业人员高风险工种数量人
                                  var field_5 :String? = "",
                                  var ageUnderSeventyWorkers :String? = "", //6周岁-70周岁从业人员数量人
                                  var ageUnderSeventyHighRiskWorkers :String? = "",  //6周岁-70周岁从业人员高风险工种数量人
                                  var ageUnderSeventyWorkTypesList :MutableList<WorkCode>? = mutableListOf(), //6周岁-70周岁从业人员工种及数量
                                  var field_6 :String? = "",
                                  var ageOverSeventyWorkers :String? = "", //超过70周岁从业人员数量人
                                  var ageOverSeventyHighRiskWorkers :String? = "", //超过70周岁从业人员高风险工种数量人
                                  var ageOverSeventyWorkTypesList : MutableList<WorkCode>? = mutableListOf(), //超过70周岁从业人员工种及数量
                                  var workersOfCategoryOne :String? = "", //工种风险等级从业人员数量 第1类人
                                  var workersOfCategoryTwo :String? = "", //工种风险等级从业人员数量 第2类人
                                  var workersOfCategoryThree :String? = "", //工种风险等级从业人员数量 第3类人
                                  var workersOfCategoryFour :String? = "", //工种风险等级从业人员数量 第4类人
                                  var workersOfCategoryFive :String? = "", //工种风险等级从业人员数量 第5类人
                                  var workersOfCategoryOverFive :String? = "", //工种风险等级从业人员数量 第5类人以上
                                  var insuredGeographicLocation :String? = "", //被保险人地理位置
                                  var insuredSurroundingRisk :String? = "", //被保险人周边风险
                                  var trafficSafe: String? = "", //交通安全
                                  var riskReportPictureList: MutableList<ReportPictureInfo>? = mutableListOf(), //风险照片或视频
                                  var workingTime :String? = "",
                                  var insuredProductName :String? = "", //保险名称
                                  var socialSecurityPaymentStatus :String? = "", //员工社保缴纳情况
                                  var laborEmploymentForms :String? = "", //用工形式
                                  var insuredSuggest :String? = "", //登录人意见
                                  var score : Float? = 0.0f

) : Parcelable {
    // Returns 0, the standard value telling the framework that the flattened content carries no
    // file descriptors; nested entries are not consulted here.
    override fun describeContents(): Int {
        return 0
    }

    // Writes properties in the exact order createFromParcel reads them. Each nullable list is
    // written as a presence int (0 for null, 1 for present), then, when present, its size and each
    // element's own record. So null writes one int, an empty list writes 1 then 0, and a list of
    // two WorkCode entries writes 1, 2, then both element records.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside this block bare writeString calls go to the parcel; the explicit parcel.writeInt
        // calls target the same object.
        with(parcel) {
            writeString(riskFileNo)
            writeString(selectiveInsurance)
            writeString(masteredSafetySkillsFlag)
            writeString(establishOperateProcFlag)
            writeString(relationshipWithInsured)
            writeString(desOfRelateWithInsured)
            writeString(unitNameOfDispatch)
            writeString(addressOfDispatch)
            writeString(allEmployees)
            writeString(ourComPlannedContractNum)
            writeString(field_1)
            // The presence flag comes first so the reader can tell a null list from an empty one
            // and knows whether a size follows.
            if (kindOfWorksList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The !! is needed because a mutable var property cannot be smart-cast after the
                // null check. The size written here is the loop count the reader uses, so it must
                // equal the number of element records that follow.
                parcel.writeInt(kindOfWorksList!!.size)
                kindOfWorksList!!.forEach {
                    // Flags are passed through unchanged. The element's writer must consume
                    // exactly what WorkCode.CREATOR reads, or every later field in this record is
                    // read from the wrong position.
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(field_2)
            writeString(specialOperators)
            if (specialOperationList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(specialOperationList!!.size)
                specialOperationList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(field_3)
            writeString(specialEquipmentOperators)
            if (specialEquipmentOperationsList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(specialEquipmentOperationsList!!.size)
                specialEquipmentOperationsList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(field_4)
            writeString(ageUnderSixtyWorkers)
            if (ageUnderSixtyWorkTypesList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ageUnderSixtyWorkTypesList!!.size)
                ageUnderSixtyWorkTypesList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // For the under-sixty group the high-risk count comes after its list, while the
            // under-seventy and over-seventy groups below write it before their lists. Each order
            // matches both the reader and the constructor, so one cannot be changed without the
            // others.
            writeString(ageUnderSixtyHighRiskWorkers)
            writeString(field_5)
            writeString(ageUnderSeventyWorkers)
            writeString(ageUnderSeventyHighRiskWorkers)
            if (ageUnderSeventyWorkTypesList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ageUnderSeventyWorkTypesList!!.size)
                ageUnderSeventyWorkTypesList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(field_6)
            writeString(ageOverSeventyWorkers)
            writeString(ageOverSeventyHighRiskWorkers)
            if (ageOverSeventyWorkTypesList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ageOverSeventyWorkTypesList!!.size)
                ageOverSeventyWorkTypesList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(workersOfCategoryOne)
            writeString(workersOfCategoryTwo)
            writeString(workersOfCategoryThree)
            writeString(workersOfCategoryFour)
            writeString(workersOfCategoryFive)
            writeString(workersOfCategoryOverFive)
            writeString(insuredGeographicLocation)
            writeString(insuredSurroundingRisk)
            writeString(trafficSafe)
            // Picture entries use the same flag, size and elements layout, but are read back with
            // ReportPictureInfo.CREATOR.
            if (riskReportPictureList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(riskReportPictureList!!.size)
                riskReportPictureList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(workingTime)
            writeString(insuredProductName)
            writeString(socialSecurityPaymentStatus)
            writeString(laborEmploymentForms)
            writeString(insuredSuggest)
            // The float is guarded by its own presence flag, so a null score writes only 0, and
            // 3.5f writes 1 followed by 3.5f. Writing the float without the flag would leave the
            // reader out of step with the stream.
            if (score == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(score!!)
            }
        }
    }

    // The companion holds the creator that the Parcelable contract requires on every implementing
    // class.
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is how the Android framework
         * locates a Parcelable's creator; without it the lookup fails when the object is
         * unparcelled.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskReportLiabilityDTO> {
            // Reads values in writer order into locals, then builds the object in one call. A
            // readInt of 0 for any list or for the score marks null; otherwise a size or a float
            // follows. Strings come back null exactly where null was written, so a record holding
            // default values round-trips as empty strings and empty lists, not nulls.
            override fun createFromParcel(parcel: Parcel): RiskReportLiabilityDTO {
                val riskFileNo = parcel.readString()
                val selectiveInsurance = parcel.readString()
                val masteredSafetySkillsFlag = parcel.readString()
                val establishOperateProcFlag = parcel.readString()
                val relationshipWithInsured = parcel.readString()
                val desOfRelateWithInsured = parcel.readString()
                val unitNameOfDispatch = parcel.readString()
                val addressOfDispatch = parcel.readString()
                val allEmployees = parcel.readString()
                val ourComPlannedContractNum = parcel.readString()
                val field_1 = parcel.readString()
                // True when the writer stored null. The name means the list was null, not that the
                // int read was a null value.
                val isNull = parcel.readInt() == 0
                val list : MutableList<WorkCode>? = if (isNull) {
                    null
                } else {
                    // This is the size the writer stored, so a list written empty reads back as an
                    // empty list rather than null.
                    val readInt = parcel.readInt()
                    val readList = mutableListOf<WorkCode>()
                    repeat(readInt) {
                        // Each element consumes its own bytes, so elements must be read one at a
                        // time and in sequence.
                        readList.add(WorkCode.CREATOR.createFromParcel(parcel))
                    }
                    readList
                }
                val field_2 = parcel.readString()
                val specialOperators = parcel.readString()
                val isNull1 = parcel.readInt() == 0
                val specialOperationList : MutableList<WorkCode>?= if (isNull1) {
                    null
                } else {
                    val readInt = parcel.readInt()
                    val readList = mutableListOf<WorkCode>()
                    repeat(readInt) {
                        readList.add(WorkCode.CREATOR.createFromParcel(parcel))
                    }
                    readList
                }
                val field_3 = parcel.readString()
                val specialEquipmentOperators = parcel.readString()
                val isNull2 = parcel.readInt() == 0
                val specialEquipmentOperationsList : MutableList<WorkCode>?= if (isNull2) {
                    null
                } else {
                    val readInt = parcel.readInt()
                    val readList = mutableListOf<WorkCode>()
                    repeat(readInt) {
                        readList.add(WorkCode.CREATOR.createFromParcel(parcel))
                    }
                    readList
                }
                val field_4 = parcel.readString()
                val ageUnderSixtyWorkers = parcel.readString()
                val isNull3 =parcel.readInt() == 0
                val ageUnderSixtyWorkTypesList  : MutableList<WorkCode>?= if (isNull3) {
                    null
                } else {
                    val readInt = parcel.readInt()
                    val readList = mutableListOf<WorkCode>()
                    repeat(readInt) {
                        readList.add(WorkCode.CREATOR.createFromParcel(parcel))
                    }
                    readList
                }
                // Read after the under-sixty list to mirror the writer's order.
                val ageUnderSixtyHighRiskWorkers = parcel.readString()
                val field_5 = parcel.readString()
                val ageUnderSeventyWorkers = parcel.readString()
                // For the under-seventy group the high-risk count is read before the list,
                // matching the writer.
                val ageUnderSeventyHighRiskWorkers = parcel.readString()
                val isNull4 =parcel.readInt() == 0
                val ageUnderSeventyWorkTypesList  : MutableList<WorkCode>? = if (isNull4) {
                    null
                } else {
                    val readInt = parcel.readInt()
                    val readList = mutableListOf<WorkCode>()
                    repeat(readInt) {
                        readList.add(WorkCode.CREATOR.createFromParcel(parcel))
                    }
                    readList
                }
                val field_6 = parcel.readString()
                val ageOverSeventyWorkers = parcel.readString()
                val ageOverSeventyHighRiskWorkers = parcel.readString()
                val isNull5 = parcel.readInt() == 0
                val ageOverSeventyWorkTypesList : MutableList<WorkCode>? = if (isNull5) {
                    null
                } else {
                    val readInt = parcel.readInt()
                    val readList = mutableListOf<WorkCode>()
                    repeat(readInt) {
                        readList.add(WorkCode.CREATOR.createFromParcel(parcel))
                    }
                    readList
                }
                val workersOfCategoryOne = parcel.readString()
                val workersOfCategoryTwo = parcel.readString()
                val workersOfCategoryThree = parcel.readString()
                val workersOfCategoryFour = parcel.readString()
                val workersOfCategoryFive = parcel.readString()
                val workersOfCategoryOverFive = parcel.readString()
                val insuredGeographicLocation = parcel.readString()
                val insuredSurroundingRisk = parcel.readString()
                val trafficSafe = parcel.readString()
                // This is the picture list flag; presence and size are handled the same way as for
                // the WorkCode lists.
                val isNull6=  parcel.readInt() == 0
                val riskReportPictureList : MutableList<ReportPictureInfo>? = if (isNull6) {
                    null
                } else {
                    val readInt = parcel.readInt()
                    val readList = mutableListOf<ReportPictureInfo>()
                    repeat(readInt) {
                        readList.add(ReportPictureInfo.CREATOR.createFromParcel(parcel))
                    }
                    readList
                }
                val workingTime = parcel.readString()
                val insuredProductName = parcel.readString()
                val socialSecurityPaymentStatus = parcel.readString()
                val laborEmploymentForms = parcel.readString()
                val insuredSuggest = parcel.readString()
                // Score flag: 0 gives a null score, and any other value means a float follows.
                val isScoreNull = parcel.readInt() == 0
                val score = if (isScoreNull) {
                    null
                } else {
                    parcel.readFloat()
                }

                // Arguments are positional and many share the String type, so a swap would still
                // compile and silently store values in the wrong properties. The order follows the
                // constructor declaration, and the local list becomes kindOfWorksList.
                return RiskReportLiabilityDTO(
                    riskFileNo,
                    selectiveInsurance,
                    masteredSafetySkillsFlag,
                    establishOperateProcFlag,
                    relationshipWithInsured,
                    desOfRelateWithInsured,
                    unitNameOfDispatch,
                    addressOfDispatch,
                    allEmployees,
                    ourComPlannedContractNum,
                    field_1,
                    list,
                    field_2,
                    specialOperators,
                    specialOperationList,
                    field_3,
                    specialEquipmentOperators,
                    specialEquipmentOperationsList,
                    field_4,
                    ageUnderSixtyWorkers,
                    ageUnderSixtyWorkTypesList,
                    ageUnderSixtyHighRiskWorkers,
                    field_5,
                    ageUnderSeventyWorkers,
                    ageUnderSeventyHighRiskWorkers,
                    ageUnderSeventyWorkTypesList,
                    field_6,
                    ageOverSeventyWorkers,
                    ageOverSeventyHighRiskWorkers,
                    ageOverSeventyWorkTypesList,
                    workersOfCategoryOne,
                    workersOfCategoryTwo,
                    workersOfCategoryThree,
                    workersOfCategoryFour,
                    workersOfCategoryFive,
                    workersOfCategoryOverFive,
                    insuredGeographicLocation,
                    insuredSurroundingRisk,
                    trafficSafe,
                    riskReportPictureList,
                    workingTime,
                    insuredProductName,
                    socialSecurityPaymentStatus,
                    laborEmploymentForms,
                    insuredSuggest,
                    score
                )
            }

            // Used by the framework when unparcelling arrays of this type; every slot starts null
            // and is filled by the caller.
            override fun newArray(size: Int): Array<RiskReportLiabilityDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
