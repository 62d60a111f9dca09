/*
 * Carries a location as two coordinate pairs plus region codes and descriptive text, and flattens
 * it into an Android Parcel so it can pass between components. Writing and reading are positional,
 * so writeToParcel and createFromParcel must agree on the order: four doubles, then five strings.
 */
package com.dorlarex.riskctrl.model

import android.os.Parcel
import android.os.Parcelable

data class LocationMapBean(

    var update_x_84:Double = 0.0,
    var update_y_84:Double = 0.0,
    var update_x_02:Double = 0.0,
    var update_y_02:Double = 0.0,

    var adminCode:String = "",
    var proAdCode:String = "",
    var cityAdCode:String = "",

    var characteristics:String = "",
    var addressDetail:String = ""
) : Parcelable{

    /**
     * Writes fields in constructor order; adding, removing or reordering one here needs the same
     * change in createFromParcel, or every later value is read into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(update_x_84)
        out.writeDouble(update_y_84)
        out.writeDouble(update_x_02)
        out.writeDouble(update_y_02)
        out.writeString(adminCode)
        out.writeString(proAdCode)
        out.writeString(cityAdCode)
        out.writeString(characteristics)
        out.writeString(addressDetail)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationMapBean> {
            // Reads values back in the order written, so they land in the matching constructor
            // parameters; each !! relies on the strings having been written from non-null String
            // fields.
            override fun createFromParcel(parcel: Parcel): LocationMapBean {
                return LocationMapBean(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<LocationMapBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
