/*
 * Carries a fire-risk detail record between Android components as a Parcelable. writeToParcel
 * writes eleven strings, then a 0/1 flag with the nested score, then highlightRisk and
 * answerCodeList. CREATOR.createFromParcel reads them back in that same order into the
 * constructor. Any new field must go at the same position in both methods.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

data class QueryProfessionalFireDetailVO(
    var applicantName: String? = null, // 被保险人名称
    var otherInsureSituation: String? = null,
    var unitNature: String? = null, // 被保险人单位性质
    var underwriteStatus: String? = null,
    //风控联系人姓名
    var contactsName: String? = null,
    //风控联系人电话
    var contactsPhoneNo: String? = null,
    var establishedTime: String? = null,
    var totalAssets: String? = null,
    var lastYearTurnover: String? = null,
    var staffsNum: String? = "",
    var otherSuggest: String? = null,  // 勘察意见
    var scoreVO: RiskCheckFireScoreVO? = null,
    var highlightRisk: String? = null,
    var answerCodeList: MutableList<String>? = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicantName)
        parcel.writeString(otherInsureSituation)
        parcel.writeString(unitNature)
        parcel.writeString(underwriteStatus)
        parcel.writeString(contactsName)
        parcel.writeString(contactsPhoneNo)
        parcel.writeString(establishedTime)
        parcel.writeString(totalAssets)
        parcel.writeString(lastYearTurnover)
        parcel.writeString(staffsNum)
        parcel.writeString(otherSuggest)
        // presence flag before the optional score object
        if (scoreVO == null) {
            // With a 0 flag nothing else is written for the score, so highlightRisk comes straight
            // after the flag.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The score's own fields follow the 1 flag inline, so RiskCheckFireScoreVO.CREATOR
            // must read exactly what this call writes for the later fields to stay aligned.
            scoreVO?.writeToParcel(parcel, flags)
        }
        parcel.writeString(highlightRisk)
        // A null list is written as length -1 and comes back as null from createStringArrayList,
        // not as the empty default list.
        parcel.writeStringList(answerCodeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QueryProfessionalFireDetailVO> {
            override fun createFromParcel(parcel: Parcel): QueryProfessionalFireDetailVO {
                // The arguments are positional, so their order must follow the constructor's
                // parameter order and the write order: eleven strings, the flag with the score,
                // highlightRisk, then the list.
                return QueryProfessionalFireDetailVO(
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
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reads the nested score from the current parcel position, right after the
                        // flag.
                        RiskCheckFireScoreVO.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<QueryProfessionalFireDetailVO?> {
                return arrayOfNulls(size)
            }
        }
    }

}
