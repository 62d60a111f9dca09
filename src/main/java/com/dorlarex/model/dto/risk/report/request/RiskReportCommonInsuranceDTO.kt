/*
 * Wraps a template model and a list of report pictures, and parcels both. The model goes through
 * Java serialization. The list is written as a presence flag, a count and then each element's own
 * parcel form. createFromParcel reads these back in exactly that order.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.model.response.template.TemplateResponseModel
import java.io.Serializable

data class RiskReportCommonInsuranceDTO(
	var modelDetail: TemplateResponseModel? = TemplateResponseModel(),
	// 文件照片信息
	var riskReportPictureList: MutableList<ReportPictureInfo>? = mutableListOf()
) : Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The cast throws if the model is not Serializable at runtime; a null model is written as
		// null and read back as null.
		dest.writeSerializable(modelDetail as Serializable?)
		// 列表为空时写 0，否则写 1、数量和各元素
		val pictureList = riskReportPictureList
		if (pictureList == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(pictureList.size)
			for (info in pictureList) {
				info.writeToParcel(dest, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<RiskReportCommonInsuranceDTO> {
			override fun createFromParcel(source: Parcel): RiskReportCommonInsuranceDTO {
				val modelDetail = source.readSerializable() as TemplateResponseModel?
				val pictureList: MutableList<ReportPictureInfo>? = if (source.readInt() == 0) {
					null
				} else {
					val size = source.readInt()
					val list = ArrayList<ReportPictureInfo>(size)
					for (i in 0 until size) {
						list.add(ReportPictureInfo.CREATOR.createFromParcel(source))
					}
					list
				}
				return RiskReportCommonInsuranceDTO(
					modelDetail,
					pictureList
				)
			}

			override fun newArray(size: Int): Array<RiskReportCommonInsuranceDTO?> {
				return arrayOfNulls(size)
			}
		}
	}
}
