/*
 * Bundles an expert's identity and level with a check time, the current user and a list of survey
 * task entries.
 */
package com.dorlarex.model.response

/**
 * Every string defaults to empty rather than null; only the task list defaults to null.
 */
data class DistributeRequest(
    /**
     * 专家抽取点时间
     */
    var checkTimeNew: String? = "",
    /**
     * 专家工号
     */
    var expertCode: String? = "",
    /**
     * 专家id
     */
    var expertId: String? = "",
    /**
     * 专家级别
     */
    var expertLevel: String? = "",
    /**
     * 专家名称
     */
    var expertName: String? = "",
    /**
     * 当前登录人
     */
    var userCode: String? = "",
    /**
     * 风险调查任务信息
     */
    var riskSurveyTaskInfo: List<SurveyTaskInfo>? = null
)
