/*
 * Carries a subway risk report, built from thirteen optional sections, across Android components
 * as a Parcelable. writeToParcel writes the sections in a fixed order. Most are written as a
 * presence int (0 for null, 1 otherwise) followed by the section's own parcel data. Lists also
 * write an element count before the elements, and the overview alone goes through Java
 * serialization. CREATOR.createFromParcel reads the sections back in exactly the same order, so
 * any field added, removed or reordered must be changed identically in both methods, or every
 * later read is misaligned.
 */
package com.dorlarex.model.dto.risk.report.request.subway

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.model.dto.risk.report.request.ReportPictureInfo
import java.io.Serializable

/**
 * Every section is nullable and defaults to null. A null section round-trips as null, while an
 * empty list round-trips as an empty list, because it is written as flag 1 with count 0. Lists
 * rebuilt by createFromParcel are ArrayList instances.
 */
data class RiskReportSubwayDTO(var projectBase: RiskHighwayBaseDTO? = null,
                               var projectOverview: RiskHighwayOverviewDTO? = null,
                               var projectIntroductionList: List<RiskHighwayIntroductionDTO>? = null,
                               var projectEnvironment: RiskHighwayEnvironmentDTO? = null,
                               var projectPeripheryList: List<RiskHighwayPeripheryDTO>? = null,
                               var projectManageInfoList: List<RiskHighwayManageInfoDTO>? = null,
                               var projectCommon: RiskHighwayCommonDTO? = null,
                               var projectSpeciality: RiskSubwaySpecialityDTO? = null,
                               var projectDanger: RiskSubwayDangerDTO? = null,
                               var projectDangerInfoList:List<RiskHighwayDangerInfoDTO>? = null,
                               var projectOutstandingList: List<RiskHighwayOutstandingDTO>? = null,
                               var projectRisk: RiskHighwayProjectRiskDTO? = null,
                               var riskReportPictureList: MutableList<ReportPictureInfo>? = null) : Parcelable {

    /**
     * The sequence of writes below is the wire format that createFromParcel mirrors step by step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader treats any nonzero int as present, so 0 and 1 are the only values written
        // here.
        if (projectBase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is required because a mutable var property cannot be smart-cast after the
            // null check.
            projectBase!!.writeToParcel(parcel, flags)
        }

        // Unlike the other sections, the overview gets no presence flag: writeSerializable itself
        // encodes null. The cast throws ClassCastException at runtime if the overview object is
        // not Serializable.
        parcel.writeSerializable(projectOverview as Serializable?)

        if (projectIntroductionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a two-element list writes 1, then 2, then each element's data in list
            // order.
            parcel.writeInt(projectIntroductionList!!.size)
            for (dto in projectIntroductionList!!) {
                dto.writeToParcel(parcel, flags)
            }
        }

        // Same flag-then-data pattern as projectBase.
        if (projectEnvironment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            projectEnvironment!!.writeToParcel(parcel, flags)
        }

        // Same flag, count and elements pattern as projectIntroductionList.
        if (projectPeripheryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(projectPeripheryList!!.size)
            for (dto in projectPeripheryList!!) {
                dto.writeToParcel(parcel, flags)
            }
        }

        if (projectManageInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(projectManageInfoList!!.size)
            for (dto in projectManageInfoList!!) {
                dto.writeToParcel(parcel, flags)
            }
        }

        if (projectCommon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            projectCommon!!.writeToParcel(parcel, flags)
        }

        // The speciality and danger sections use subway-specific types, unlike the highway types
        // used by most other sections.
        if (projectSpeciality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            projectSpeciality!!.writeToParcel(parcel, flags)
        }

        if (projectDanger == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            projectDanger!!.writeToParcel(parcel, flags)
        }
        // Same flag, count and elements pattern as the other lists.
        if (projectDangerInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(projectDangerInfoList!!.size)
            for (dto in projectDangerInfoList!!) {
                dto.writeToParcel(parcel, flags)
            }
        }

        if (projectOutstandingList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(projectOutstandingList!!.size)
            for (dto in projectOutstandingList!!) {
                dto.writeToParcel(parcel, flags)
            }
        }
        // Same flag-then-data pattern as projectBase.
        if (projectRisk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            projectRisk!!.writeToParcel(parcel, flags)
        }
        // The picture list is written last, so it must also be read last.
        if (riskReportPictureList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(riskReportPictureList!!.size)
            for (info in riskReportPictureList!!) {
                // Each picture writes its own fields through ReportPictureInfo.writeToParcel.
                info.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no section is marked as containing file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes a static CREATOR field on the class, which is where
     * Android looks up the Parcelable.Creator.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportSubwayDTO> {
        /**
         * Each section starts as null and is only filled when its flag says it was written, so
         * absent sections keep their constructor default.
         */
        override fun createFromParcel(parcel: Parcel): RiskReportSubwayDTO {
            var projectBase: RiskHighwayBaseDTO? = null
            var projectOverview: RiskHighwayOverviewDTO? = null
            var projectIntroductionList: ArrayList<RiskHighwayIntroductionDTO>? = null
            var projectEnvironment: RiskHighwayEnvironmentDTO? = null
            var projectPeripheryList: ArrayList<RiskHighwayPeripheryDTO>? = null
            var projectManageInfoList: ArrayList<RiskHighwayManageInfoDTO>? = null
            var projectCommon: RiskHighwayCommonDTO? = null
            var projectSpeciality: RiskSubwaySpecialityDTO? = null
            var projectDanger: RiskSubwayDangerDTO? = null
            var projectDangerInfoList:ArrayList<RiskHighwayDangerInfoDTO>? = null
            var projectOutstandingList: ArrayList<RiskHighwayOutstandingDTO>? = null
            var projectRisk: RiskHighwayProjectRiskDTO? = null
            var riskReportPictureList: ArrayList<ReportPictureInfo>? = null
            // One flag variable is reused for every presence int; each read consumes the next int
            // in the stream.
            var flag = parcel.readInt()
            if (flag != 0) {
                // Delegates to the section's own creator, which must consume exactly the bytes its
                // writeToParcel produced.
                projectBase = RiskHighwayBaseDTO.CREATOR.createFromParcel(parcel)
            }

            // No flag is read here, matching the unflagged writeSerializable in writeToParcel. A
            // null read back stays null.
            projectOverview = parcel.readSerializable() as RiskHighwayOverviewDTO?

            flag = parcel.readInt()
            if (flag != 0) {
                val count = parcel.readInt()
                // The ArrayList is presized with the count read from the parcel, and the loop then
                // reads that many elements. A count of 0 yields an empty, non-null list.
                projectIntroductionList = ArrayList(count)
                for (i in 0 until count) {
                    val dto = RiskHighwayIntroductionDTO.CREATOR.createFromParcel(parcel)
                    projectIntroductionList.add(dto)
                }
            }

            // Same flag-then-data pattern as projectBase.
            flag = parcel.readInt()
            if (flag != 0) {
                projectEnvironment = RiskHighwayEnvironmentDTO.CREATOR.createFromParcel(parcel)
            }

            // Each list is read as flag, count and then count elements.
            flag = parcel.readInt()
            if (flag != 0) {
                val count = parcel.readInt()
                projectPeripheryList = ArrayList(count)
                for (i in 0 until count) {
                    val dto = RiskHighwayPeripheryDTO.CREATOR.createFromParcel(parcel)
                    projectPeripheryList.add(dto)
                }
            }

            flag = parcel.readInt()
            if (flag != 0) {
                val count = parcel.readInt()
                projectManageInfoList = ArrayList(count)
                for (i in 0 until count) {
                    val dto = RiskHighwayManageInfoDTO.CREATOR.createFromParcel(parcel)
                    projectManageInfoList.add(dto)
                }
            }

            flag = parcel.readInt()
            if (flag != 0) {
                projectCommon = RiskHighwayCommonDTO.CREATOR.createFromParcel(parcel)
            }

            flag = parcel.readInt()
            if (flag != 0) {
                projectSpeciality = RiskSubwaySpecialityDTO.CREATOR.createFromParcel(parcel)
            }

            // The danger section is read with its subway-specific creator, matching the type that
            // wrote it.
            flag = parcel.readInt()
            if (flag != 0) {
                projectDanger = RiskSubwayDangerDTO.CREATOR.createFromParcel(parcel)
            }

            flag = parcel.readInt()
            if (flag != 0) {
                val count = parcel.readInt()
                projectDangerInfoList = ArrayList(count)
                for (i in 0 until count) {
                    val dto = RiskHighwayDangerInfoDTO.CREATOR.createFromParcel(parcel)
                    projectDangerInfoList.add(dto)
                }
            }

            flag = parcel.readInt()
            if (flag != 0) {
                val count = parcel.readInt()
                projectOutstandingList = ArrayList(count)
                for (i in 0 until count) {
                    val dto = RiskHighwayOutstandingDTO.CREATOR.createFromParcel(parcel)
                    projectOutstandingList.add(dto)
                }
            }

            flag = parcel.readInt()
            if (flag != 0) {
                projectRisk = RiskHighwayProjectRiskDTO.CREATOR.createFromParcel(parcel)
            }

            // The picture list is read last, mirroring the final write.
            flag = parcel.readInt()
            if (flag != 0) {
                val count = parcel.readInt()
                riskReportPictureList = ArrayList(count)
                for (i in 0 until count) {
                    val dto = ReportPictureInfo.CREATOR.createFromParcel(parcel)
                    riskReportPictureList.add(dto)
                }
            }
            // The arguments are positional and must follow the constructor's parameter order,
            // which is also the order the sections were read.
            return RiskReportSubwayDTO(projectBase, projectOverview, projectIntroductionList,
                    projectEnvironment, projectPeripheryList, projectManageInfoList, projectCommon, projectSpeciality, projectDanger, projectDangerInfoList,projectOutstandingList, projectRisk,riskReportPictureList)
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; the array's slots start as
         * null.
         */
        override fun newArray(size: Int): Array<RiskReportSubwayDTO?> {
            return arrayOfNulls(size)
        }
    }
}
