package com.dorlarex.riskctrl.commonn.data

/**
 * Not Parcelable, unlike RiskCheckRequestVo; every field is required.
 */
data class RiskPatrolRequestVo(
    val riskCheckNo : String, //巡检关联的检查编号
    val underwriteFlag : String, //是否核保标志 1--普通核保
    val sugggest : String  //核保标志为1时，选填，默认标准
)
