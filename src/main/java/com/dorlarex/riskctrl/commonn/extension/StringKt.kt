@file:JvmName("StringKt")

package com.dorlarex.riskctrl.commonn.extension

/**
 * 尝试将字符串转换为 kotlin 的Double 类型。
 * 目前无论转换是否成功都返回 ""
 * @param pointWidth 保留小数点后多少位（尚未使用）
 */
fun String.toDigit(pointWidth: Int): String {
    this.toDoubleOrNull()?.toDouble()
    return ""
}


/**
 * 将 [...] 字符串转换为 list
 */
fun String?.toChecksList(): List<String> = when (this) {
    // Example: "[\"a\",\"b\"]" gives [a, b]; null or "[]" gives an empty list.
    null -> listOf()
    else -> replace("[", "").replace("]", "").replace("\"", "").let {
        when {
            it.trim().isEmpty() -> listOf()
            else -> it.split(",")
        }
    }
}
