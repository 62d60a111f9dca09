/*
 * Describes one downloadable file, passing its URL and name to DownloadEntry when constructed.
 */
package com.dorlarex.model.response.farmland

import com.xwdz.download.core.DownloadEntry

/**
 * Reassigning fileUrl or fileName later does not change the values DownloadEntry already received.
 */
data class DownloadFileResponseModel(
        var fileName: String? ="",
        var fileUrl: String ="",
        var fileType: String? = ""
) : DownloadEntry(fileUrl, fileName)
