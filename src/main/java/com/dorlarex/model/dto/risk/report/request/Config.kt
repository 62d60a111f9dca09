/*
 * Parcelable description of one configured item, with every field nullable; width is a String
 * while key and size are Int.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and restores fields in constructor order.
 */
@Parcelize
data class Config(var caption: String?,
                  var downloadUrl: String?,
                  var extra: Extras?,
                  var key: Int?,
                  var localPath: String?,
                  var remark: String?,
                  var size: Int?,
                  var url: String?,
                  var width: String?):Parcelable
