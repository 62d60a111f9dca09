/*
 * Bundles a freight risk-report submission, made of template models and picture records, so it can
 * be sent as a Parcelable. Each list is written as a flag (0 for null, 1 for present), then a
 * size, then its elements. Template models go through Java serialization and pictures through
 * their own writeToParcel. createFromParcel reads the two lists back in the same order from the
 * same parcel, so any change in the layout must be made on both sides.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

import com.dorlarex.model.response.template.TemplateResponseModel

/**
 *【货运】提交的实体类
 */
data class RiskReportFreightTransportDTO(
    var modelDetailList: MutableList<TemplateResponseModel>? = mutableListOf(),
    var riskReportPictureList: MutableList<ReportPictureInfo>? = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A null list is written as a single 0 so the reader can restore null rather than an
            // empty list; a two-item list writes 1, then 2, then the two items.
            if (modelDetailList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(modelDetailList!!.size)
                modelDetailList?.forEach {
                    // writeSerializable accepts this element, so TemplateResponseModel is
                    // Serializable, and each model is written with its class information.
                    writeSerializable(it)
                }
            }
            if (riskReportPictureList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(riskReportPictureList!!.size)
                riskReportPictureList?.forEach {
                    // Pictures are written inline without a class name, so the reader must call
                    // ReportPictureInfo.CREATOR directly at exactly this point in the parcel.
                    it.writeToParcel(parcel, flags)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskReportFreightTransportDTO> = object : Parcelable.Creator<RiskReportFreightTransportDTO> {
            override fun createFromParcel(parcel: Parcel): RiskReportFreightTransportDTO {
                return RiskReportFreightTransportDTO(
                    if (parcel.readInt() == 0) null else {
                        val list = mutableListOf<TemplateResponseModel?>()
                        repeat(parcel.readInt()) {
                            // The safe cast stores null for any entry that is not a
                            // TemplateResponseModel, so the list is built with nullable elements.
                            list.add(parcel.readSerializable() as? TemplateResponseModel)
                        }
                        list as? MutableList<TemplateResponseModel>
                    },
                    if (parcel.readInt() == 0) null else {
                        val list = mutableListOf<ReportPictureInfo>()
                        repeat(parcel.readInt()) {
                            // Each call consumes exactly the fields that one picture's
                            // writeToParcel wrote, which leaves the parcel positioned at the next
                            // picture.
                            list.add(ReportPictureInfo.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<RiskReportFreightTransportDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
