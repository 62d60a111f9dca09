/*
 * Extends DownloadEntry, passing it only the URL and file name; size and riskfileno stay in this
 * class.
 */
package com.dorlarex.model.response

import com.xwdz.download.core.DownloadEntry

data class ResponseEnclosureModel(
    var fileUrl: String,
    var fileName: String,
    var fileSize: String?,
    var riskfileno: String?
) :
    DownloadEntry(
        fileUrl,
        fileName,
    )
