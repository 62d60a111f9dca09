package com.dorlarex.riskctrl.commonn.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 风险检查请求对象
 *
 */
@Parcelize
data class RiskCheckRequestVo(
    var serviceScope:String = "",            // 服务范围代码
    var serviceScopeCName:String = "",       // 服务范围名称
    var shortCheckComCName:String = "",      // 检查子公司的简称
    var riskReportPicSwitch:String = "0",    // 是否不拍照,1为不拍照
    var insSerialNo:String = "",              // 投保单号
    var riskCheckMainVo:RiskCheckMain = RiskCheckMain(),
                                            // 检查主要信息
    var riskCheckAssessList:List<RiskCheckAssess>? = listOf(RiskCheckAssess()),
                                            // 风险检查附属信息 具体检查结果详细项
    var riskCheckVentureList:List<RiskCheckVenture>? = listOf(RiskCheckVenture()),
                                            // 经营规模结构信息
    var riskDcodeList:List<RiskDcode>? = ArrayList()
                                           // 风险类型详细数据信息
):Parcelable
