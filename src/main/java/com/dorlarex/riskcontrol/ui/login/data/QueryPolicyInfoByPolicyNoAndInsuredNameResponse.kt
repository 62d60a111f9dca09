/*
 * Holds the result of looking up a policy by policy number and insured name. Moshi fills it from
 * JSON through generated adapters. The Bean payload and its ListBean insured entries also
 * implement Parcelable, so they can travel inside Android Parcels. Each type writes its fields in
 * a fixed order in writeToParcel, and its private Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Any change to one side must be mirrored on the other.
 */
package com.dorlarex.riskcontrol.ui.login.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass( generateAdapter=true)
data class QueryPolicyInfoByPolicyNoAndInsuredNameResponse(
    var `data`: Bean?,
    var status: Long?,
    var statusText: String?
) {
    @JsonClass( generateAdapter=true)
    data class Bean(
        var appliInsuredName: String?,
        var comCName: String?,
        var comCode: String?,
        var endDate: String?,
        var endHour: String?,
        var insertTimeForHis: String?,
        var operateTimeForHis: String?,
        var policyNo: String?,
        var startDate: String?,
        var startHour: Long?,
        var sumAmount: Double?,
        var sumPremium: Double?,
        var prpCinsured: List<ListBean>?
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Each nullable number is
         * preceded by an int flag: 0 means null, 1 means present. For example, if startHour is
         * null, the writer emits 0 and no long, so the reader yields null and moves straight on to
         * the flag for sumAmount.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if(it == 0) null else parcel.readLong() },
            parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
            parcel.readInt().let {
                // A nonzero flag means a list was written, even an empty one. An empty list writes
                // flag 1 and size 0, so it reads back as an empty ArrayList rather than null.
                if(it != 0) {
                    // Items are written back to back after the size, without per-item null markers
                    val size = parcel.readInt()
                    ArrayList<ListBean>(size).apply {
                        // Each ListBean.CREATOR call consumes exactly seven strings, so the parcel
                        // position stays aligned for the next item.
                        repeat(size) { add(ListBean.CREATOR.createFromParcel(parcel)) }
                    }
                } else null
            }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(appliInsuredName)
            parcel.writeString(comCName)
            parcel.writeString(comCode)
            parcel.writeString(endDate)
            parcel.writeString(endHour)
            parcel.writeString(insertTimeForHis)
            parcel.writeString(operateTimeForHis)
            parcel.writeString(policyNo)
            parcel.writeString(startDate)
            // Parcel has no null for primitives, hence the flag. writeString handles null strings
            // on its own.
            parcel.writeInt(startHour.let { if(it == null) 0 else 1 })
            // The `!!` is needed because a mutable property cannot be smart-cast after the null
            // check.
            if (startHour != null) parcel.writeLong(startHour!!)
            parcel.writeInt(sumAmount.let { if(it == null) 0 else 1 })
            if (sumAmount != null) parcel.writeDouble(sumAmount!!)
            parcel.writeInt(sumPremium.let { if(it == null) 0 else 1 })
            if (sumPremium != null) parcel.writeDouble(sumPremium!!)
            parcel.writeInt(prpCinsured.let { if(it == null) 0 else 1 })
            if (prpCinsured != null) {
                // The size comes first, then each item's fields inline, matching the reader's
                // repeat(size) loop.
                parcel.writeInt(prpCinsured!!.size)
                for (sub in prpCinsured!!) {
                    sub.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
         * rebuild a Bean.
         */
        companion object CREATOR : Parcelable.Creator<Bean> {
            override fun createFromParcel(parcel: Parcel): Bean {
                return Bean(parcel)
            }

            /**
             * Creates the typed array the framework asks for, with every slot null.
             */
            override fun newArray(size: Int): Array<Bean?> {
                return arrayOfNulls(size)
            }
        }
    }
    @JsonClass( generateAdapter=true)
    data class ListBean(
        var insertTimeForHis: String?,
        var insuredAddress: String?,
        var insuredCode: String?,
        var insuredName: String?,
        var linkerName: String?,
        var operateTimeForHis: String?,
        var policyNo: String?
    ):Parcelable {
        /**
         * Reads seven strings in writeToParcel's order. Because list items share Bean's parcel, a
         * mismatch here would also misalign everything read after the list.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(insertTimeForHis)
            parcel.writeString(insuredAddress)
            parcel.writeString(insuredCode)
            parcel.writeString(insuredName)
            parcel.writeString(linkerName)
            parcel.writeString(operateTimeForHis)
            parcel.writeString(policyNo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ListBean> {
            override fun createFromParcel(parcel: Parcel): ListBean {
                return ListBean(parcel)
            }

            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
