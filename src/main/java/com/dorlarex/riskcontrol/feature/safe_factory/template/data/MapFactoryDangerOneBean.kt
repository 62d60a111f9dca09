/*
 * Holds one hazard record, or one category node, with its nested child records. The `@JsonClass`
 * annotation has Moshi generate a JSON adapter for it. The record is also passed between Android
 * components through a hand-written `Parcelable`. `writeToParcel` and `createFromParcel` have to
 * stay in step: both handle the 14 strings, then the marked child list, then 5 more strings, in
 * the same order. A change to one without the other shifts every later read.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapFactoryDangerOneBean(
    var categoryLevel: String? = "",

    var categoryCode: String? = "",

    var categoryName: String? = "",

    var categoryValue: String? = "C",

    var rectifySituation: String? = "",
    var rectifySuggestion: String? = "",

    var dangerDesc: String? = "",

    var level: String? = "",

    var location: String? = "",

    var basis: String? = "",

    var checkPerson: String? = "",


    var stats: String? = "",

    var status: String? = "",

    var type: String? = "",

    var dangerCategoryList: List<MapFactoryDangerOneBean>? = null,
    var serviceCurrntFileList: String? ="",
    var serviceProgressFileList: String? ="",
    var serviceResultFileList: String? = "",

    var serialno: String? = "",
    var createTime: String? = ""
) : Parcelable {
    /**
     * This property is declared in the class body, so `copy`, `equals`, `hashCode` and `toString`
     * ignore it. Parceling does not write it, so a parcelled record comes back with this set to
     * null.
     */
    var typeList: List<String>? = null
    /**
     * Returns 0, which tells Android that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryLevel)
        parcel.writeString(categoryCode)
        parcel.writeString(categoryName)
        parcel.writeString(categoryValue)
        parcel.writeString(rectifySituation)
        parcel.writeString(rectifySuggestion)
        parcel.writeString(dangerDesc)
        parcel.writeString(level)
        parcel.writeString(location)
        parcel.writeString(basis)
        parcel.writeString(checkPerson)
        parcel.writeString(stats)
        parcel.writeString(status)
        parcel.writeString(type)
        // 0 marks a null list, 1 is followed by the size and the items
        if (dangerCategoryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dangerCategoryList!!.size)
            // Each child writes its own full layout, grandchildren included, into the same parcel,
            // so depth is limited only by the data.
            for (i in dangerCategoryList!!.indices) {
                dangerCategoryList!![i].writeToParcel(parcel, flags)
            }
        }
        // These five strings come after the whole child tree, so the reader only reaches them once
        // it has rebuilt every child.
        parcel.writeString(serviceCurrntFileList)
        parcel.writeString(serviceProgressFileList)
        parcel.writeString(serviceResultFileList)
        parcel.writeString(serialno)
        parcel.writeString(createTime)
    }
    companion object CREATOR : Parcelable.Creator<MapFactoryDangerOneBean> {
        override fun createFromParcel(parcel: Parcel): MapFactoryDangerOneBean {
            val categoryLevel = parcel.readString()
            val categoryCode = parcel.readString()
            val categoryName = parcel.readString()
            val categoryValue = parcel.readString()
            val rectifySituation = parcel.readString()
            val rectifySuggestion = parcel.readString()
            val dangerDesc = parcel.readString()
            val level = parcel.readString()
            val location = parcel.readString()
            val basis = parcel.readString()
            val checkPerson = parcel.readString()
            val stats = parcel.readString()
            val status = parcel.readString()
            val type = parcel.readString()
            // Only 0 gives a null list. Any other value is read as "present" and is followed by a
            // count.
            val flag = parcel.readInt()
            val mapList = if (flag == 0) {
                null
            } else {
                val bList = ArrayList<MapFactoryDangerOneBean>()
                // For example, with two children the stream holds 1, then 2, then the first
                // child's complete layout and then the second's. A count of 0 gives an empty list
                // rather than null.
                val length = parcel.readInt()
                for (i in 0 until length) {
                    // The reader calls itself for each child, the reverse of the writer's
                    // recursion.
                    bList.add(MapFactoryDangerOneBean.createFromParcel(parcel))
                }
                bList
            }
            val serviceCurrntFileList = parcel.readString()
            val serviceProgressFileList = parcel.readString()
            val serviceResultFileList = parcel.readString()
            val serialno = parcel.readString()
            val createTime = parcel.readString()
            // The arguments are positional and must keep the constructor's order. `typeList` is
            // not restored.
            return MapFactoryDangerOneBean(
                categoryLevel,
                categoryCode,
                categoryName,
                categoryValue,
                rectifySituation,
                rectifySuggestion,
                dangerDesc,
                level,
                location,
                basis,
                checkPerson,
                stats,
                status,
                type,
                mapList,
                serviceCurrntFileList,
                serviceProgressFileList,
                serviceResultFileList,
                serialno,
                createTime
            )
        }

        /**
         * Android calls this to size typed arrays of this class. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<MapFactoryDangerOneBean?> {
            return arrayOfNulls(size)
        }

    }
}
