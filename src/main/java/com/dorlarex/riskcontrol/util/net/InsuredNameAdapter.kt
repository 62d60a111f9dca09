/*
 * Moshi adapter that writes InsuredName as a JSON string array and reads it back from a single
 * string.
 */
package com.dorlarex.riskcontrol.util.net

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class InsuredNameAdapter {
    @ToJson
    fun toJson(insuredName: InsuredName?): List<String> {
        return insuredName?.list ?: emptyList()
    }

    @FromJson
    fun fromJson(list: String?): InsuredName {
       // A null input gives a null list. Otherwise brackets and quotes are stripped and the rest
       // is split on commas, so "[\"a\",\"b\"]" becomes [a, b].
       return InsuredName(list?.run {
           when{
               isEmpty() -> emptyList()
               else-> replace("[", "").replace("]", "").replace("\"", "").split(",")
            }
        })
    }
}
