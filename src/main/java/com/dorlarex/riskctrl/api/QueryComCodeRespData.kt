/*
 * Carries a company-code query response between Android components as a Parcelable. The private
 * Parcel constructor must read fields in exactly the order writeToParcel writes them: the list
 * flag and size, the inner lists, then status, statusText and errorMessage. DataListBean is a
 * separate Parcelable pair of name and code strings with its own creator.
 */
package com.dorlarex.riskctrl.api

import android.os.Parcel
import android.os.Parcelable

data class QueryComCodeRespData(
    var dataList: ArrayList<ArrayList<String>>?,
    var status: String?,
    var statusText: String?,
    var errorMessage: String?
) : Parcelable {
    data class DataListBean(
        var comCName: String,
        var comCode: String
    ): Parcelable{

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataListBean> = object : Parcelable.Creator<DataListBean> {
                override fun createFromParcel(parcel: Parcel): DataListBean {
                    // Reads the name, then the code, matching writeToParcel's order; a null string
                    // here throws a NullPointerException.
                    return DataListBean(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<DataListBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0;
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(comCName)
            parcel.writeString(comCode)
        }

    }

    // A leading 0 marks a null list; otherwise the size follows, then each inner string list.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else arrayListOf<ArrayList<String>>().apply {
            // The size is read only after a non-zero flag; for two inner lists the parcel holds 1,
            // 2, then two string lists.
            val size = parcel.readInt()
            repeat(size) {
                // createStringArrayList is the reader paired with writeStringList below.
                add(parcel.createStringArrayList()!!)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dataList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size lets the reader know how many inner lists to read.
            parcel.writeInt(dataList!!.size)
            dataList!!.forEach {
                parcel.writeStringList(it)
            }
        }
        // These three strings follow the list block in a fixed order; writeString accepts null.
        parcel.writeString(status)
        parcel.writeString(statusText)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<QueryComCodeRespData> {
        override fun createFromParcel(parcel: Parcel): QueryComCodeRespData {

            return QueryComCodeRespData(parcel)
        }

        override fun newArray(size: Int): Array<QueryComCodeRespData?> {
            return arrayOfNulls(size)
        }
    }
}
