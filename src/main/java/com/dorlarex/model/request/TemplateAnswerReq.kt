/*
 * Carries four string fields of an answer request and makes them Parcelable, writing and reading
 * them in one fixed order.
 */
package com.dorlarex.model.request

import android.os.Parcel
import android.os.Parcelable

/*
答案请求体
*/
data class TemplateAnswerReq(var optionKey: String = "", var modelCode: String = "", var itemId: String = "", var propId: String = "")
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel, as Parcel reads values
     * sequentially.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(optionKey)
        out.writeString(modelCode)
        out.writeString(itemId)
        out.writeString(propId)
    }

    companion object CREATOR : Parcelable.Creator<TemplateAnswerReq> {
        override fun createFromParcel(parcel: Parcel): TemplateAnswerReq {
            // Null reads become empty strings, so no field is null.
            return TemplateAnswerReq(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<TemplateAnswerReq?> {
            return arrayOfNulls(size)
        }
    }
}
