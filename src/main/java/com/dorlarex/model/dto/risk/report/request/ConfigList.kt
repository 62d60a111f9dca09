/*
 * Parcelable lists of configs and URLs, empty by default yet nullable.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfigList (var configs: List<Config>? = ArrayList(),
                       var urls: List<String>? = ArrayList()):Parcelable
