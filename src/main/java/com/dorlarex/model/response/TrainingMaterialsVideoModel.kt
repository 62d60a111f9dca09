/*
 * Describes a training video; its address and name are passed to the DownloadEntry superclass when
 * the object is built.
 */
package com.dorlarex.model.response

import com.xwdz.download.core.DownloadEntry

data class TrainingMaterialsVideoModel(
    val className: String = "",
    val classType: String = "",
    val classTypeEn: String = "",
    val classCover: String = "",
    var classAddress: String = "",
    val introduce: String = "",
    val tab: List<String> = emptyList()
) : DownloadEntry(classAddress, className)
