/*
 * Carries one rectification entry across Android Parcels: seven nullable strings plus an optional
 * nested RiskReportFactoryRectifyId. writeToParcel writes the strings in constructor order, then
 * an int marker, then the id's own fields when an id is present. createFromParcel consumes exactly
 * the same sequence. The marker lets a null id round-trip without the reader trying to read nested
 * fields that were never written.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

data class RiskReportFactoryRectify(

    //标题
    var title:String? =null,
    //整改前问题
    var rectifyBeforeProblem:String?=null,
    //整改后问题
    var rectifyAforeProblem:String? =null,
    //是否整改
    var rectifyFlag:String? =null,
    //操作code 更新
    var operateCode:String? =null,

    var submitDate:String? =null,
    //完成时间
    var rectifyDate:String? =null,

    var id:RiskReportFactoryRectifyId? =null
) : Parcelable{
    companion object{
        @JvmField
        val CREATOR =object  :Parcelable.Creator<RiskReportFactoryRectify>{
            override fun createFromParcel(source: Parcel): RiskReportFactoryRectify {
                return  RiskReportFactoryRectify(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt()==0){
                        // A marker of 0 means writeToParcel saw a null id, so no nested fields
                        // follow.
                        null
                    }else{
                        // Any other marker means the id's two strings come right after it in this
                        // same parcel, so the nested CREATOR reads them inline.
                        RiskReportFactoryRectifyId.CREATOR.createFromParcel(source)
                    }
                )
            }
            override fun newArray(size: Int)= arrayOfNulls<RiskReportFactoryRectify>(size)
        }
    }
    override fun describeContents()=0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.rectifyBeforeProblem)
        parcel.writeString(this.rectifyAforeProblem)
        parcel.writeString(this.rectifyFlag)
        parcel.writeString(this.operateCode)
        parcel.writeString(this.submitDate)
        parcel.writeString(this.rectifyDate)
        // Copying the mutable property into a local lets the null check smart-cast it before
        // writeToParcel is called on it.
        val id = this.id
        if (id==null){
            parcel.writeInt(0)
        }else{
            // Marker 1 pairs with the non-zero branch in createFromParcel, which then expects the
            // id's fields to follow.
            parcel.writeInt(1)
            id.writeToParcel(parcel,flags)
        }
    }
}
