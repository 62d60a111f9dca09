/*
 * Holds one deduction item (report template, risk file number, score, score type and its name) as
 * nullable strings. A Moshi-generated adapter builds it from JSON, and as a Parcelable it can be
 * passed between Android components.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * 扣分项信息数据类
 *
 * @property reportModel    报告模板
 * @property riskFileNo     风险档案号
 * @property score          分数
 * @property scoreType      分数类型
 * @property scoreTypeName  分数类型名称
 */
@JsonClass(generateAdapter = true)
data class RiskFactoryFireScoreBean(
        var reportModel: String?,
        var riskFileNo: String?,
        var score: String?,
        var scoreType: String?,
        var scoreTypeName: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The fields are written in constructor order, and createFromParcel reads them back by
        // position, so reordering or adding a field means changing both places together.
        out.writeString(reportModel)
        out.writeString(riskFileNo)
        out.writeString(score)
        out.writeString(scoreType)
        out.writeString(scoreTypeName)
    }

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<RiskFactoryFireScoreBean> = object : Parcelable.Creator<RiskFactoryFireScoreBean> {
            override fun createFromParcel(parcel: Parcel): RiskFactoryFireScoreBean = RiskFactoryFireScoreBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<RiskFactoryFireScoreBean?> = arrayOfNulls(size)
        }
    }
}
