/*
 * Parcelable wrapper around a nullable string list, converted for Moshi by InsuredNameAdapter.
 */
package com.dorlarex.riskcontrol.util.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuredName(
    var list: List<String>?
) : Parcelable
