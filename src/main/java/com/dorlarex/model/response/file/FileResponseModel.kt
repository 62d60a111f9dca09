package com.dorlarex.model.response.file

import java.io.Serializable

/**
 * @Description 文件返回模型
 */
class FileResponseModel(
    var fileName:String?="",
    var fileType:String?="",
    var fileUrl:String?="",
    var riskfileno:String?=""
) : Serializable
