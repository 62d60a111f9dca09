/*
 * Holds one history entry of nullable text fields and an optional numeric id, which Moshi parses
 * from JSON with a generated adapter and Android can pass between components as a Parcelable.
 * writeToParcel and createFromParcel handle the fields by position in the same order, so adding or
 * reordering a property means editing both together.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryProcess(
    var flag: String?,

    var id: Long?,

    var insertTimeForHis: String?,

    var operateTimeForHis: String?,

    //任务节点名称
    var operation: String?,

    var riskFileNo: String?,

    var suggestion: String?,

    //核保结果
    var underwriteFlag: String?,

    //用户代码
    var usercode: String?,

    //用户名称
    var username: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flag)
        // presence marker followed by the value, read back in createFromParcel
        val id = this.id
        // For example, id = 5 writes 1 then 5, while null writes only 0, so the reader skips
        // readLong and the next readString still lines up.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(insertTimeForHis)
        parcel.writeString(operateTimeForHis)
        parcel.writeString(operation)
        parcel.writeString(riskFileNo)
        parcel.writeString(suggestion)
        parcel.writeString(underwriteFlag)
        parcel.writeString(usercode)
        parcel.writeString(username)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryProcess> {
            override fun createFromParcel(parcel: Parcel): HistoryProcess {
                return HistoryProcess(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HistoryProcess?> {
                return arrayOfNulls(size)
            }
        }
    }
}
