/*
 * Carries a house's id, project, responsible person, name and address plus an optional
 * OperationModel, all nullable and Serializable.
 */
package com.dorlarex.model.response.house.risk

import java.io.Serializable

data class HouseRiskClassificationResponseModel(var houseId: String? = "",
                                                var projectName: String? = "",
                                                var responsibleName: String? = "",
                                                var houseName: String? = "",
                                                var address: String? = "",
                                                var operation: OperationModel? = null) :
    Serializable
