/*
 * Holds a record of nineteen nullable string fields and makes it Parcelable so it can be passed
 * between Android components. writeToParcel flattens the fields one after another in constructor
 * order. CREATOR.createFromParcel rebuilds the object by reading them back in that same order.
 * Fields are matched by position only, so both sides must keep the same sequence.
 */
package com.dorlarex.model.response.risk

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class, equals, hashCode, toString and copy cover all nineteen constructor
 * properties, and each is a mutable var.
 */
data class RiskRatingResponseModel(var riskFileNo: String?,
                                    var schemeApproval01: String?,
                                    var schemeApproval02: String?,
                                    var schemeApproval03: String?,
                                    var gasDetection01: String?,
                                    var ledgerLogo01: String?,
                                    var ledgerLogo02: String?,
                                    var laborProtection01: String?,
                                    var laborProtection02: String?,
                                    var train01: String?,
                                    var drill01: String?,
                                    var drill02: String?,
                                    var security01: String?,
                                    var security02: String?,
                                    var security03: String?,
                                    var useFlag: String?,
                                    var insertTimeForHis: String?,
                                    var operateTimeForHis: String?,
                                    var zRenId: String?) : Parcelable {

    /**
     * Writes every field in constructor order. Inserting, removing or reordering a line here
     * without the same change in createFromParcel would shift later values into the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(schemeApproval01)
        parcel.writeString(schemeApproval02)
        parcel.writeString(schemeApproval03)
        parcel.writeString(gasDetection01)
        parcel.writeString(ledgerLogo01)
        parcel.writeString(ledgerLogo02)
        parcel.writeString(laborProtection01)
        parcel.writeString(laborProtection02)
        parcel.writeString(train01)
        parcel.writeString(drill01)
        parcel.writeString(drill02)
        parcel.writeString(security01)
        parcel.writeString(security02)
        parcel.writeString(security03)
        parcel.writeString(useFlag)
        parcel.writeString(insertTimeForHis)
        parcel.writeString(operateTimeForHis)
        parcel.writeString(zRenId)
    }

    /**
     * Zero tells Parcelable consumers that the flattened form carries no special objects such as
     * file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes a static CREATOR field, which the Parcelable mechanism
     * looks up by that name.
     */
    companion object CREATOR : Parcelable.Creator<RiskRatingResponseModel> {
        /**
         * Each readString call takes the next string in sequence, so a null written for a field is
         * read back as null in that field.
         */
        override fun createFromParcel(parcel: Parcel): RiskRatingResponseModel {
            return RiskRatingResponseModel(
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
                    parcel.readString())
        }

        /**
         * Returns an all-null array of the requested size for the Parcel machinery to fill when
         * unmarshalling arrays.
         */
        override fun newArray(size: Int): Array<RiskRatingResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
