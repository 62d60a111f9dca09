package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the employer's-liability code tree (work types, special operations, special
 * equipment) as queryBasicDataByCode returns it for a codeType. Entries link to their parent by
 * parentCode; level is "1" for the top of the tree. Equality is by value, so a freshly built marker
 * entry (code "0000" or "00") matches the one in a list.
 */
data class WorkCode(
    var codeType: String? = "",
    var name: String? = "",
    var code: String? = "",
    var parentCode: String? = "",
    var level: String? = "",
    var validStatus: String? = "",
    var remark: String? = ""
) : Parcelable {

    /**
     * Write order matches the constructor's parameter order, which createFromParcel relies on by
     * reading positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codeType)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(parentCode)
        parcel.writeString(level)
        parcel.writeString(validStatus)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WorkCode> {
        /**
         * Seven reads, in write order, passed straight to the constructor. Reordering the
         * parameters or the writes swaps fields silently. Nulls stay null, so a round trip gives
         * an equal entry.
         */
        override fun createFromParcel(parcel: Parcel): WorkCode = WorkCode(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<WorkCode?> = arrayOfNulls(size)
    }
}
