/*
 * Training material download item whose URL and name go to DownloadEntry, with its size held as
 * text.
 */
package com.dorlarex.model.response

import com.xwdz.download.core.DownloadEntry

data class TrainingMaterialsDownModel(
    var fileUrl: String,
   val fileName: String,
   val fileSize:String
) : DownloadEntry(fileUrl,fileName){
}
