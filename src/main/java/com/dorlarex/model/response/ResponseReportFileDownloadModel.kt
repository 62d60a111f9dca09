/*
 * A downloadable report file whose URL and name are passed to the DownloadEntry constructor.
 */
package com.dorlarex.model.response

import com.xwdz.download.core.DownloadEntry

data class ResponseReportFileDownloadModel(
    var fileUrl: String,
    var fileName: String,
    var businessNo: String?,
    var riskType: String?,
) : DownloadEntry(fileUrl,fileName){

}
