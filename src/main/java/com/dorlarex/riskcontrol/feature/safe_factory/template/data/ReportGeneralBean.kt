/*
 * Carries one general factory safety report, built from JSON by a Moshi-generated adapter, and
 * moves it between Android components through a hand-written Parcel format. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Nullable lists are
 * written as a 0/1 presence flag, then a size, then each element. Nullable single objects are
 * written as a flag followed by the object. The rating model goes through writeParcelable, and the
 * template answer through Java serialization. A change on one side must be mirrored on the other,
 * or every later field is read from the wrong position.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.model.request.report.TrainUserInfo
import com.dorlarex.model.response.risk.RiskRatingResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.HistoryProcess
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi maps JSON keys to properties by name, except riskReportAccidentPrevention, which is read
 * from the key "riskReportAccidentPreventionVo". Every property is nullable, so each can be absent
 * after parsing or parceling.
 */
@JsonClass(generateAdapter = true)
data class ReportGeneralBean(
    // 隐患列表
    var dangerCategoryList: List<MapFactoryDangerOneBean>?,
    var riskDcodeList: List<RiskDcode>?,
    @Json(name = "riskReportAccidentPreventionVo")
    var riskReportAccidentPrevention: RiskReportAccidentPrevention?,
    // 工厂历史活动列表
    var history: List<HistoryProcess>?,
    // 消防设施
    var riskFactorySimpleFireMode: RiskFactorySimpleFireMode?,
    // 消防照片列表
    var firePictureList: List<com.dorlarex.riskctrl.commonn.data.RiskDcode>?,
    // 消防安全考核项评分列表
    var riskFactoryFireScores: List<RiskFactoryFireScoreBean>?,
    // 参检人员
    var riskFactoryParticipants: List<TrainUserInfo>?,
    // 风险评估
    var riskFactoryRiskRatingMode: RiskRatingResponseModel?,
    // 风险评估照片列表
    var riskRatingPictureList: List<com.dorlarex.riskctrl.commonn.data.RiskDcode>?,
    // 动态模板
    var dynamicModelAnswer: TemplateResponseModel?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the eleven fields in declaration order, and createFromParcel reads them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. A non-null list writes 1, its size and then its elements. For
        // example, a two-item list writes 1, 2, bean, bean. An empty list writes 1, 0 and comes
        // back as an empty list rather than null.
        if (dangerCategoryList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dangerCategoryList!!.size)
            for (bean in dangerCategoryList!!) {
                // Each element writes itself with no per-element null flag, so the reader expects
                // exactly size element records in a row.
                bean.writeToParcel(parcel, flags)
            }
        }
        if (riskDcodeList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(riskDcodeList!!.size)
            for (bean in riskDcodeList!!) {
                bean.writeToParcel(parcel, flags)
            }
        }
        // Single objects get a presence flag but no size.
        if (riskReportAccidentPrevention == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            riskReportAccidentPrevention!!.writeToParcel(parcel, flags)
        }
        if (history == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(history!!.size)
            for (bean in history!!) {
                bean.writeToParcel(parcel, flags)
            }
        }
        if (riskFactorySimpleFireMode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            riskFactorySimpleFireMode!!.writeToParcel(parcel, flags)
        }
        if (firePictureList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(firePictureList!!.size)
            for (bean in firePictureList!!) {
                bean.writeToParcel(parcel, flags)
            }
        }
        if (riskFactoryFireScores == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(riskFactoryFireScores!!.size)
            for (bean in riskFactoryFireScores!!) {
                bean.writeToParcel(parcel, flags)
            }
        }
        if (riskFactoryParticipants == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(riskFactoryParticipants!!.size)
            for (bean in riskFactoryParticipants!!) {
                // Participants are stored with writeSerializable, so TrainUserInfo must be
                // Serializable. The reader casts each element back from readSerializable.
                parcel.writeSerializable(bean)
            }
        }
        // Unlike the other objects, this field has no explicit flag. Parcel.writeParcelable
        // records null or the class name itself, and readParcelable at the matching step undoes
        // this.
        parcel.writeParcelable(riskFactoryRiskRatingMode, flags)
        if (riskRatingPictureList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(riskRatingPictureList!!.size)
            for (bean in riskRatingPictureList!!) {
                bean.writeToParcel(parcel, flags)
            }
        }
        // Serialized as a whole. A null value is written by Parcel as a null marker and reads back
        // as null.
        parcel.writeSerializable(dynamicModelAnswer)
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReportGeneralBean> {
        override fun createFromParcel(parcel: Parcel): ReportGeneralBean {
            val dangerCategories: MutableList<MapFactoryDangerOneBean>?
            val first = parcel.readInt()
            // A flag of 0 means null. Any other value means a size and that many elements follow.
            dangerCategories = if (first == 0) {
                null
            } else {
                // 列表不为空
                val size = parcel.readInt()
                val tempList = mutableListOf<MapFactoryDangerOneBean>()
                // 遍历
                for (i in 0 until size) {
                    // The loop trusts the size read from the parcel. If the writer's layout for
                    // this element type differs, the following fields are misread.
                    val bean = MapFactoryDangerOneBean.createFromParcel(parcel)
                    tempList.add(bean)
                }
                tempList
            }


            val riskDcodes: MutableList<RiskDcode>?
            val second = parcel.readInt()
            riskDcodes = if (second == 0) {
                null
            } else {
                // 列表不为空
                val size = parcel.readInt()
                val tempList = mutableListOf<RiskDcode>()
                // 遍历
                for (i in 0 until size) {
                    val bean = RiskDcode.createFromParcel(parcel)
                    tempList.add(bean)
                }
                tempList
            }

            // Reads the flag inline, with no named variable, but it is the same 0/1 convention
            // used for the lists.
            val prevention: RiskReportAccidentPrevention?
            prevention = if (parcel.readInt() == 0) {
                null
            } else {
                RiskReportAccidentPrevention.createFromParcel(parcel)
            }

            val histories: MutableList<HistoryProcess>?
            val third = parcel.readInt()
            histories = if (third == 0) {
                null
            } else {
                // 列表不为空
                val size = parcel.readInt()
                val tempList = mutableListOf<HistoryProcess>()
                // 遍历
                for (i in 0 until size) {
                    // Element classes are rebuilt through their own creators, either reached
                    // through the companion directly or through CREATOR, as each class exposes it.
                    val bean = HistoryProcess.CREATOR.createFromParcel(parcel)
                    tempList.add(bean)
                }
                tempList
            }

            val fireMode: RiskFactorySimpleFireMode?
            fireMode = if (parcel.readInt() == 0) {
                null
            } else {
                RiskFactorySimpleFireMode.createFromParcel(parcel)
            }

            val firePictures: MutableList<com.dorlarex.riskctrl.commonn.data.RiskDcode>?
            val fourth = parcel.readInt()
            firePictures = if (fourth == 0) {
                null
            } else {
                // 列表不为空
                val size = parcel.readInt()
                val tempList = mutableListOf<com.dorlarex.riskctrl.commonn.data.RiskDcode>()
                // 遍历
                for (i in 0 until size) {
                    val bean = com.dorlarex.riskctrl.commonn.data.RiskDcode.createFromParcel(parcel)
                    tempList.add(bean)
                }
                tempList
            }


            val fireScores: MutableList<RiskFactoryFireScoreBean>?
            val fifth = parcel.readInt()
            fireScores = if (fifth == 0) {
                null
            } else {
                // 列表不为空
                val size = parcel.readInt()
                val tempList = mutableListOf<RiskFactoryFireScoreBean>()
                // 遍历
                for (i in 0 until size) {
                    val bean = RiskFactoryFireScoreBean.CREATOR.createFromParcel(parcel)
                    tempList.add(bean)
                }
                tempList
            }


            val participants: MutableList<TrainUserInfo>?
            val sixth = parcel.readInt()
            participants = if (sixth == 0) {
                null
            } else {
                // 列表不为空
                val size = parcel.readInt()
                val tempList = mutableListOf<TrainUserInfo>()
                // 遍历
                for (i in 0 until size) {
                    // Must pair with writeSerializable in writeToParcel. The cast below relies on
                    // the stored object being a TrainUserInfo.
                    val bean = parcel.readSerializable()
                    tempList.add(bean as TrainUserInfo)
                }
                tempList
            }

            // Passes this class's class loader so that Parcel can resolve the class name recorded
            // by writeParcelable.
            val ratingMode = parcel.readParcelable<RiskRatingResponseModel>(ReportGeneralBean::class.java.classLoader)

            val ratingPictures: MutableList<com.dorlarex.riskctrl.commonn.data.RiskDcode>?
            val seventh = parcel.readInt()
            ratingPictures = if (seventh == 0) {
                null
            } else {
                // 列表不为空
                val size = parcel.readInt()
                val tempList = mutableListOf<com.dorlarex.riskctrl.commonn.data.RiskDcode>()
                // 遍历
                for (i in 0 until size) {
                    val bean = com.dorlarex.riskctrl.commonn.data.RiskDcode.createFromParcel(parcel)
                    tempList.add(bean)
                }
                tempList
            }


            // Casts to a nullable type so that a null written by writeSerializable comes back as
            // null instead of failing.
            val modelAnswer = parcel.readSerializable() as TemplateResponseModel?
            return ReportGeneralBean(
                dangerCategories,
                riskDcodes,
                prevention,
                histories,
                fireMode,
                firePictures,
                fireScores,
                participants,
                ratingMode,
                ratingPictures,
                modelAnswer
            )
        }

        /**
         * Used by Android when it rebuilds arrays of this type. Slots start as null and are filled
         * in by createFromParcel.
         */
        override fun newArray(size: Int): Array<ReportGeneralBean?> {
            return arrayOfNulls(size)
        }
    }

}
