/*
 * Holds one risk report as a flat set of string flags, a main record, many lists of section
 * records, an error message and a template model, and moves it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel form one wire format, so both must handle the fields
 * in exactly the same order. Each nullable object or list is preceded by an Int presence marker, 0
 * for null and 1 for present. A present list then carries its size, followed by each element
 * written by that element type's own writeToParcel and read back by its CREATOR. Adding, removing
 * or reordering a field therefore means changing both methods together.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.model.response.template.TemplateResponseModel

/**
 * A default-constructed instance is not empty everywhere. Most section lists start with one blank
 * element, while the construct-info, claim, address, dcode and fire-picture lists start empty and
 * queryModelDetailVO starts null. Code that counts elements will see 1 for the former and 0 for
 * the latter.
 */
data class RiskInsRiskReportVo(

    var serviceScope: String = "",//标识展业机构
    var serviceScopeCName: String = "",//标识展业机构中文名称
    var shortExploreComCName: String = "",
    var riskReportPicSwitch: String = "0", //开关
    var insSerialNo: String? = "", //获取图片的唯一标识
    var riskReportMainVo: RiskReportMain? = RiskReportMain(),
    var riskReportConstructList: List<RiskReportConstruct>? = listOf(RiskReportConstruct()),
    var riskReportProtectionList: List<RiskReportProtection>? = listOf(RiskReportProtection()),
    var riskReportEnvironmentList: List<RiskReportEnvironment>? = listOf(RiskReportEnvironment()),
    var riskReportOccupationList: List<RiskReportOccupation>? = listOf(RiskReportOccupation()),
    var riskReportConstructInfoList: MutableList<RiskReportConstructInfo>? = arrayListOf(),
    var riskReportTheftList: List<RiskReportTheft>? = listOf(RiskReportTheft()),
    var riskReportInterruptList: List<RiskReportInterrupt>? = listOf(RiskReportInterrupt()),
    var riskReportAssessList: List<RiskReportAssess>? = listOf(RiskReportAssess()),
    var riskReportAirStorageList: List<RiskReportAirStorage>? = listOf(RiskReportAirStorage()),
    var riskReportClaimList: MutableList<RiskReportClaim>? = arrayListOf(),
    var riskReportAddressList: MutableList<RiskReportAddress>? = arrayListOf(),
    var riskReportMachineList: List<RiskReportMachine>? = listOf(RiskReportMachine()),
    var riskReportCloBusinessList: List<RiskReportCloBusiness>? = listOf(RiskReportCloBusiness()),
    var riskDcodeList: List<RiskDcode>? = arrayListOf(),
    var firePictureList: List<RiskDcode>? = arrayListOf(),
    var riskReportFireDangerList: List<RiskReportFireDanger>? = listOf(RiskReportFireDanger()),
    var errorMessage: String? = "",
    var queryModelDetailVO: TemplateResponseModel? = null,
    var isMobileFlag: String = "1",//移动端标识
    var riskSurveyId:String =""//单证码
) : Parcelable {

    // Android finds the creator through a static field named CREATOR. Naming the companion object
    // CREATOR gives the class that field.
    companion object CREATOR : Parcelable.Creator<RiskInsRiskReportVo> {
        /**
         * Every value is read in the order writeToParcel wrote it. A single missed or extra read
         * shifts all later reads and corrupts every field after it.
         */
        override fun createFromParcel(parcel: Parcel): RiskInsRiskReportVo {
            // The first four strings use !! because their properties are non-null. The writer
            // never stores null for them, so a null here means the parcel is out of step.
            return RiskInsRiskReportVo(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString(), //insSerialNo
                if (parcel.readInt() == 0) null else RiskReportMain.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportConstruct>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportConstruct.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportProtection>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportProtection.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportEnvironment>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportEnvironment.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportOccupation>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportOccupation.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportConstructInfo>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportConstructInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportTheft>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportTheft.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportInterrupt>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportInterrupt.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportAssess>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportAssess.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportAirStorage>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportAirStorage.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportClaim>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportClaim.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportAddress>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportAddress.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportMachine>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportMachine.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskReportCloBusiness>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportCloBusiness.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskDcode>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskDcode.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<RiskDcode>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskDcode.CREATOR.createFromParcel(parcel))
                    }
                },

                if (parcel.readInt() == 0) null else arrayListOf<RiskReportFireDanger>().apply {
                    repeat(parcel.readInt()) {
                        add(RiskReportFireDanger.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(), //errorMessage
                parcel.readSerializable() as TemplateResponseModel?, //queryModelDetailVO
                parcel.readString()!!, //isMobileFlag
                parcel.readString()!! //riskSurveyId
            )
        }

        /**
         * The slots are null-initialised as Parcelable.Creator requires. The caller fills them in.
         */
        override fun newArray(size: Int): Array<RiskInsRiskReportVo?> {
            return arrayOfNulls(size)
        }
    }


    // Returning 0 declares that no special objects such as file descriptors are carried in the
    // parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read order in createFromParcel: four strings, insSerialNo, the
    // main record, fifteen lists, errorMessage, the serializable model, then two strings.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out?.writeString(serviceScope)
        out?.writeString(serviceScopeCName)
        out?.writeString(shortExploreComCName)
        out?.writeString(riskReportPicSwitch)
        // insSerialNo may be null. writeString accepts that, and the reader takes it without !!.
        out?.writeString(insSerialNo)
        // A null main record writes only the 0 marker. A present one writes 1 followed by its own
        // fields, which RiskReportMain.CREATOR must consume exactly.
        if (riskReportMainVo == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportMainVo?.writeToParcel(out, flags)
        }

        // Every list follows the same shape: 0 alone for null, or 1, the size, then each element.
        // An empty but non-null list writes 1 and 0, and reads back as an empty list rather than
        // null.
        if (riskReportConstructList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            // The let repeats the null check after the branch. It runs with a non-null list, so
            // the size and elements always follow the 1 marker.
            riskReportConstructList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (riskReportProtectionList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportProtectionList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (riskReportEnvironmentList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportEnvironmentList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (riskReportOccupationList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportOccupationList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        // The construct-info list defaults to empty. In that default state it writes 1 and 0 with
        // no elements.
        if (riskReportConstructInfoList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportConstructInfoList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (riskReportTheftList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportTheftList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (riskReportInterruptList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportInterruptList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (riskReportAssessList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportAssessList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (riskReportAirStorageList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportAirStorageList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        // The claim list is the tenth list in the stream, directly after the air-storage list. The
        // reader expects the same position.
        if (riskReportClaimList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportClaimList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (riskReportAddressList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportAddressList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (riskReportMachineList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportMachineList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (riskReportCloBusinessList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportCloBusinessList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        // riskDcodeList must be written before firePictureList, because the reader assigns the two
        // RiskDcode blocks in that order.
        if (riskDcodeList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskDcodeList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (firePictureList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            firePictureList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }

        // The fire-danger list closes the run of lists. Anything added after it must also be read
        // after the fire-danger block.
        if (riskReportFireDangerList == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            riskReportFireDangerList?.let {
                out?.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }

        // errorMessage is written after all lists and directly before the model.
        out?.writeString(errorMessage)
        // writeSerializable records null when the model is absent. No separate presence marker is
        // needed, unlike the Parcelable records above.
        out?.writeSerializable(queryModelDetailVO)

        // These last two strings are read back with !!. Their property types are non-null, so a
        // value is always written.
        out?.writeString(isMobileFlag)
        out?.writeString(riskSurveyId)
    }
}
