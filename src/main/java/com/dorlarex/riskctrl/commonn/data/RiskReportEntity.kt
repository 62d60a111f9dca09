/*
 * Carries one risk report's sections across Android Parcels: thirteen typed lists, one main
 * record, then a final rectify list. writeToParcel emits each list as an int count followed by
 * each element's own writeToParcel output. The private Parcel constructor reads them back in
 * exactly the same sequence through each element type's CREATOR. Any field added, removed or
 * reordered must therefore change in both places at once, or every later field is read from the
 * wrong bytes.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so RiskReportEntity() builds a report with empty lists and a
 * default main record. The exception is riskReportFactoryRectifyList, which starts with one
 * default element rather than none. As a data class, equals, hashCode and copy cover all fifteen
 * properties; copy shares the list instances rather than cloning them.
 */
data class RiskReportEntity(
    var riskReportAboveGroundMineList: ArrayList<RiskReportAboveGroundMine> = arrayListOf(),
    var riskReportAssessList: ArrayList<RiskReportAssess> = arrayListOf(),
    var riskReportPictureList: ArrayList<RiskReportPicture> = arrayListOf(),
    var riskReportEnterpriseInfoList: ArrayList<RiskReportEnterpriseInfo> = arrayListOf(),
    var riskReportChemicalsList: ArrayList<RiskReportChemicals> = arrayListOf(),
    var riskReportCivilianExplosiveList: ArrayList<RiskReportCivilianExplosive> = arrayListOf(),
    var riskReportCoalMineList: ArrayList<RiskReportCoalMine> = arrayListOf(),
    var riskReportDumpMineList: ArrayList<RiskReportDumpMine> = arrayListOf(),
    var riskReportFactoryConstructionList: ArrayList<RiskReportFactoryConstruction> = arrayListOf(),
    var riskReportFirecrackerList: ArrayList<RiskReportFirecracker> = arrayListOf(),
    var riskReportSmeltMetalList: ArrayList<RiskReportSmeltMetal> = arrayListOf(),
    var riskReportTailingsLibraryList: ArrayList<RiskReportTailingsLibrary> = arrayListOf(),
    var riskReportUnderGroundMineList: ArrayList<RiskReportUnderGroundMine> = arrayListOf(),
    var riskReportSafeFactoryMain: RiskReportSafeFactoryMain = RiskReportSafeFactoryMain(),
    var riskReportFactoryRectifyList: ArrayList<RiskReportFactoryRectify> = arrayListOf(RiskReportFactoryRectify())
                       ) : Parcelable {
    // Reads fields in the same order writeToParcel writes them
    private constructor(source: Parcel) : this(
        ArrayList<RiskReportAboveGroundMine>().apply {
            // The int read here is the element count written by writeToParcel, and repeat runs
            // that many element reads. A count of 0 yields an empty list. A count that disagrees
            // with what was written shifts every following read.
            repeat(source.readInt()) {
                add(RiskReportAboveGroundMine.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportAssess>().apply {
            repeat(source.readInt()) {
                add(RiskReportAssess.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportPicture>().apply {
            repeat(source.readInt()) {
                add(RiskReportPicture.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportEnterpriseInfo>().apply {
            repeat(source.readInt()) {
                add(RiskReportEnterpriseInfo.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportChemicals>().apply {
            repeat(source.readInt()) {
                add(RiskReportChemicals.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportCivilianExplosive>().apply {
            repeat(source.readInt()) {
                add(RiskReportCivilianExplosive.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportCoalMine>().apply {
            repeat(source.readInt()) {
                add(RiskReportCoalMine.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportDumpMine>().apply {
            repeat(source.readInt()) {
                add(RiskReportDumpMine.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportFactoryConstruction>().apply {
            repeat(source.readInt()) {
                add(RiskReportFactoryConstruction.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportFirecracker>().apply {
            repeat(source.readInt()) {
                add(RiskReportFirecracker.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportSmeltMetal>().apply {
            repeat(source.readInt()) {
                add(RiskReportSmeltMetal.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportTailingsLibrary>().apply {
            repeat(source.readInt()) {
                add(RiskReportTailingsLibrary.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<RiskReportUnderGroundMine>().apply {
            repeat(source.readInt()) {
                add(RiskReportUnderGroundMine.CREATOR.createFromParcel(source))
            }
        },
        RiskReportSafeFactoryMain.CREATOR.createFromParcel(source),
        ArrayList<RiskReportFactoryRectify>().apply {
            // This list is rebuilt only from the parcel, so a list written with zero elements
            // comes back empty. It does not get the one-element default that the no-argument
            // constructor gives.
            repeat(source.readInt()) {
                add(RiskReportFactoryRectify.CREATOR.createFromParcel(source))
            }
        }
                                                                            )

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcelled content.
     */
    override fun describeContents() = 0

    /**
     * The flags value is passed unchanged to every nested element's writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, two above-ground mine entries are written as the int 2 followed by two
        // element blocks. The reader then sees 2 and calls createFromParcel twice before moving on
        // to the assess list.
        dest.writeInt(riskReportAboveGroundMineList.size)
        riskReportAboveGroundMineList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportAssessList.size)
        riskReportAssessList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportPictureList.size)
        riskReportPictureList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportEnterpriseInfoList.size)
        riskReportEnterpriseInfoList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportChemicalsList.size)
        riskReportChemicalsList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportCivilianExplosiveList.size)
        riskReportCivilianExplosiveList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportCoalMineList.size)
        riskReportCoalMineList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportDumpMineList.size)
        riskReportDumpMineList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportFactoryConstructionList.size)
        riskReportFactoryConstructionList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportFirecrackerList.size)
        riskReportFirecrackerList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportSmeltMetalList.size)
        riskReportSmeltMetalList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportTailingsLibraryList.size)
        riskReportTailingsLibraryList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(riskReportUnderGroundMineList.size)
        riskReportUnderGroundMineList.forEach {
            it.writeToParcel(dest, flags)
        }
        // The main record is written with no count or presence marker because the property type is
        // non-null. The reader therefore always consumes exactly one record at this position,
        // between the under-ground mine list and the rectify list.
        riskReportSafeFactoryMain.writeToParcel(dest, flags)
        dest.writeInt(riskReportFactoryRectifyList.size)
        riskReportFactoryRectifyList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskReportEntity> = object : Parcelable.Creator<RiskReportEntity> {
            // Delegates to the private Parcel constructor, which is the only way outside code can
            // rebuild an instance from a parcel.
            override fun createFromParcel(source: Parcel): RiskReportEntity =
                RiskReportEntity(source)

            // Returns an array of the requested size filled with nulls, for the framework to
            // populate when it reads typed arrays of this class.
            override fun newArray(size: Int): Array<RiskReportEntity?> = arrayOfNulls(size)
        }
    }
}
