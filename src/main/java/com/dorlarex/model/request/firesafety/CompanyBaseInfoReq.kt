/*
 * Holds a company's base information in thirteen string fields so Android can pass it between
 * components as a Parcel. writeToParcel and createFromParcel must handle the fields in the same
 * order, because the constructor takes them by position.
 */
package com.dorlarex.model.request.firesafety

import android.os.Parcel
import android.os.Parcelable

data class CompanyBaseInfoReq(
    var baseInfoId:String="",
    var userCode:String="",
    var companyName:String="",
    var idType:String="",
    var idTypeStr:String="",
    var idNo:String="",
    var policyNo:String="",
    var name:String="",
    var phone:String="",
    var evalPerson:String="",
    var evalTime:String="",
    var createTime:String="",
    var createBy:String=""
):Parcelable{
    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, so adding, removing or reordering a field here needs
     * the same change in createFromParcel, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseInfoId)
        parcel.writeString(userCode)
        parcel.writeString(companyName)
        parcel.writeString(idType)
        parcel.writeString(idTypeStr)
        parcel.writeString(idNo)
        parcel.writeString(policyNo)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(evalPerson)
        parcel.writeString(evalTime)
        parcel.writeString(createTime)
        parcel.writeString(createBy)
    }

    companion object CREATOR : Parcelable.Creator<CompanyBaseInfoReq> {
        override fun createFromParcel(parcel: Parcel): CompanyBaseInfoReq {
            // Each readString is asserted non-null, so a parcel holding a null string throws here
            // instead of producing an object.
            return CompanyBaseInfoReq(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,  parcel.readString()!!,  parcel.readString()!!,  parcel.readString()!!,  parcel.readString()!!,  parcel.readString()!!,  parcel.readString()!!,  parcel.readString()!!,  parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CompanyBaseInfoReq?> {
            return arrayOfNulls(size)
        }
    }
}
