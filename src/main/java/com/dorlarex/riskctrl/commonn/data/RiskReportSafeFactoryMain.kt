/*
 * Holds one safety-factory risk report as a mutable data class with forty nullable string fields,
 * a nullable Double score and fourteen lists of sub-records covering assessments, enterprise
 * details, mine, chemical and other site types, rectification items and pictures. It implements
 * Parcelable so an instance can be written to a Parcel and rebuilt from it. writeToParcel flattens
 * the strings, then the score, then each list in one fixed order. CREATOR.createFromParcel reads
 * them back in that same order and passes the values positionally into the primary constructor.
 * Adding, removing or reordering a property therefore means changing the constructor, the writer
 * and the reader together.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 *安全工厂风险报告对象
 */
data class RiskReportSafeFactoryMain(
    var riskFileNo: String? = null,//风险档案编号
    var comCode: String? = null,//承保机构代码
    var riskModel: String? = null,//险种类型
    var insuredType: String? = null,//投保人类型
    var insuredCode: String? = null,//投保人代码
    var insuredName: String? = null,//投保人姓名/企业名称
    var businessSource: String? = null,//业务来源代码
    var businessSourceName: String? = null,//业务来源名称
    var businessClass: String? = null,//业务分类代码
    var operatorCode: String? = null,//业务员代码
    var operatorCName: String? = null,
    var operatorName: String? = null,//业务员名称
    var undwrtSubmitDate: String? = null,//提交时间
    var underwriteFlag: String? = null,//判定结论
    var rectifyFlag: String? = null,//整改标识
    var underwriteDate: String? = null,
    var underwriteCode: String? = null,
    var underwriteName: String? = null,
    var explorecomCode: String? = null,//查勘-生产营销机构代码
    var explorecomCodeCName: String? = null,//查勘-生产营销机构
    var explorer: String? = null,
    var explorerCName: String? = null,
    var exploreDate: String? = null,
    var madeDate: String? = null,
    var exploreType: String? = null,
    var lastRiskFileNo: String? = null,
    var addRisk: String? = null,
    var explain: String? = null,
    var highlightRisk: String? = null,//特别风险
    var score: Double? = null,//报告得分
    var riskSuggest: String? = null,//风险管控建议
    var othSuggest: String? = null,//其它建议
    var addMessage: String? = null,
    var archivesNo: String? = null,//档案编号
    var mobileFlag: String? = null,
    var executionId: String? = null,//工作流执行ID
    var rectifyExecutionid: String? = null,//整改流程ID
    var repulsesugggest: String? = null,//拒绝原因
    var valuation: String? = null,//综合评分
    var insertTimeForHis: String? = null,
    var operateTimeForHis: String? = null,
    var riskReportAssessList: ArrayList<RiskReportAssess> = arrayListOf(RiskReportAssess()),
    var riskReportEnterpriseInfoList: ArrayList<RiskReportEnterpriseInfo> = arrayListOf(
        RiskReportEnterpriseInfo()
    ),
    var riskReportAboveGroundMineList: ArrayList<RiskReportAboveGroundMine> = arrayListOf(
        RiskReportAboveGroundMine()
    ),
    var riskReportChemicalsList: ArrayList<RiskReportChemicals> = arrayListOf(
        RiskReportChemicals()
    ),
    var riskReportCivilianExplosiveList: ArrayList<RiskReportCivilianExplosive> = arrayListOf(
        RiskReportCivilianExplosive()
    ),
    var riskReportCoalMineList: ArrayList<RiskReportCoalMine> = arrayListOf(RiskReportCoalMine()),
    var riskReportDumpMineList: ArrayList<RiskReportDumpMine> = arrayListOf(RiskReportDumpMine()),
    var riskReportFactoryConstructionList: ArrayList<RiskReportFactoryConstruction> = arrayListOf(
        RiskReportFactoryConstruction()
    ),
    var riskReportFirecrackerList: ArrayList<RiskReportFirecracker> = arrayListOf(
        RiskReportFirecracker()
    ),
    var riskReportSmeltMetalList: ArrayList<RiskReportSmeltMetal> = arrayListOf(
        RiskReportSmeltMetal()
    ),
    var riskReportTailingsLibraryList: ArrayList<RiskReportTailingsLibrary> = arrayListOf(
        RiskReportTailingsLibrary()
    ),
    var riskReportUnderGroundMineList: ArrayList<RiskReportUnderGroundMine> = arrayListOf(
        RiskReportUnderGroundMine()
    ),
    var riskReportFactoryRectifyList: ArrayList<RiskReportFactoryRectify> = arrayListOf(
        RiskReportFactoryRectify()
    ),//整改信息
    var riskReportPictureList: ArrayList<RiskReportPicture> = arrayListOf()//图片实体
) : Parcelable {

    // Returns 0, so no special contents such as file descriptors are reported to the framework.
    override fun describeContents() = 0

    // with(dest) makes the Parcel the receiver, so the bare write calls, and the this passed to
    // each nested writeToParcel, all target dest. The order of writes here is the wire format: the
    // Parcel carries no field names, so it must match the argument order in createFromParcel step
    // for step.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The 29 strings from riskFileNo to highlightRisk are written in constructor order.
        // writeString also records null, so null fields come back as null rather than as empty
        // strings.
        writeString(riskFileNo)
        writeString(comCode)
        writeString(riskModel)
        writeString(insuredType)
        writeString(insuredCode)
        writeString(insuredName)
        writeString(businessSource)
        writeString(businessSourceName)
        writeString(businessClass)
        writeString(operatorCode)
        writeString(operatorCName)
        writeString(operatorName)
        writeString(undwrtSubmitDate)
        writeString(underwriteFlag)
        writeString(rectifyFlag)
        writeString(underwriteDate)
        writeString(underwriteCode)
        writeString(underwriteName)
        writeString(explorecomCode)
        writeString(explorecomCodeCName)
        writeString(explorer)
        writeString(explorerCName)
        writeString(exploreDate)
        writeString(madeDate)
        writeString(exploreType)
        writeString(lastRiskFileNo)
        writeString(addRisk)
        writeString(explain)
        writeString(highlightRisk)
        // The score uses a presence flag because writeDouble cannot carry null. A null score
        // writes only the int 0, while 87.5 writes 1 and then 87.5. The reader consumes the double
        // only when it sees a nonzero flag.
        when (score) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // score is a var property, so Kotlin cannot smart-cast it after the when check and
                // !! is needed; this branch is reached only after score was read as non-null.
                writeDouble(score!!)
            }
        }
        // The remaining 11 strings, riskSuggest through operateTimeForHis, come after the score
        // and map to the constructor parameters that follow it.
        writeString(riskSuggest)
        writeString(othSuggest)
        writeString(addMessage)
        writeString(archivesNo)
        writeString(mobileFlag)
        writeString(executionId)
        writeString(rectifyExecutionid)
        writeString(repulsesugggest)
        writeString(valuation)
        writeString(insertTimeForHis)
        writeString(operateTimeForHis)
        // Each list is written as its size followed by each element's own writeToParcel output,
        // inline in the same Parcel. With constructor defaults, this list and the twelve after it
        // each hold one default item, so each writes 1 followed by that item's fields. The picture
        // list defaults to empty and writes just 0.
        writeInt(riskReportAssessList.size)
        riskReportAssessList.forEach {
            // No per-item length or type tag is written, so each element type's CREATOR must read
            // exactly what its writeToParcel wrote. Otherwise every later list would be read from
            // the wrong position.
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportEnterpriseInfoList.size)
        riskReportEnterpriseInfoList.forEach {
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportAboveGroundMineList.size)
        riskReportAboveGroundMineList.forEach {
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportChemicalsList.size)
        riskReportChemicalsList.forEach {
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportCivilianExplosiveList.size)
        riskReportCivilianExplosiveList.forEach {
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportCoalMineList.size)
        riskReportCoalMineList.forEach {
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportDumpMineList.size)
        riskReportDumpMineList.forEach {
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportFactoryConstructionList.size)
        riskReportFactoryConstructionList.forEach {
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportFirecrackerList.size)
        riskReportFirecrackerList.forEach {
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportSmeltMetalList.size)
        riskReportSmeltMetalList.forEach {
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportTailingsLibraryList.size)
        riskReportTailingsLibraryList.forEach {
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportUnderGroundMineList.size)
        riskReportUnderGroundMineList.forEach {
            it.writeToParcel(this,flags)
        }
        writeInt(riskReportFactoryRectifyList.size)
        riskReportFactoryRectifyList.forEach {
            it.writeToParcel(this,flags)
        }
        // Pictures are written last, matching both the final constructor parameter and the last
        // list read in createFromParcel.
        writeInt(riskReportPictureList.size)
        riskReportPictureList.forEach {
            it.writeToParcel(this,flags)
        }
        // Gives the with block a Unit value, so the expression body matches writeToParcel's Unit
        // return type.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskReportSafeFactoryMain> =
            object : Parcelable.Creator<RiskReportSafeFactoryMain> {
                // Each list is read as its size followed by that many items
                override fun createFromParcel(source: Parcel): RiskReportSafeFactoryMain =
                    RiskReportSafeFactoryMain(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt().let { size ->
                            ArrayList<RiskReportAssess>(size).apply {
                                // The size read first sets both the ArrayList capacity and the
                                // repeat count. For size 1, exactly one RiskReportAssess is read
                                // through its own CREATOR; for size 0, the list stays empty and
                                // nothing more is read. A negative count would make the ArrayList
                                // constructor throw IllegalArgumentException.
                                repeat(size) { add(RiskReportAssess.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportEnterpriseInfo>(size).apply {
                                // Reading continues right after the last assess item's fields, so
                                // this count is correct only if RiskReportAssess consumed all of
                                // its own data.
                                repeat(size) { add(RiskReportEnterpriseInfo.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportAboveGroundMine>(size).apply {
                                repeat(size) { add(RiskReportAboveGroundMine.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportChemicals>(size).apply {
                                repeat(size) { add(RiskReportChemicals.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportCivilianExplosive>(size).apply {
                                repeat(size) { add(RiskReportCivilianExplosive.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportCoalMine>(size).apply {
                                // The site-type lists are read in exactly the order they were
                                // written: above-ground mine, chemicals, civilian explosive, coal
                                // mine, dump mine, factory construction, firecracker, smelt metal,
                                // tailings library, then underground mine.
                                repeat(size) { add(RiskReportCoalMine.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportDumpMine>(size).apply {
                                repeat(size) { add(RiskReportDumpMine.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportFactoryConstruction>(size).apply {
                                repeat(size) { add(RiskReportFactoryConstruction.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportFirecracker>(size).apply {
                                repeat(size) { add(RiskReportFirecracker.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportSmeltMetal>(size).apply {
                                repeat(size) { add(RiskReportSmeltMetal.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportTailingsLibrary>(size).apply {
                                repeat(size) { add(RiskReportTailingsLibrary.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportUnderGroundMine>(size).apply {
                                repeat(size) { add(RiskReportUnderGroundMine.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportFactoryRectify>(size).apply {
                                // Rectification items come second to last, mirroring the write
                                // order, and fill the riskReportFactoryRectifyList parameter.
                                repeat(size) { add(RiskReportFactoryRectify.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<RiskReportPicture>(size).apply {
                                // Picture entries are the final data in the Parcel. A report that
                                // was written with default lists arrives here with count 0 and
                                // yields an empty list, unlike the thirteen lists before it, which
                                // each come back with one item.
                                repeat(size) { add(RiskReportPicture.CREATOR.createFromParcel(source)) }
                            }
                        }
                    )

                // Returns an array of the requested length filled with nulls, which the framework
                // uses when unparcelling arrays of this type; the nullable element type allows for
                // those empty slots.
                override fun newArray(size: Int): Array<RiskReportSafeFactoryMain?> =
                    arrayOfNulls(size)
            }
    }
}
