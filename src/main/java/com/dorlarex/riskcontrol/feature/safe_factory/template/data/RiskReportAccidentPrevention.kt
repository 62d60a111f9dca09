/*
 * Holds one risk report as mutable nullable fields. Moshi fills it from JSON, and it moves between
 * Android components as a Parcelable. writeToParcel flattens the report into a Parcel in
 * constructor-parameter order, and CREATOR.createFromParcel reads that same sequence back into the
 * positional constructor, so the two methods define one wire layout that must change together.
 * Nullable numbers, nested objects and lists are preceded by an int flag, 0 for null and 1 for
 * present, and lists also carry their size before the items. The nested RiskFactoryMajorDanger and
 * RiskReportPicture types, and their ID types, use the same scheme and are written inline into the
 * parent's parcel.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.model.response.question.QuestionResponseModel
import com.dorlarex.model.response.report.EmergencyPlanModel
import com.dorlarex.model.response.risk.EvaluateTypeModel
import com.dorlarex.model.response.risk.RiskAssessmentModel
import com.squareup.moshi.JsonClass

/**
 * Moshi builds a code-gen adapter for this constructor, so a JSON key that is absent leaves
 * staffCode and ext1 at their "" defaults, while every other parameter has no default. The Parcel
 * reader passes every argument explicitly, so those defaults never apply after unparcelling.
 */
