/*
 * Models a dictionary entry with a two-part id and an optional image configuration, and makes the
 * whole object tree Parcelable by hand. Writing goes top-down: RiskDcode writes its id and nine
 * strings, then the ImageConfigVo. ImageConfigVo writes a URL list and a counted list of Config,
 * and each Config writes its ExtraBean inline. Each createFromParcel reads in exactly the order
 * its writeToParcel writes, so a change on one side must be mirrored on the other, or every later
 * field is misread. Nullable non-string values are encoded as an int flag (0 for null, 1 for
 * present) followed by the value only when the flag is 1.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 字典表
 */
@JsonClass(generateAdapter = true)
data class RiskDcode(
    var id : RiskDcodeId = RiskDcodeId(),
    var comCode: String?,//机构代码
    var upperCode: String,//父级字典项
    var codeCname: String,//字典项中文名称
    var codeEname: String,//字典项英文
    var introduce: String?,//命令简介
    var validStatus: String?,//是否有效状态
    var insertTimeForHis: String?,//插入时间
    var operateTimeForHis: String?,//操作时间
    var childRiskDcode: String?,
    var configList: ImageConfigVo? = ImageConfigVo()//图片配置List
):Parcelable{
    /**
     * Composite key of the entry; it is parcelled as two strings, codeType then codeCode, and each
     * may be null.
     */
    data class RiskDcodeId
    constructor(
        var codeType : String ? = "",
        var codeCode : String ? = ""
    ):Parcelable{
        // Naming the companion CREATOR lets RiskDcode's creator call RiskDcodeId.createFromParcel
        // directly, and it is also the field Android looks up for Parcelable classes.
        companion object CREATOR : Parcelable.Creator<RiskDcodeId> {
            override fun createFromParcel(parcel: Parcel): RiskDcodeId {
                return RiskDcodeId(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RiskDcodeId?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(codeType)
            parcel.writeString(codeCode)
        }
    }

    /**
     * Holds the image URLs and per-image configs; both lists may be null and round-trip as null.
     */
    data class ImageConfigVo(
            var urls:List<String>?= ArrayList(),
            var configs:List<Config>? = ArrayList()
    ):Parcelable{
        // 配置列表：先写是否存在标记，再写长度和各项
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeStringList also encodes a null list, which createStringArrayList below turns
            // back into null.
            parcel.writeStringList(urls)
            // The local copy of the var property lets the null check smart-cast, so size and
            // iteration use the same list.
            val configs = configs
            // Example: two configs write 1, 2 and then two Config records; an empty list writes 1,
            // 0; null writes only 0.
            if (configs == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(configs.size)
                for (config in configs) {
                    config.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageConfigVo> {
            override fun createFromParcel(parcel: Parcel): ImageConfigVo {
                val urls = parcel.createStringArrayList()
                // Reads the presence flag first; only when it is nonzero does a count follow,
                // matching writeToParcel above.
                val configs = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    val list = ArrayList<Config>(count)
                    for (i in 0 until count) {
                        // Each Config consumes its own fields from the shared parcel position, so
                        // records must be read one after another in order.
                        list.add(Config.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return ImageConfigVo(urls, configs)
            }

            override fun newArray(size: Int): Array<ImageConfigVo?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * One image entry; extra, key and size are flagged in the parcel, while the strings are
     * written directly.
     */
    data class Config(
            var caption: String ? = "", // caption
            var downloadUrl: String?="",
            var extra: ExtraBean? = ExtraBean(),
            var key: Int?=0,
            var localPath: String ?="",
            var remark: String ?="",
            var size: Int ?=0,
            var url: String ?="",
            var width: String ?=""
    ):Parcelable{
        /**
         * Extra image metadata; only imageFlag needs a flag, since strings carry their own null
         * marker.
         */
        data class ExtraBean
        constructor(
                var childPath : String ? = "",
                var imageFlag : Boolean ? = false,
                var imageName : String ? = "",
                var imagePAGEID : String ? = "",
                var imagePath : String ? = ""
        ) : Parcelable{
            companion object CREATOR : Parcelable.Creator<ExtraBean> {
                override fun createFromParcel(parcel: Parcel): ExtraBean {
                    return ExtraBean(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ExtraBean?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(childPath)
                parcel.writeInt(if (imageFlag == null) 0 else 1)

                imageFlag?.let { parcel.writeInt(if (imageFlag!!) 1 else 0) }
                parcel.writeString(imageName)
                parcel.writeString(imagePAGEID)
                parcel.writeString(imagePath)
            }
        }

        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                // Kotlin evaluates arguments left to right, so these reads follow the write order
                // of writeToParcel below field by field.
                return Config(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.run {
                            // This readInt consumes the extra presence flag; the ExtraBean fields
                            // follow only when it is 1.
                            if (readInt() == 0) {
                                null
                            } else {
                                ExtraBean.CREATOR.createFromParcel(parcel)
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
        // 注意：以下 ‘==null’ 不能直接用 ‘.size’ 必须先判断上层是否存在（存在才有的下级长度）
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(caption)
            parcel.writeString(downloadUrl)
            // ExtraBean has no length prefix; its fields are written inline right after this flag.
            parcel.writeInt(if (extra == null) 0 else 1)
            extra?.let { it.writeToParcel(parcel,flags) }
            parcel.writeInt(if (key == null) 0 else 1)
            key?.let { parcel.writeInt(it) }
            parcel.writeString(localPath)
            parcel.writeString(remark)
            // Same flag-then-value scheme as key; size = 0 still writes 1, 0, so zero stays
            // distinct from null.
            parcel.writeInt(if (size == null) 0 else 1)
            size?.let { parcel.writeInt(it) }
            parcel.writeString(url)
            parcel.writeString(width)
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id has a non-null type, so it is written inline with no presence flag, and the creator
        // reads it first.
        id.writeToParcel( parcel, flags )
        parcel.writeString(comCode)
        parcel.writeString(upperCode)
        parcel.writeString(codeCname)
        parcel.writeString(codeEname)
        parcel.writeString(introduce)
        parcel.writeString(validStatus)
        parcel.writeString(insertTimeForHis)
        parcel.writeString(operateTimeForHis)
        parcel.writeString(childRiskDcode)
        // Presence flag for configList, read back by the run block in createFromParcel.
        if(configList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
             configList!!.writeToParcel(parcel,flags)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskDcode> {
        override fun createFromParcel(parcel: Parcel): RiskDcode {
            return RiskDcode(
                    RiskDcodeId.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.run {
                        // Consumes the configList flag; when it is 1, ImageConfigVo reads its URL
                        // list and configs from the rest of the parcel.
                        if (readInt() == 0) {
                            null
                        } else {
                            ImageConfigVo.createFromParcel(parcel)
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<RiskDcode?> {
            return arrayOfNulls(size)
        }
    }


}
