/*
 * Carries one image-type record, with its counters and the list of images under it, across Android
 * Parcels. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so adding, removing or reordering a field means changing both
 * places together. The nested id and the image list may be null, so each is preceded by an int
 * flag: 0 for null, 1 for present. Nested objects are written through their own writeToParcel and
 * read back through their own CREATOR.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

data class RiskReportSaleImaType (
        var id:RiskReportSaleImaTypeId? = RiskReportSaleImaTypeId(),//类型ID
        var typeCName:String? = "",//图片类型名称
        var imageRepulseSum:String? = "0",//图片被打回数
        var imageSum:String? = "0",//图片总数
        var remark:String? = "",//备注
        var riskReportSaleImageList:MutableList<RiskReportSaleImage>? = arrayListOf(),//影像列表
        var profile:String? = ""//打回影像至档案记
):Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                // presence flag, then the id itself
                val typeId = id
                if (typeId == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        // The id writes its two strings inline with no length prefix, so the
                        // reader must call the id's CREATOR right after reading this flag.
                        typeId.writeToParcel(this, flags)
                }
                writeString(typeCName)
                writeString(imageRepulseSum)
                writeString(imageSum)
                writeString(remark)
                // presence flag, size, then each image
                val imageList = riskReportSaleImageList
                if (imageList == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        // The size goes before the elements so the reader knows how many to read.
                        // An empty list writes flag 1 and size 0 and comes back empty, not null.
                        writeInt(imageList.size)
                        for (image in imageList) {
                                image.writeToParcel(this, flags)
                        }
                }
                writeString(profile)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RiskReportSaleImaType> = object : Parcelable.Creator<RiskReportSaleImaType> {
                        override fun createFromParcel(source: Parcel): RiskReportSaleImaType {
                                // Any nonzero flag counts as present, but the writer only ever
                                // writes 0 or 1.
                                val id = if (source.readInt() == 0) null else RiskReportSaleImaTypeId.CREATOR.createFromParcel(source)
                                val typeCName = source.readString()
                                val imageRepulseSum = source.readString()
                                val imageSum = source.readString()
                                val remark = source.readString()
                                // This stays null when the flag was 0, so a null list comes back
                                // as null rather than the default empty list.
                                var imageList: MutableList<RiskReportSaleImage>? = null
                                if (source.readInt() != 0) {
                                        val size = source.readInt()
                                        val list = ArrayList<RiskReportSaleImage>(size)
                                        for (i in 0 until size) {
                                                list.add(RiskReportSaleImage.CREATOR.createFromParcel(source))
                                        }
                                        imageList = list
                                }
                                val profile = source.readString()
                                // All values are passed explicitly, so the constructor defaults
                                // such as "0" or the empty list never apply here, and null fields
                                // stay null.
                                return RiskReportSaleImaType(id, typeCName, imageRepulseSum, imageSum, remark, imageList, profile)
                        }
                        override fun newArray(size: Int): Array<RiskReportSaleImaType?> = arrayOfNulls(size)
                }
        }
}
