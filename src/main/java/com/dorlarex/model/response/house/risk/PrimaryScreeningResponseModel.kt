/*
 * Describes a screening task for a house along with a nested operation block, all Serializable.
 */
package com.dorlarex.model.response.house.risk

import java.io.Serializable

class PrimaryScreeningResponseModel : Serializable {
    var operation: PrimaryScreeningOperationModel? = null
        /**
         * The private setter lets outside code read operation but never assign it.
         */
        private set
    /**
     * These vals are initialised to empty strings and have no constructor parameters, so Kotlin
     * callers can only read them.
     */
    val taskId: String = ""
    val planId: String = ""
    val taskName: String = ""
    val taskType: String = ""
    val serviceEnvironment: String = ""
    val acceptStatus: String = ""
    val personRole: String = ""
    val userCode: String = ""
    val userName: String = ""
    val taskStartTime: String = ""
    val taskEndTime: String = ""
    val houseId: String = ""
    val receiveTime: String = ""
    val modelCode: String = ""
    val modelCodeCN: String = ""
    val houseName: String = ""
    val isOverdue: String = ""
    val modelName: String = ""
    val dangerRatio: String = ""
}
