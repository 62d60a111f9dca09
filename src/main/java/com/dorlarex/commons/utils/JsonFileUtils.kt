/*
 * Reads a text asset, such as a bundled JSON file, into one string.
 */
package com.dorlarex.commons.utils

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object JsonFileUtils {
    /**
     * The IOException comes from opening or reading the asset, for example when fileName doesn't
     * exist.
     */
    @Throws(IOException::class)
    fun getJson(fileName: String,context: Context): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        //获取assets资源管理器
        val assetsManager = context.assets
        //通过管理器打开文件并读取
        val bf = BufferedReader(
            InputStreamReader(
                assetsManager.open(fileName)
            )
        )
        // readLine strips line breaks, so lines "{" and "}" come back as "{}".
        var line: String? = ""
        while (line != null) {
            line = bf.readLine()
            if (line == null) {
                break
            }
            stringBuilder.append(line)
        }
        return stringBuilder.toString()
    }
}