@JsonClass(generateAdapter = true)
data class RiskReportAccidentPrevention(
    /** 报告模板 */
    var reportModel: String?,
    /** 项目名称 */
    var projectName: String?,
    /** 被保险人类别 */
    var insuredType: String?,
    /** 被保险人名称(中文) */
    var insuredName: String?,
    /** 被保险企业名称 */
    var companyName: String?,
    /** 企业地址 */
    var companyAddress: String?,
    /** 被保企业证件类型 */
    var certificateType: String?,
    /** 被保企业营业执照号码 */
    var certificateNumber: String?,
    /** 保单号码 */
    var policyNo: String?,
    /** 服务单号 */
    var serviceOrder: String?,
    /** 品种 */
    var riskType: String?,
    /** 形式 */
    var serviceForm: String?,
    /** 机构中文名称 */
    var agencyComCodeCName: String?,
    /** 机构代码 */
    var agencyComCode: String?,
    /** 机构联系人 */
    var agencyLinkedName: String?,
    /** 机构联系人电话 */
    var agencyLinkedPhone: String?,
    /** 委托企业联系人 */
    var linkedName: String?,
    /** 委托企业联系人电话 */
    var linkedPhone: String?,
    /** 被保险人联系人 */
    var insuredLinkedName: String?,
    /** 被保险人联系人电话 */
    var insuredLinkedPhone: String?,
    /** 行业类别1级 */
    var industryNameFirst: String?,
    /** 行业类别2级 */
    var industryNameSecond: String?,
    /** 开始日期 */
    var projectStartDate: String?,
    /** 人员编码 */
    var staffCode: String? = "",
    /** 人员姓名 */
    var staffName: String?,
    /** 证件类型 */
    var staffCertificateType: String?,
    /** 证件号 */
    var staffCertificateNumber: String?,
    /** 电话 */
    var staffLinkedPhone: String?,
    /** 工种 */
    var staffJobTitle: String?,
    /** 工作内容 */
    var serviceDetail: String?,
    /** 服务过程与效果 */
    var serviceProcess: String?,
    /** 产生的结果 */
    var serviceResult: String?,
    /** 排查隐患信息 */
    var dangerInfo: String?,
    /** 风险减量措施及实施过程 */
    var dangerImplementation: String?,
    /** 负责人 */
    var principalLinkedName: String?,
    /** 负责人电话 */
    var principalLinkedPhone: String?,
    /** 结束日期 */
    var projectEndDate: String?,
    /** 实际费用 */
    var projectActualExpend: Double?,
    /** 合同 */
    var projectContract: String?,
    /** 缴费证明 */
    var projectPayment: String?,
    /** 履职标准 */
    var servedWorkDegree: Int?,
    /** 总体满意度 */
    var serviceSatisfaction: Int?,
    /** 是否有核保要求 */
    var underwriteFlag: String?,
    /** 核保提交机构 */
    var underwriteComCode: String?,
    /** 核保日期 */
    var underwriteDate: String?,
    /** 核保人员编码 */
    var underwriteCode: String?,
    /** 核保人员姓名 */
    var underwriteName: String?,
    /** 分数 */
    var score: String?,
    /** 所属机构 */
    var comCode: String?,
    /** 登记号 */
    var registrationNumber: String?,
    /** 三代号 */
    var thirdNumber: String?,
    /** 扩展字段1 */
    var ext1: String? = "",
    /** 扩展字段2 */
    var ext2: String?,
    /** 扩展字段3 */
    var ext3: String?,
    /** 最早插入时间 */
    var insertTimeForHis: String?,
    /** 最后修改时间 */
    var operateTimeForHis: String?,
    /** 响应时长得分 */
    var workReponseScore: Int?,
    /** 响应时长得分 */
    var respondScore: Int?,
    /** 安全分数 */
    var securityScore: String?,
    /** 安全等级 */
    var securityLevel: String?,
    /** 问题列表 */
    var questionList: List<QuestionResponseModel>?,
    /** 风险评估*/
    var safetyRiskList: List<RiskAssessmentModel>?,
    /** 应急预案 */
    var emergencyPlanList: List<EmergencyPlanModel>?,
    /** 服务内容 */
    var serviceContent: String?,
    /** 其他形式 */
    var otherServiceForm: String?,
    /** 满意度评价 */
    var evaluateTypeList: List<EvaluateTypeModel>?,
    var target: String?,
    /** 主键 */
    var riskFileNo: String?,
    /** 发送状态 */
    var sendFlag: String?,
    /** 图片列表 */
    var riskReportPictureList: List<RiskReportPicture>?,
    /** 重大危险源 */
    var riskFactoryMajorDangerList: List<RiskFactoryMajorDanger>?,
    /** 费用设置详情 */
    var feeSettingDetails: FeeSettingDetails?,
    /** 团队人员编码 */
    var staffCodeList: List<String>?,
    /** 团队人员 */
    var staffList: String?,
) : Parcelable {

    // One major-danger entry of the report. Its parcel layout is seven strings, then a presence
    // flag with an optional inline ID, then four more strings, and createFromParcel below must
    // consume them in exactly that order.
    data class RiskFactoryMajorDanger(
        /** 危险描述 */
        var dangerDesc: String?,
        /** 扩展字段1 */
        var extendedFieldOne: String?,
        /** 扩展字段3 */
        var extendedFieldThree: String?,
        /** 扩展字段2 */
        var extendedFieldTwo: String?,
        /** 一级类型编码 */
        var firstCategoryCode: String?,
        /** 一级类型 */
        var firstCategoryName: String?,
        /** 一级类型编号 */
        var firstCategoryValue: String?,
        /** 识别编号 */
        var id: ID?,
        /** 整改情况 */
        var rectifySituation: String?,
        /** 整改建议 */
        var rectifySuggestion: String?,
        /** 二级类型名称 */
        var secCategoryName: String?,
        /** 二级类型编号 */
        var secCategoryValue: String?

    ) : Parcelable {

        /**
         * Three-string identifier of a major-danger entry, written and read positionally in
         * declaration order.
         */
        data class ID(
            /** 危险类型 */
            var dangerType: String?,
            /** 任务编号 */
            var riskFileNo: String?,
            /** 二级类型编码 */
            var secCategoryCode: String?
        ) : Parcelable {
            /**
             * Returning 0 declares that the parcel holds no file descriptors, and the same holds
             * for every describeContents in this class.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * writeString accepts null and readString returns null for it, so these nullable
             * strings need no presence flag of their own.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dangerType)
                parcel.writeString(riskFileNo)
                parcel.writeString(secCategoryCode)
            }

            /**
             * Naming the companion CREATOR exposes the static CREATOR field that Android looks up
             * when it unparcels this type. The parent also calls it directly while reading inline.
             */
            companion object CREATOR : Parcelable.Creator<ID> {
                /**
                 * Kotlin evaluates arguments left to right, so the reads land on dangerType,
                 * riskFileNo and secCategoryCode in the order they were written.
                 */
                override fun createFromParcel(parcel: Parcel): ID {
                    return ID(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                /**
                 * Used by Parcel when it reads typed arrays. It only allocates null slots, and
                 * createFromParcel fills them.
                 */
                override fun newArray(size: Int): Array<ID?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order here must match the constructor order used by createFromParcel.
         * extendedFieldThree is written before extendedFieldTwo, matching their declaration order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dangerDesc)
            parcel.writeString(extendedFieldOne)
            parcel.writeString(extendedFieldThree)
            parcel.writeString(extendedFieldTwo)
            parcel.writeString(firstCategoryCode)
            parcel.writeString(firstCategoryName)
            parcel.writeString(firstCategoryValue)
            // The int flag tells the reader whether an ID follows, because ID.writeToParcel writes
            // only its three strings and has no null marker of its own. For example, a null id
            // adds just the int 0 to the parcel.
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The !! is required because a mutable class property cannot be smart-cast after
                // the null check. The ID is written inline with the same flags.
                id!!.writeToParcel(parcel, flags)
            }
            // The four trailing strings come after the optional ID block. This is why the reader
            // checks the flag before reading rectifySituation.
            parcel.writeString(rectifySituation)
            parcel.writeString(rectifySuggestion)
            parcel.writeString(secCategoryName)
            parcel.writeString(secCategoryValue)

        }

        /**
         * Reads the layout written by writeToParcel above, so it must stay in step with that
         * method.
         */
        companion object CREATOR : Parcelable.Creator<RiskFactoryMajorDanger> {
            override fun createFromParcel(parcel: Parcel): RiskFactoryMajorDanger {
                // The eighth argument consumes the presence flag and, only when the flag is not 0,
                // the three ID strings. The remaining four readString calls then line up with
                // rectifySituation through secCategoryValue.
                return RiskFactoryMajorDanger(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ID.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Allocates an empty array of the requested size for typed-array unparcelling.
             */
            override fun newArray(size: Int): Array<RiskFactoryMajorDanger?> {
                return arrayOfNulls(size)
            }
        }
    }

    // One report picture. Its parcel layout is eight strings followed by a flag and an optional
    // inline ID at the end.
    data class RiskReportPicture(
        /**扩展字段1 */
        var ext1: String?,
        /**扩展字段2 */
        var ext2: String?,
        /**扩展字段3 */
        var ext3: String?,
        /**图片ID */
        var imageID: String?,
        /**图片路径 */
        var imageUrl: String?,
        /**图片描述 */
        var remark: String?,
        /**图片缩略图路径 */
        var thumUrl: String?,
        /** 上传人编号 */
        var userCode: String?,
        /** id */
        var id: ID?
    ) : Parcelable {

        /**
         * Identifier of a picture made of three strings, written and read in declaration order.
         */
        data class ID(
            /**子目录路径 */
            var childPath: String?,
            /**图片名称 */
            var imageName: String?,
            /**任务编号 */
            var riskFileNo: String?
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * No flags are needed, since null strings survive writeString and readString.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(childPath)
                parcel.writeString(imageName)
                parcel.writeString(riskFileNo)
            }

            /**
             * Static CREATOR that Android needs for this ID. RiskReportPicture's reader also calls
             * it inline.
             */
            companion object CREATOR : Parcelable.Creator<ID> {
                override fun createFromParcel(parcel: Parcel): ID {
                    return ID(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ID?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order must match the argument order in this type's createFromParcel: ext1
         * through userCode, then id.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ext1)
            parcel.writeString(ext2)
            parcel.writeString(ext3)
            parcel.writeString(imageID)
            parcel.writeString(imageUrl)
            parcel.writeString(remark)
            parcel.writeString(thumUrl)
            parcel.writeString(userCode)
            // The ID is last, so the flag is the final int of each picture. The next picture or
            // field in the parent's parcel begins right after the ID block, or right after the 0
            // when id is null.
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                id!!.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<RiskReportPicture> {
            /**
             * Reads eight strings, then the flag. A 0 flag yields a null id without touching the
             * parcel further.
             */
            override fun createFromParcel(parcel: Parcel): RiskReportPicture {
                return RiskReportPicture(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ID.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RiskReportPicture?> {
                return arrayOfNulls(size)
            }
        }
    }

    // No file descriptors are written by this class or the nested types it writes inline.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every field in constructor-parameter order because createFromParcel passes its reads
    // positionally. Adding, removing or moving a field means changing the constructor, this method
    // and the reader at the same position, or every later value shifts into the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reportModel)
        parcel.writeString(projectName)
        parcel.writeString(insuredType)
        parcel.writeString(insuredName)
        parcel.writeString(companyName)
        parcel.writeString(companyAddress)
        parcel.writeString(certificateType)
        parcel.writeString(certificateNumber)
        parcel.writeString(policyNo)
        parcel.writeString(serviceOrder)
        parcel.writeString(riskType)
        parcel.writeString(serviceForm)
        parcel.writeString(agencyComCodeCName)
        parcel.writeString(agencyComCode)
        parcel.writeString(agencyLinkedName)
        parcel.writeString(agencyLinkedPhone)
        parcel.writeString(linkedName)
        parcel.writeString(linkedPhone)
        parcel.writeString(insuredLinkedName)
        parcel.writeString(insuredLinkedPhone)
        parcel.writeString(industryNameFirst)
        parcel.writeString(industryNameSecond)
        parcel.writeString(projectStartDate)
        parcel.writeString(staffCode)
        parcel.writeString(staffName)
        parcel.writeString(staffCertificateType)
        parcel.writeString(staffCertificateNumber)
        parcel.writeString(staffLinkedPhone)
        parcel.writeString(staffJobTitle)
        parcel.writeString(serviceDetail)
        parcel.writeString(serviceProcess)
        parcel.writeString(serviceResult)
        parcel.writeString(dangerInfo)
        parcel.writeString(dangerImplementation)
        parcel.writeString(principalLinkedName)
        parcel.writeString(principalLinkedPhone)
        parcel.writeString(projectEndDate)
        // A Double? cannot go through writeDouble directly, so a flag comes first. For example,
        // 12.5 writes 1 then 12.5, and null writes only 0; the reader sees 0 and skips readDouble.
        if (projectActualExpend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(projectActualExpend!!)
        }
        parcel.writeString(projectContract)
        parcel.writeString(projectPayment)
        // Same flag scheme for Int?. A real value of 0 writes 1 then 0, so a zero score stays
        // distinct from null after unparcelling.
        if (servedWorkDegree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(servedWorkDegree!!)
        }
        if (serviceSatisfaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceSatisfaction!!)
        }
        parcel.writeString(underwriteFlag)
        parcel.writeString(underwriteComCode)
        parcel.writeString(underwriteDate)
        parcel.writeString(underwriteCode)
        parcel.writeString(underwriteName)
        parcel.writeString(score)
        parcel.writeString(comCode)
        parcel.writeString(registrationNumber)
        parcel.writeString(thirdNumber)
        parcel.writeString(ext1)
        parcel.writeString(ext2)
        parcel.writeString(ext3)
        parcel.writeString(insertTimeForHis)
        parcel.writeString(operateTimeForHis)
        // workReponseScore and respondScore are written as two separate flag-and-value pairs in
        // that order, and the reader decodes them in the same order.
        if (workReponseScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workReponseScore!!)
        }
        if (respondScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(respondScore!!)
        }
        parcel.writeString(securityScore)
        parcel.writeString(securityLevel)
        // The list encoding is a presence flag, then the size, then the items. For example, two
        // questions write 1, 2 and two serialized objects, while an empty list writes 1 and 0 and
        // comes back as an empty ArrayList rather than null.
        if (questionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionList!!.size)
            for (item in questionList!!) {
                // writeSerializable uses Java serialization for each element, so
                // QuestionResponseModel and the other model types used below must be Serializable.
                // The reader casts each element back.
                parcel.writeSerializable(item)
            }
        }
        if (safetyRiskList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(safetyRiskList!!.size)
            for (item in safetyRiskList!!) {
                parcel.writeSerializable(item)
            }
        }
        // Emergency plans use the same flag, size and serialized-items layout as the two lists
        // before them.
        if (emergencyPlanList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(emergencyPlanList!!.size)
            for (item in emergencyPlanList!!) {
                parcel.writeSerializable(item)
            }
        }
        parcel.writeString(serviceContent)
        parcel.writeString(otherServiceForm)
        // Evaluation types follow serviceContent and otherServiceForm, and they use the same
        // layout as the other serialized lists.
        if (evaluateTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(evaluateTypeList!!.size)
            for (item in evaluateTypeList!!) {
                parcel.writeSerializable(item)
            }
        }
        parcel.writeString(target)
        parcel.writeString(riskFileNo)
        parcel.writeString(sendFlag)
        // Pictures are written through their own writeToParcel with no per-item flag, which relies
        // on the list holding no null elements. The reader calls RiskReportPicture.CREATOR once
        // per counted item.
        if (riskReportPictureList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(riskReportPictureList!!.size)
            for (item in riskReportPictureList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Same inline scheme for major-danger entries. Each item carries its own nested ID flag.
        if (riskFactoryMajorDangerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(riskFactoryMajorDangerList!!.size)
            for (item in riskFactoryMajorDangerList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The fee details are written inline after a presence flag. This depends on
        // FeeSettingDetails.CREATOR reading exactly what its writeToParcel writes.
        if (feeSettingDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            feeSettingDetails!!.writeToParcel(parcel, flags)
        }
        // writeStringList encodes null itself, as a -1 length, so no presence flag precedes it.
        // createStringArrayList turns that back into null.
        parcel.writeStringList(staffCodeList)
        parcel.writeString(staffList)
    }

    // The static CREATOR that Android uses to rebuild the report.
    companion object CREATOR : Parcelable.Creator<RiskReportAccidentPrevention> {
        override fun createFromParcel(parcel: Parcel): RiskReportAccidentPrevention {
            // Each argument is one read, evaluated left to right, so the argument list is a direct
            // mirror of writeToParcel. Conditional arguments consume a flag first and read their
            // value only when the flag is not 0.
            return RiskReportAccidentPrevention(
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
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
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
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a non-zero flag. It is also used as the
                    // ArrayList capacity, and a size of 0 yields an empty list.
                    val size = parcel.readInt()
                    val list = ArrayList<QuestionResponseModel>(size)
                    repeat(size) {
                        // The cast throws ClassCastException if the serialized element is not a
                        // QuestionResponseModel. This happens when the reader drifts out of step
                        // with the writer.
                        val item = parcel.readSerializable() as QuestionResponseModel
                        list.add(item)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<RiskAssessmentModel>(size)
                    repeat(size) {
                        // Reads each element of the risk-assessment list written at the matching
                        // position in writeToParcel.
                        val item = parcel.readSerializable() as RiskAssessmentModel
                        list.add(item)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<EmergencyPlanModel>(size)
                    repeat(size) {
                        // Reads each element of the emergency-plan list, in the same position as
                        // writeToParcel wrote it.
                        val item = parcel.readSerializable() as EmergencyPlanModel
                        list.add(item)
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<EvaluateTypeModel>(size)
                    repeat(size) {
                        // Reads each element of the evaluation-type list, which sits after the two
                        // service strings read just above.
                        val item = parcel.readSerializable() as EvaluateTypeModel
                        list.add(item)
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<RiskReportPicture>(size)
                    repeat(size) {
                        // No per-item flag is read, matching the writer. Each call consumes one
                        // full picture, including its optional ID block.
                        val item = RiskReportPicture.CREATOR.createFromParcel(parcel)
                        list.add(item)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<RiskFactoryMajorDanger>(size)
                    repeat(size) {
                        // Each call consumes one full major-danger entry, including its optional
                        // ID block.
                        val item = RiskFactoryMajorDanger.CREATOR.createFromParcel(parcel)
                        list.add(item)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else FeeSettingDetails.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        /**
         * Allocates a null-filled array for Parcel's typed-array reads of reports.
         */
        override fun newArray(size: Int): Array<RiskReportAccidentPrevention?> {
            return arrayOfNulls(size)
        }
    }
}
