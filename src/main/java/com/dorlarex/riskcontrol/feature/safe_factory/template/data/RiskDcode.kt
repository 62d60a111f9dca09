/*
 * Holds one risk code record with its names, a description, a nested config list and a two-part
 * ID. Moshi can build it from JSON through a generated adapter, and Android can pass it between
 * components as a Parcelable. Each class writes its fields to a Parcel in declaration order and
 * reads them back in the same order in its Parcel constructor, so the two sides must always change
 * together. Nullable nested objects and boxed values get an int marker first: 0 for null, 1 for
 * present. RiskDcode writes ConfigList and ID inline, ConfigList writes each Config inline, and
 * Config writes its Extra inline, so one parcel carries the whole tree.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * The default nulls let callers build an empty instance and let the generated adapter leave absent
 * JSON fields as null.
 */
@JsonClass(generateAdapter = true)
data class RiskDcode(
    var upperCode: String? = null,
    var codeCname: String? = null,
    var codeEname: String? = null,
    var comCode: String? = null,
    var introduce: String? = null,
    var configList: ConfigList? = null,
    var id: ID? = null
) : Parcelable {
    /**
     * Reads the five strings first, then the marker and body for configList, then for id. This
     * mirrors writeToParcel exactly, and any mismatch would shift every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ConfigList.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ID.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(upperCode)
        parcel.writeString(codeCname)
        parcel.writeString(codeEname)
        parcel.writeString(comCode)
        parcel.writeString(introduce)
        // A 0 marker alone stands for null. Otherwise 1 is followed by the nested object's own
        // fields, which the constructor reads only when it sees a nonzero marker.
        if (configList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            configList!!.writeToParcel(parcel, flags)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            id!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Being named CREATOR, this companion is exposed as the static CREATOR field that the platform
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<RiskDcode> {
        override fun createFromParcel(parcel: Parcel): RiskDcode {
            return RiskDcode(parcel)
        }

        override fun newArray(size: Int): Array<RiskDcode?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both parts are plain strings, and Parcel.writeString accepts null itself, so no presence
     * marker is needed here.
     */
    data class ID(
        var codeCode: String?,
        var codeType: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(codeCode)
            parcel.writeString(codeType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ID> {
            override fun createFromParcel(parcel: Parcel): ID {
                return ID(parcel)
            }

            override fun newArray(size: Int): Array<ID?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Config(
        var caption: String?,
        var downloadUrl: String?,
        var key: Long?,
        var localPath: String?,
        var remark: String?,
        var size: Long?,
        var url: String?,
        var width: String?,
        var extra: Extra?
    ) : Parcelable {
        /**
         * Each Long? is read as a marker and then a long. For example, key = 42 takes two slots
         * (1, 42), while key = null takes one (0).
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Extra.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(caption)
            parcel.writeString(downloadUrl)
            if (key == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(key!!)
            }
            parcel.writeString(localPath)
            parcel.writeString(remark)
            if (size == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(size!!)
            }
            parcel.writeString(url)
            parcel.writeString(width)
            // Extra goes last, after width, matching the final argument read by the constructor.
            if (extra == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                extra!!.writeToParcel(parcel, flags)
            }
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
    }

    data class Extra(
        var childPath: String?,
        var imageFlag: Boolean?,
        var imageName: String?,
        var imagePAGEID: String?,
        var imagePath: String?
    ) : Parcelable {
        /**
         * imageFlag uses two ints: null is (0), true is (1, 1) and false is (1, 0). The second int
         * becomes a Boolean by comparing it with zero.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(childPath)
            if (imageFlag == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (imageFlag!!) 1 else 0)
            }
            parcel.writeString(imageName)
            parcel.writeString(imagePAGEID)
            parcel.writeString(imagePath)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Extra> {
            override fun createFromParcel(parcel: Parcel): Extra {
                return Extra(parcel)
            }

            override fun newArray(size: Int): Array<Extra?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ConfigList(
        var configs: List<Config>?,
        var urls: List<String>? = arrayListOf()
    ) : Parcelable {
        /**
         * configs is read as a presence marker, a count, then that many Configs. urls follows and
         * comes from createStringArrayList, which returns null when a null list was written.
         */
        constructor(parcel: Parcel) : this(
            // items are written back to back after the count, without per-item null markers
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<Config>(count)
                for (i in 0 until count) {
                    list.add(Config.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.createStringArrayList()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (configs == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The constructor preallocates and loops over this count. An empty list writes
                // marker 1 and count 0, so it reads back as an empty list, not null.
                parcel.writeInt(configs!!.size)
                configs!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // Written after the configs, so it must be read last. Because of the arrayListOf()
            // default, urls is null only when a caller sets it so.
            parcel.writeStringList(urls);
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ConfigList> {
            override fun createFromParcel(parcel: Parcel): ConfigList {
                return ConfigList(parcel)
            }

            override fun newArray(size: Int): Array<ConfigList?> {
                return arrayOfNulls(size)
            }
        }
    }

}
