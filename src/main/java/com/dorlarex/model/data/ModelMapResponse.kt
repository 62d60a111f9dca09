/*
 * Parcelable name and code pair; both are nullable and default to empty strings.
 */
package com.dorlarex.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelMapResponse(
    var name:String?="",
    var code:String?=""
):Parcelable
