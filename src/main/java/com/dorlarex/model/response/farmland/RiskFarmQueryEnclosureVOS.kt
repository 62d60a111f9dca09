/*
 * One attachment entry; all seven nullable fields lack defaults, so the constructor must be given
 * each.
 */
package com.dorlarex.model.response.farmland

data class RiskFarmQueryEnclosureVOS(
    var enclosureId: String?,
    var fileName: String?,
    var fileType: String?,
    var fileUrl: String?,
    var imageId: String?,
    var photoType: String?,
    var remark: String?)
