/*
 * Groups a training's id, status, name, serial number and operator with its class entries and
 * policy entries, reusing the nested Bean types of two other models.
 */
package com.dorlarex.model.response.industry

import com.dorlarex.model.response.curriculum.ClassInfoResponse
import java.io.Serializable

data class TrainingInfoResponse(
    var trainId: String? = "",
    var trainStatus: String? = "",
    var trainName: String? = "",
    var insSerialNo: String? = "",
    var operateName: String? = "",
    var operateCode: String? = "",
    var classes: List<ClassInfoResponse.Bean>? = null,
    var policies: List<SearchPolicyModel.Bean>? = null
) : Serializable{

}
