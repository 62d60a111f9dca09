package com.dorlarex.model.request.industry

import com.dorlarex.model.response.industry.SearchPolicyModel
import java.io.Serializable

/**
 * @desc：trainingInfo request
 */
data class TrainingInfoRequest(
    var trainId: String? = "",
    var trainName: String? = "",
    var insSerialNo: String? = "",
    var classIdList: List<String>? = null,
    var policyInfoList: List<SearchPolicyModel.Bean>? = null,
) :  Serializable
