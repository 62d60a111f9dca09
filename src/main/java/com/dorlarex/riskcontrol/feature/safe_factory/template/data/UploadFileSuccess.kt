/*
 * UploadFileSuccess carries nullable strings describing an uploaded file and implements Parcelable
 * by hand. writeToParcel writes only a single int, and CREATOR reads that int back and returns a
 * new empty instance, so every field comes back null after a parcel round trip. The nested Info is
 * a @Parcelize data class holding three non-null strings.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class UploadFileSuccess() : Parcelable {
    var fileUrl: String? = null
    var fxjlId: String? = null
    var fileName: String? = null
    var reportModel: String? = null
    var userCode: String? = null
    var userFlag: String? = null
    var operatetimeforhis: String? = null
    var inserttimeforhis: String? = null

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UploadFileSuccess?> =
            object : Parcelable.Creator<UploadFileSuccess?> {
                override fun createFromParcel(parcel: Parcel): UploadFileSuccess? {
                    // Only the marker int is stored; the fields are not restored.
                    parcel.readInt()
                    return UploadFileSuccess()
                }

                // The creator is typed on UploadFileSuccess?, so the array holds nullable elements
                // and starts filled with nulls.
                override fun newArray(size: Int): Array<UploadFileSuccess?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This int is the only value createFromParcel reads back.
        out.writeInt(1)
    }


    @Parcelize
    data class Info(
        var handleName: String,
        var parentPath: String,
        var riskfileno: String,
    ) :
        Parcelable
}
