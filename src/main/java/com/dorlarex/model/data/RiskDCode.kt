/*
 * Holds a code record (an id pair, names, status and history strings, and an optional image
 * configuration) that Moshi can build from JSON and that Android can pass through a Parcel. Each
 * nested type writes its fields in a fixed order in writeToParcel, and its Parcel constructor
 * reads them back in exactly that order. Nullable values that are not strings are preceded by an
 * int flag: 0 for null, 1 for present. RiskDCode delegates to RiskDcodeId and ImageConfigVo, and
 * ImageConfigVo delegates to Config and ExtraBean, so one object becomes a single flat sequence in
 * the parcel.
 */
package com.dorlarex.model.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter. upperCode, codeCname and codeEname are non-null and have no
 * defaults, so the generated adapter rejects JSON that lacks them.
 */
@JsonClass(generateAdapter = true)
data class RiskDCode(
    var id: RiskDcodeId = RiskDcodeId(),
    var comCode: String?,
    var upperCode: String,
    var codeCname: String,
    var codeEname: String,
    var introduce: String?,
    var validStatus: String?,
    var insertTimeForHis: String?,
    var operateTimeForHis: String?,
    var childRiskDcode: String?,
    var configList: ImageConfigVo? = ImageConfigVo()
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The !! reads match the three non-null
     * properties, which the writer can only have written as non-null strings.
     */
    constructor(parcel: Parcel) : this(
        RiskDcodeId.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel
            .run {
                // A flag of 0 means configList was null when written, so no ImageConfigVo bytes
                // follow.
                if (readInt() == 0) {
                    null
                } else {
                    ImageConfigVo(parcel)
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id goes first with no presence flag because it is non-null; the constructor reads it
        // back through RiskDcodeId.CREATOR.
        id.writeToParcel(parcel, flags)
        parcel.writeString(comCode)
        parcel.writeString(upperCode)
        parcel.writeString(codeCname)
        parcel.writeString(codeEname)
        parcel.writeString(introduce)
        parcel.writeString(validStatus)
        parcel.writeString(insertTimeForHis)
        parcel.writeString(operateTimeForHis)
        parcel.writeString(childRiskDcode)
        // The flag lets the reader tell a null configList apart from one that is present but holds
        // empty lists.
        configList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so Kotlin emits a static field with that name, which the
     * Android Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<RiskDCode> {
        override fun createFromParcel(parcel: Parcel): RiskDCode {
            return RiskDCode(parcel)
        }

        override fun newArray(size: Int): Array<RiskDCode?> {
            return arrayOfNulls(size)
        }
    }

    data class ImageConfigVo(
        var urls: MutableList<String>? = mutableListOf(),
        var configs: MutableList<Config>? = mutableListOf()
    ) : Parcelable {
        /**
         * createStringArrayList returns null when writeStringList was given null, so urls survives
         * a null round trip without a separate flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.run {
                // presence flag, then the element count
                if (readInt() == 0) {
                    null
                } else {
                    // The element count follows the presence flag; for two configs the stream
                    // holds 1, 2, and then two Config blocks.
                    val size = readInt()
                    (0 until size).mapTo(mutableListOf()) {
                        Config(parcel)
                    }
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // urls is written before configs, which matches the read order in the constructor.
            parcel.writeStringList(urls)
            configs.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Writing the size before the elements lets the reader know how many Config
                    // blocks to consume.
                    parcel.writeInt(it.size)
                    it.forEach { config ->
                        config.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageConfigVo> {
            override fun createFromParcel(parcel: Parcel): ImageConfigVo {
                return ImageConfigVo(parcel)
            }

            override fun newArray(size: Int): Array<ImageConfigVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every property has a default, so Config() builds an instance with empty strings, zeros and
     * an empty ExtraBean.
     */
    data class Config(
        var caption: String? = "",
        var downloadUrl: String? = "",
        var extra: ExtraBean? = ExtraBean(),
        var key: Int? = 0,
        var localPath: String? = "",
        var remark: String? = "",
        var size: Int? = 0,
        var url: String? = "",
        var width: String? = ""
    ) : Parcelable {
        /**
         * The read order is caption, downloadUrl, extra flag, key flag, localPath, remark, size
         * flag, url and width; writeToParcel must keep this same order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel
                .run {
                    if (readInt() == 0) {
                        null
                    } else {
                        ExtraBean(parcel)
                    }
                },
            parcel
                .run {
                    // key uses a flag followed by a value: key = 5 is written as 1, 5, and null is
                    // written as 0 alone.
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                },
            parcel.readString(),
            parcel.readString(),
            parcel
                .run {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                },
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(caption)
            parcel.writeString(downloadUrl)
            // extra is a mutable property, so Kotlin cannot smart-cast it after the null check;
            // this is why ?. is used on the call below.
            if (extra == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                extra?.writeToParcel(parcel, flags)
            }
            if (key == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The !! is needed for the same reason: key is a var, so the earlier null check
                // does not smart-cast it.
                parcel.writeInt(key!!)
            }
            parcel.writeString(localPath)
            parcel.writeString(remark)
            if (size == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // size follows the same flag-then-value pattern as key.
                parcel.writeInt(size!!)
            }
            parcel.writeString(url)
            parcel.writeString(width)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                return Config(parcel)
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Carries per-image details; imageFlag is the only non-string field, so it alone needs a
         * flag.
         */
        data class ExtraBean(
            var childPath: String? = "",
            var imageFlag: Boolean? = false,
            var imageName: String? = "",
            var imagePAGEID: String? = "",
            var imagePath: String? = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel
                    .run {
                        if (readInt() == 0) {
                            null
                        } else {
                            // The boolean was stored as an int, and any nonzero value reads back
                            // as true.
                            readInt() != 0
                        }
                    },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(childPath)
                imageFlag.let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // The encoding is true → 1, 1; false → 1, 0; null → 0 alone.
                        parcel.writeInt(if (it) 1 else 0)
                    }
                }
                parcel.writeString(imageName)
                parcel.writeString(imagePAGEID)
                parcel.writeString(imagePath)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ExtraBean> {
                override fun createFromParcel(parcel: Parcel): ExtraBean {
                    return ExtraBean(parcel)
                }

                override fun newArray(size: Int): Array<ExtraBean?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    /**
     * Both fields are strings, so writeString and readString carry null directly and no flags are
     * needed.
     */
    data class RiskDcodeId(
        var codeType: String? = "",
        var codeCode: String? = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(codeType)
            parcel.writeString(codeCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RiskDcodeId> {
            override fun createFromParcel(parcel: Parcel): RiskDcodeId {
                return RiskDcodeId(parcel)
            }

            override fun newArray(size: Int): Array<RiskDcodeId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
