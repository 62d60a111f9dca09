/*
 * Carries one expert's row: organisation code and name, expert identity and level, a date-time
 * string, free status and the applicant's user code.
 */
package com.dorlarex.model.response

/**
 * No field has a default, so every value must be passed, even if it is null.
 */
data class DistributeQueryResponse(
    /**
     * 机构代码
     */
    var comCode: String?,
    /**
     * 机构名称
     */
    var comName: String?,
    /**
     * 专家工号
     */
    var expertCode: String?,
    /**
     * 专家id
     */
    var expertId: String?,
    /**
     * 专家级别
     */
    var expertLevel: String?,
    /**
     * 专家名称级别
     */
    var expertLevelName: String?,
    /**
     * 专家名称
     */
    var expertName: String?,
    var expertDateTime: String?,
    /**
     * 空闲状态
     */
    var freeStatus: String?,
    /**
     * 申请人用户名
     */
    var userCode: String?
)
