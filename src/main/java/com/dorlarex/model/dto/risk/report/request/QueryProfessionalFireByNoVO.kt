/*
 * Copies a data class of mostly nullable string properties, one nested detail object and a list of
 * RiskDCode values into and out of an Android Parcel. writeToParcel flattens the properties in
 * declaration order, and CREATOR.createFromParcel reads them back in exactly that order before
 * passing them positionally to the constructor. Parcel data carries no field names, so the two
 * sequences must change together: adding, removing or reordering one read or write shifts every
 * later value. The nested object and the list are each preceded by an int presence flag, and the
 * list also carries an element count.
 */
package com.dorlarex.model.dto.risk.report.request

import com.dorlarex.model.data.RiskDCode
import android.os.Parcel
import android.os.Parcelable

/**
 * Six String properties are non-null with defaults: serviceScope, serviceScopeCName,
 * shortCheckComCName, riskReportPicSwitch, type and clockSource. createFromParcel applies !! at
 * exactly these positions, which holds only because writeToParcel writes them from non-null
 * properties.
 */
data class QueryProfessionalFireByNoVO(
    var serviceScope: String = "",
    var serviceScopeCName: String = "",
    var shortCheckComCName: String = "",
    // 风险建议书 总开关
    var riskReportPicSwitch: String = "0",
    // 风险建议书 消防填写类型
    var type: String = "",
    // 风险查勘号
    var riskCheckNo: String? = null,
    // 查勘模式
    var checkModel: String? = null,
    // 是否本公司查勘
    var isOurCompanyFlag: String? = null,
    // 分公司代码
    var checkComCode: String? = null,
    // 分公司名称
    var checkComCodeCName: String? = null,
    // 查勘员代码
    var checker: String? = null,
    // 查勘员姓名
    var checkerName: String? = null,
    // 客户类型
    var insuredType: String? = null,
    // 客户名字
    var insuredName:String? = null,
    // 客户代码
    var insuredCode:String? = null,
    // 标的地址（企业名称）
    var projectName:String? = null,
    // 标的详细地址
    var addressDetail:String? = null,
    // 位置打卡时间
    var clockingTime:String? = null,
    // 打卡来源
    var clockSource:String = "",
    // 标的地址经度
    var pointx_2000:String? = null,
    // 标的地址纬度
    var pointy_2000:String? = null,
    // 保单来源
    var businessSource:String? = null,
    // 保单来源名称
    var businessSourceCName:String? = null,
    // 业务条线
    var businessClass:String? = null,
    // 保单生效状态
    var policyStatus:String? = null,
    // 保单号
    var policyNo:String? = null,
    // 保单分公司代码
    var comCode:String? = null,
    // 保单分公司名称
    var comCodeCName:String? = null,
    // 查勘日期
    var checkDate:String? = null,
    // 承保人员代码
    var managerCode:String? = null,
    // 保单机构省级代码
    var provinceCode:String? = null,
    // 保单机构三级代码(市)
    var cityCode:String? = null,
    // 主险代码
    var masterCode:String? = null,
    // 经办人代码
    var handlerCode:String? = null,
    // 保单中的风险等级
    var riskLevel:String? = null,
    // 消防详情信息
    var fireDetailVO: QueryProfessionalFireDetailVO? = null,
    // 承保核价结果
    var underwriteFlag:String? = null,
    // dcode
    var  riskDcodeList:List<RiskDCode>? = null,
):Parcelable{
    companion object{
        @JvmField val CREATOR :Parcelable.Creator<QueryProfessionalFireByNoVO> =
                object :Parcelable.Creator<QueryProfessionalFireByNoVO>{
                    override fun createFromParcel(parcel: Parcel): QueryProfessionalFireByNoVO {
                        // Each !! throws a NullPointerException if the parcel holds a null string
                        // at this position, for example when it was written in a different layout.
                        val serviceScope = parcel.readString()!!
                        val serviceScopeCName = parcel.readString()!!
                        val shortCheckComCName =parcel.readString()!!
                        val riskReportPicSwitch = parcel.readString()!!
                        val type = parcel.readString()!!
                        val riskCheckNo = parcel.readString()
                        val checkModel = parcel.readString()
                        val isOurCompanyFlag = parcel.readString()
                        val checkComCode = parcel.readString()
                        val checkComCodeCName = parcel.readString()
                        val checker = parcel.readString()
                        val checkerName = parcel.readString()
                        val insuredType = parcel.readString()
                        val insuredName = parcel.readString()
                        val insuredCode = parcel.readString()
                        val projectName = parcel.readString()
                        val addressDetail = parcel.readString()
                        val clockingTime = parcel.readString()
                        // clockSource is non-null although it sits among nullable strings, so its
                        // !! must move with it if the order changes.
                        val clockSource = parcel.readString()!!
                        val pointx_2000 = parcel.readString()
                        val pointy_2000 = parcel.readString()
                        val businessSource = parcel.readString()
                        val businessSourceCName = parcel.readString()
                        val businessClass = parcel.readString()
                        val policyStatus = parcel.readString()
                        val policyNo = parcel.readString()
                        val comCode = parcel.readString()
                        val comCodeCName = parcel.readString()
                        val checkDate = parcel.readString()
                        val managerCode = parcel.readString()
                        val provinceCode = parcel.readString()
                        val cityCode = parcel.readString()
                        val masterCode = parcel.readString()
                        val handlerCode = parcel.readString()
                        val riskLevel = parcel.readString()
                        // A 0 flag, as written for a null detail, means no body follows, and the
                        // next read is underwriteFlag. Any other value hands the parcel to the
                        // detail's own CREATOR, which must consume exactly what its writeToParcel
                        // wrote.
                        val fireDetailVO = if(parcel.readInt()==0) null else QueryProfessionalFireDetailVO.CREATOR.createFromParcel(parcel)
                        val underwriteFlag = parcel.readString()
                        // Two ints precede the list: a presence flag (0 means null), then the
                        // element count, then that many RiskDCode bodies. An empty list round-trips
                        // as empty, not null; a null list comes back as null.
                        val riskDcodeList  : ArrayList<RiskDCode>? = if(parcel.readInt()==0) null else ArrayList<RiskDCode>().apply {
                            // The count is read once, when the range is built, so the reads of
                            // RiskDCode bodies inside the loop do not change the bound.
                            for(index in 0 until  parcel.readInt()){
                                // Each element is read by RiskDCode.CREATOR, which must leave the
                                // parcel positioned at the start of the next element's body.
                                add(RiskDCode.CREATOR.createFromParcel(parcel))
                            }
                        }
                        // Arguments are positional and must follow the constructor's parameter
                        // order. riskDcodeList is built as an ArrayList, which the List-typed
                        // parameter accepts.
                        return QueryProfessionalFireByNoVO(serviceScope,serviceScopeCName, shortCheckComCName,
                                riskReportPicSwitch, type,
                                riskCheckNo, checkModel, isOurCompanyFlag, checkComCode, checkComCodeCName, checker, checkerName, insuredType,insuredName,insuredCode, projectName, addressDetail, clockingTime,clockSource,
                                pointx_2000,pointy_2000,businessSource, businessSourceCName,businessClass, policyStatus, policyNo,
                                comCode, comCodeCName,
                                checkDate, managerCode, provinceCode, cityCode, masterCode, handlerCode,riskLevel,fireDetailVO,underwriteFlag,riskDcodeList)
                    }

                    // Parcel calls this when reading typed arrays of this class. It returns a
                    // null-filled array of the requested size, which the caller then fills.
                    override fun newArray(size: Int): Array<QueryProfessionalFireByNoVO?> {
                        return arrayOfNulls<QueryProfessionalFireByNoVO?>(size)

                    }

                }
    }
    /**
     * Returning 0 declares that no special objects, such as file descriptors, are flattened into
     * the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are written in the same order createFromParcel reads them. The incoming flags are
     * passed on unchanged to the nested detail and list writers.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serviceScope)
        out.writeString(serviceScopeCName)
        out.writeString(shortCheckComCName)
        out.writeString(riskReportPicSwitch)
        out.writeString(type)
        out.writeString(riskCheckNo)
        out.writeString(checkModel)
        out.writeString(isOurCompanyFlag)
        out.writeString(checkComCode)
        out.writeString(checkComCodeCName)
        out.writeString(checker)
        out.writeString(checkerName)
        out.writeString(insuredType)
        out.writeString(insuredName)
        out.writeString(insuredCode)
        out.writeString(projectName)
        out.writeString(addressDetail)
        out.writeString(clockingTime)
        out.writeString(clockSource)
        out.writeString(pointx_2000)
        out.writeString(pointy_2000)
        out.writeString(businessSource)
        out.writeString(businessSourceCName)
        out.writeString(businessClass)
        out.writeString(policyStatus)
        out.writeString(policyNo)
        out.writeString(comCode)
        out.writeString(comCodeCName)
        out.writeString(checkDate)
        out.writeString(managerCode)
        out.writeString(provinceCode)
        out.writeString(cityCode)
        out.writeString(masterCode)
        out.writeString(handlerCode)
        out.writeString(riskLevel)
        // For a null detail, only the int 0 is written. For a present one, 1 is written and then
        // its body, matching the check in createFromParcel.
        if(fireDetailVO==null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The ?. is still needed after the null check, because fireDetailVO is a mutable
            // property and Kotlin does not smart-cast it.
            fireDetailVO?.writeToParcel(out,flags)
        }
        out.writeString(underwriteFlag)
        // A null list writes a single 0. An empty list writes 1 and then a count of 0, so it reads
        // back as an empty list rather than null.
        if(riskDcodeList == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.run {
                // For a list of three codes, this writes 1, then 3, then three RiskDCode bodies.
                // The ?: fallbacks exist only because riskDcodeList is a var that cannot be
                // smart-cast; after the null check they do not take effect.
                writeInt(riskDcodeList?.size?:0)
                for(dode in riskDcodeList?:ArrayList()){
                    dode.writeToParcel(this,flags)
                }
            }
        }
    }



}
