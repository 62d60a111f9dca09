/*
 * Reverse lookups that return the first key whose value equals the receiver, or an empty string
 * when no value matches.
 */
package com.dorlarex.riskctrl.extension

fun String.toKey(map:LinkedHashMap<String,String>) :String{
    map.forEach {(key,value) ->
        if (value == this){
            return key
        }
    }
    return ""
}

fun String.toKey(map:List<Pair<String,String>>) :String{
    for (e in map) {
        val (key, value) = e
        if (value == this) {
            return key
        }
    }
    return ""
}
