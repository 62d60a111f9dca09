/*
 * Personnel entry whose Parcel code the Parcelize plugin generates; omitted fields default to
 * empty values rather than null.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonnelList(
    var appliInsuredName: String? = "",
    var identifyNumber: String? = "",
    var injuryInsurance: String? = "",
    var jobClassList: List<WorkCode>? = ArrayList()
) : Parcelable
