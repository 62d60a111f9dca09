/*
 * Holds one farm-insurance policy record from the policy query response, with every field nullable
 * and defaulting to null. Equality and hashing look only at policyNo, so sets and map keys treat
 * records with the same policy number as one.
 */
package com.dorlarex.model.request.farmland

/**
 * @Description 农险保单查询接口返回数据类.
 */
data class PolicyQueryReponseModel(
        var policyNo: String? = null,//保单号
        var insuredName: String? = null,//被保险人名称
        var unifiedSocialCreditCode: String? = null,//统一社会信用代码
        var operateDate: String? = null,//操作时间
        var masterFlag: String? = null,//主附险标识
        var masterFlagName: String? = null,//主险/附险
        var sumAmount: String? = null,//保单保额上限
        var limitFee: String? = null,//保单保费上限
        var tisMechanismCode: String? = null,//所属机构
        var riskManagerCode: String? = null,//经营机构
        var conditionId: String? = null,//保单状态
        var surrenderFlag: String? = null,//保单不可操作状态
        var distributionFlag: String? = null,//赔案号
        var distributionFlagName: String? = null,//理赔类型
        var serviceFlag: String? = null,//投保标的未送估标识
        var serviceFlagName: String? = null,//是否投保标的未送估
        var operationVo: Map<String, String>? = null
) {
    /**
     * Replaces the generated data-class equals, so all other fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolicyQueryReponseModel) return false

        // Two records whose policyNo are both null also count as equal.
        if (policyNo != other.policyNo) return false

        return true
    }

    // 与 equals 保持一致，仅按保单号计算
    override fun hashCode(): Int = policyNo?.hashCode() ?: 0
}
