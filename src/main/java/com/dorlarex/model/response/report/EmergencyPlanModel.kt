/*
 * Serializable emergency plan record; its four nullable strings default to empty, not null.
 */
package com.dorlarex.model.response.report

import java.io.Serializable

data class EmergencyPlanModel(
    var description:String?="",
    var emergencyPlanType:String?="",
    var emergencyPlanTypeName:String?="",
    var emergencyPlanId:String?=""
) : Serializable
