package com.dorlarex.commons.base

/**
 * Every field defaults to an empty string, so FileSelectBean() is a valid empty entry.
 */
data class FileSelectBean(
        var url:String="",          //网络地址
        var localPath:String="",    //本地地址
        var type:String="",         //文件类型  video  or image
        var remark:String="",       //备注
)
