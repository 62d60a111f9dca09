/*
 * Moves a class-code query response across Android Parcels: a nullable list of code entries, then
 * a message, an error message and a response code. The Parcel constructor must read exactly what
 * writeToParcel writes, in the same order. The list is written as a presence flag, a count and the
 * entries. Each entry writes and reads its own three strings through DataListBean.
 */
package com.dorlarex.riskctrl.api

import android.os.Parcel
import android.os.Parcelable

data class ClassCodeQueryRespData(
    val dataList: ArrayList<DataListBean>?,
    val message: String?,
    val errorMessage: String?,
    val responseCode: String?
): Parcelable{


    constructor(parcel: Parcel) : this(
        kotlin.run {
            // A zero flag restores null, and any other value means a count and that many entries
            // follow.
            val isNotNull=parcel.readInt()
            if(isNotNull!=0){
                val size = parcel.readInt()
                ArrayList<DataListBean>(size).apply {
                    for (i in 0 until size){
                        // Entries are read through the nested CREATOR, so their field order must
                        // match DataListBean.writeToParcel.
                        add(DataListBean.createFromParcel(parcel))
                    }
                }
            }else{
                null
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 stands for a null list only; an empty list writes 1 and then a size of 0, so it
        // comes back empty rather than null.
        if(dataList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(dataList.size)
            dataList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // The constructor reads these three strings back in this same order.
        parcel.writeString(message)
        parcel.writeString(errorMessage)
        parcel.writeString(responseCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassCodeQueryRespData> {
        override fun createFromParcel(parcel: Parcel): ClassCodeQueryRespData {
            return ClassCodeQueryRespData(parcel)
        }

        override fun newArray(size: Int): Array<ClassCodeQueryRespData?> {
            return arrayOfNulls(size)
        }
    }

    data class DataListBean(
        val className: String,
        val code: String,
        val name: String
    ): Parcelable{


        /**
         * Reads the strings in write order; a null string in the parcel makes !! throw
         * NullPointerException here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(className)
            parcel.writeString(code)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataListBean> {
            override fun createFromParcel(parcel: Parcel): DataListBean {
                return DataListBean(parcel)
            }

            override fun newArray(size: Int): Array<DataListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
