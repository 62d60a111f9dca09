/*
 * Carries a list of per-address records of string values through Android Parcels so it can be
 * passed between components. The outer object writes the list size followed by each record's
 * fields in place, and its CREATOR reads that size back and rebuilds that many records with the
 * nested Data CREATOR. Each record writes its 28 nullable strings in a fixed order that its
 * createFromParcel reads back by position, so the write and read sides must always change
 * together.
 */
package com.dorlarex.model.dto.risk.report.response

import android.os.Parcel
import android.os.Parcelable

data class CheckRiskDnaturalAddressRespData(
    var dataList: MutableList<Data>
): Parcelable{

    /**
     * Every value is a nullable String, and Parcel.writeString/readString carry null through a
     * round trip, so absent values come back as null rather than empty text.
     */
    data class Data(
        var aveRainfal: String?,
        var addressCode: String?,
        var addressName: String?,
        var addressProvince: String?,
        var collapseHis: String?,
        var comCode: String?,
        var comCodeCName: String?,
        var cycloneMonth: String?,
        var earthquakeHis: String?,
        var earthquakeNum: String?,
        var entryLev: String?,
        var entryNum: String?,
        var haveBlizzard: String?,
        var haveCollapse: String?,
        var haveCyclone: String?,
        var haveEarthquake: String?,
        var havePonding: String?,
        var haveThunder: String?,
        var impactLev: String?,
        var impactNum: String?,
        var naturalYear: String?,
        var operateTimeForHis: String?,
        var operatorCode: String?,
        var operatorName: String?,
        var ponding: String?,
        var serialNo: String?,
        var validStatus: String?,
        var validStatusName: String?
    ): Parcelable{

        /**
         * This order is the wire format: createFromParcel assigns its 28 readString results by
         * position, so adding, removing or reordering a field on only one side shifts every later
         * value into the wrong property.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(aveRainfal)
            parcel.writeString(addressCode)
            parcel.writeString(addressName)
            parcel.writeString(addressProvince)
            parcel.writeString(collapseHis)
            parcel.writeString(comCode)
            parcel.writeString(comCodeCName)
            parcel.writeString(cycloneMonth)
            parcel.writeString(earthquakeHis)
            parcel.writeString(earthquakeNum)
            parcel.writeString(entryLev)
            parcel.writeString(entryNum)
            parcel.writeString(haveBlizzard)
            parcel.writeString(haveCollapse)
            parcel.writeString(haveCyclone)
            parcel.writeString(haveEarthquake)
            parcel.writeString(havePonding)
            parcel.writeString(haveThunder)
            parcel.writeString(impactLev)
            parcel.writeString(impactNum)
            parcel.writeString(naturalYear)
            parcel.writeString(operateTimeForHis)
            parcel.writeString(operatorCode)
            parcel.writeString(operatorName)
            parcel.writeString(ponding)
            parcel.writeString(serialNo)
            parcel.writeString(validStatus)
            parcel.writeString(validStatusName)
        }

        /**
         * Zero means the flattened record contains no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data>{
            override fun createFromParcel(parcel: Parcel): Data {
                // These reads bind to the constructor parameters in declaration order, which
                // matches the write order in writeToParcel above.
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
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

            /**
             * Part of the Creator contract for typed arrays; every slot starts as null.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Records are written inline, with no class name or per-record marker, so the reader depends
     * entirely on this leading count; for example, two records produce the int 2 followed by 56
     * strings, and an empty list produces only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dataList.size)
        for (data in dataList){
            data.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckRiskDnaturalAddressRespData> {
        override fun createFromParcel(parcel: Parcel): CheckRiskDnaturalAddressRespData {
            val dataList = mutableListOf<Data>()
            // The range end is evaluated once, so readInt consumes the count a single time before
            // the loop reads exactly that many records from the bytes that follow.
            for (i in 0 until parcel.readInt()){
                dataList.add(Data.CREATOR.createFromParcel(parcel))
            }
            return CheckRiskDnaturalAddressRespData(dataList)
        }

        /**
         * Creator contract for arrays of the outer type; slots start as null.
         */
        override fun newArray(size: Int): Array<CheckRiskDnaturalAddressRespData?> {
            return arrayOfNulls(size)
        }
    }
}
