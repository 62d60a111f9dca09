package com.dorlarex.model.response.farmland

import java.io.Serializable

/**
 * @Type ClockRecordModel
 */
data class ClockRecordModel(
    val conditionId: String?,
    val content: String?,
    val insertTimeForHis: String?,
    val projectAddress: String?,
    val punchAddress: String?,
    val punchId: String?,
    val punchType: String?,
    val punchTypeName: String?,
    val userName: String?
) : Serializable {

}
