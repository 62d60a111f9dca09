/*
 * Mutable data holder in which every field is nullable, filled from a punch entry with its user,
 * project, addresses, type, content and time.
 */
package com.dorlarex.model.response.farmland

/**
 * Unlike ClockRecordModel it is not Serializable, and it adds altitude, gcjX, gcjY, projectName,
 * coordinate and a list of RiskFarmQueryEnclosureVOS; coordinate is typed Any?, so callers must
 * cast it.
 */
data class ClockRecordInfo(var altitude: String?,
                                var conditionId: String?,
                                var content: String?,
                                var coordinate: Any?,
                                var gcjX: String?,
                                var gcjY: String?,
                                var insertTimeForHis: String?,
                                var projectAddress: String?,
                                var projectName: String?,
                                var punchAddress: String?,
                                var punchId: String?,
                                var punchType: String?,
                                var punchTypeName: String?,
                                var riskFarmQueryEnclosureVOS: List<RiskFarmQueryEnclosureVOS>?,
                                var userName: String?)
