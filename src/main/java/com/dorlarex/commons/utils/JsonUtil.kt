package com.dorlarex.commons.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/** Gson conversions between JSON text and lists or beans. */
object JsonUtil {

    private val gson = Gson()

    /** The list that [json] holds, as elements of [type] (a TypeToken's type); empty for no text. */
    @JvmStatic
    fun parseJsonToList(json: String?, type: Type): List<*> =
        if (json.isNullOrEmpty()) emptyList<Any>() else gson.fromJson<List<*>>(json, type) ?: emptyList<Any>()

    @JvmStatic
    fun listToJson(list: List<*>?): String = gson.toJson(list ?: emptyList<Any>())

    @JvmStatic
    fun <T> parseJsonToBean(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)
}
