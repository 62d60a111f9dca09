/*
 * Survey task record holding district remark, task id and check time, all non-null strings.
 */
package com.dorlarex.model.response

data class SurveyTaskInfo(
    var districtRemark: String,
    var riskSurveyTaskId:String,
    var checkTime:String
)
