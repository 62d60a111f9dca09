/*
 * Holds one risk inspection record as a flat set of mostly nullable string fields plus three child
 * lists, and passes it between Android components as a Parcelable. writeToParcel emits the 64
 * string properties in constructor order, then each list as a presence marker, a size and its
 * elements. CREATOR.createFromParcel reads the same sequence back by position into the
 * constructor. Nothing in the parcel names a field, so the write order and the constructor order
 * must change together; otherwise every later value lands in the wrong property.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so an empty record can be built with no arguments. The first four
 * properties, clockSource and isOurCompanyFlag are non-null Strings, which is why those six reads
 * in createFromParcel use !!. As a data class, equals, hashCode and copy cover all constructor
 * properties, and copy shares the same list instances. A new default instance holds one default
 * element in each of the assess and venture lists and an empty RiskDcode list.
 */
data class RiskCheckMain(
    var serviceScope: String = "",//服务范围
    var serviceScopeCName: String = "",//服务范围
    var shortCheckComCName: String = "",//查勘机构简称
    var riskReportPicSwitch: String = "0",//风险报告图片开关
    var riskCheckNo: String? = "",//风险查勘号
    var comCode: String? = "",//机构
    var comCodeCName: String? = "",//机构
    var checkModel: String? = "",//查勘方式
    var insuredType: String? = "",     //投保人类型
    var insuredCode: String? = "",     //投保人代码
    var insuredName: String? = "",     //投保人名称
    var addressProvince: String? = "",//风险地址省
    var addressCity: String? = "",     //风险地址市
    var addressCounty: String? = "",//风险地址区县
    var clockSource: String = "",        //打卡来源
    var addressDetail: String? = "",    //风险地址
    var clockingTime: String? = "",     //打卡时间
    var addressCode: String? = "",     //中台地址编码
    var businessSource: String? = "",  //业务来源
    var businessSourceCName: String? = "",  //业务来源
    var checkerName: String? = "",       //查勘人名称
    var businessClass: String? = "",   //业务类别
    var unitNature: String? = "",     //企业性质
    var operatorCode: String? = "",    //操作员代码
    var operatorCode_uni: String? = "",    //统一视图操作员代码
    var undwrtSubmitDate: String? = "",  //初始化日期，核心投保提交日期
    var underwriteFlag: String? = "", //是否核保
    var underwriteDate: String? = "",  //核保日期
    var underwriteCode: String? = "",  //核保人代码
    var underwriteName: String? = "",  //核保人名称
    var checkComCode: String? = "",//登录机构
    var checkComCodeCName:String? = "",
    var checker: String? = "",  //用户UUID，获取查勘信息也会返回，有值即可，不用管是什么
    var checkDate: String? = "",   //查勘日期（完成查勘的日期）
    var madeDate: String? = "",  //录入日期，客户经理、客户群申请风险查勘录入
    var mobileFlag: String? = "",   //全景查勘为空，其余全景为1，将全景的1传过去即可   数据类型：Y/空
    var highlightRisk: String? = "",//高风险点
    var score: String? = "",  //评估得分
    var executionId: String? = "",  //执行ID
    var repulsesugggest: String? = "",  //不予承保原因
    var pointx_2000: String? = "",  //风险地址经度
    var pointy_2000: String? = "",  //风险地址纬度
    var pointx_02: String? = "",  //风险地址经度
    var pointy_02: String? = "",  //风险地址纬度
    var policyStatusName: String? = "",  //保单生效之前“是否承保”状态，不必说明
    var policyStatus: String? = "", //保单生效之前“是否承保”状态，不必说明
    var projectName: String? = "",  //项目名称
    var altitude: String? = "",   //海拔高度
    var policyNo: String? = "",   //保单号
    var editFlag: String? = "",   //首次保存时为空，编辑为1   用于判断是否为修改
    var affiliatedUnit: String? = "",  //所属单位
    var masterCode: String? = "",   //主岗人代码
    var handlerCode: String? = "",  //经办人代码
    var risklevel: String? = "",//风险等级代码
    var provinceCode: String? = "",  //省公司/集团机构的省信息
    var cityCode: String? = "",     //省公司/集团机构的市信息
    var provinceCodeName: String? = "",
    var cityCodeName: String? = "",
    var riskLevelName: String? = "",//风险等级名称

    var pointx: String? = "",   //百度定位经度
    var pointy: String? = "",   //百度定位纬度

    var riskFileNo: String? = "",   //风险档案号
    var proposalNo: String? = "",   //投保单号
    
    var isOurCompanyFlag: String = "1",  // 默认是我们公司承保的

    var riskCheckAssessList: List<RiskCheckAssess>? = listOf(RiskCheckAssess()),
    var riskCheckVentureList: List<RiskCheckVenture>? = listOf(RiskCheckVenture()),
    var riskDcodeList: List<RiskDcode>? = ArrayList()


) : Parcelable {

    // Writes all strings first, then the lists in the order assess, venture, dcode.
    // createFromParcel reads in exactly this order, so any change here without the same change
    // there corrupts every field after the change point.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceScope)
        parcel.writeString(serviceScopeCName)
        parcel.writeString(shortCheckComCName)
        parcel.writeString(riskReportPicSwitch)
        parcel.writeString(riskCheckNo)
        parcel.writeString(comCode)
        parcel.writeString(comCodeCName)
        parcel.writeString(checkModel)
        parcel.writeString(insuredType)
        parcel.writeString(insuredCode)
        parcel.writeString(insuredName)
        parcel.writeString(addressProvince)
        parcel.writeString(addressCity)
        parcel.writeString(addressCounty)
        parcel.writeString(clockSource)
        parcel.writeString(addressDetail)
        parcel.writeString(clockingTime)
        parcel.writeString(addressCode)
        parcel.writeString(businessSource)
        parcel.writeString(businessSourceCName)
        parcel.writeString(checkerName)
        parcel.writeString(businessClass)
        parcel.writeString(unitNature)
        parcel.writeString(operatorCode)
        parcel.writeString(operatorCode_uni)
        parcel.writeString(undwrtSubmitDate)
        parcel.writeString(underwriteFlag)
        parcel.writeString(underwriteDate)
        parcel.writeString(underwriteCode)
        parcel.writeString(underwriteName)
        parcel.writeString(checkComCode)
        parcel.writeString(checkComCodeCName)
        parcel.writeString(checker)
        parcel.writeString(checkDate)
        parcel.writeString(madeDate)
        parcel.writeString(mobileFlag)
        parcel.writeString(highlightRisk)
        parcel.writeString(score)
        parcel.writeString(executionId)
        parcel.writeString(repulsesugggest)
        parcel.writeString(pointx_2000)
        parcel.writeString(pointy_2000)
        parcel.writeString(pointx_02)
        parcel.writeString(pointy_02)
        parcel.writeString(policyStatusName)
        parcel.writeString(policyStatus)
        parcel.writeString(projectName)
        parcel.writeString(altitude)
        parcel.writeString(policyNo)
        parcel.writeString(editFlag)
        parcel.writeString(affiliatedUnit)
        parcel.writeString(masterCode)
        parcel.writeString(handlerCode)
        parcel.writeString(risklevel)
        parcel.writeString(provinceCode)
        parcel.writeString(cityCode)
        parcel.writeString(provinceCodeName)
        parcel.writeString(cityCodeName)
        parcel.writeString(riskLevelName)
        parcel.writeString(pointx)
        parcel.writeString(pointy)
        parcel.writeString(riskFileNo)
        parcel.writeString(proposalNo)
        parcel.writeString(isOurCompanyFlag)
        // A null list is written as a single 0 and nothing else. A non-null list, even an empty
        // one, gets 1 followed by its size, so an empty list comes back as an empty list rather
        // than as null.
        if (riskCheckAssessList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two assess items produce the ints 1 and 2, then the first item's
            // fields, then the second item's fields.
            parcel.writeInt(riskCheckAssessList!!.size)
            riskCheckAssessList!!.forEach {
                // Elements carry no marker of their own, so each element type's CREATOR must read
                // exactly what its writeToParcel wrote, or the reads for the following list drift.
                it.writeToParcel(parcel, flags)
            }
        }

        // Uses the same marker, size and elements layout as the assess list, and must stay between
        // the assess and dcode blocks because reading is positional.
        if (riskCheckVentureList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(riskCheckVentureList!!.size)
            riskCheckVentureList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // The dcode list is the last thing written, so anything added after it must also be read
        // after the dcode block.
        if (riskDcodeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(riskDcodeList!!.size)
            riskDcodeList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    }

    // Returns 0, declaring that the written contents include no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskCheckMain> = object : Parcelable.Creator<RiskCheckMain> {
            // Arguments are read in declaration order; each list is prefixed by a null marker and its size
            override fun createFromParcel(parcel: Parcel): RiskCheckMain {
                return RiskCheckMain(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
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
                    parcel.readString()!!,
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        // Marker 0 restores a null list, matching the writer's null branch, and
                        // consumes no size int.
                        null
                    } else {
                        // A non-null list comes back as a new ArrayList passed to the constructor,
                        // so the default one-element list is replaced rather than added to.
                        val list = ArrayList<RiskCheckAssess>()
                        // The size read here sets how many elements are parsed. With a size of 0
                        // the loop body never runs and an empty list is returned.
                        repeat(parcel.readInt()) {
                            list.add(RiskCheckAssess.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val list = ArrayList<RiskCheckVenture>()
                        // The venture elements are rebuilt through RiskCheckVenture's own CREATOR,
                        // which must mirror its writeToParcel.
                        repeat(parcel.readInt()) {
                            list.add(RiskCheckVenture.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val list = ArrayList<RiskDcode>()
                        // The dcode elements follow the same pattern; after this loop the whole
                        // parcel written by writeToParcel has been consumed.
                        repeat(parcel.readInt()) {
                            list.add(RiskDcode.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects when arrays of this type are unparcelled.
            override fun newArray(size: Int): Array<RiskCheckMain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
