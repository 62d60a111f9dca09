/*
 * Serializable template root holding metadata, a total score and the first-level directory list
 * that leads to nested directories and properties.
 */
package com.dorlarex.model.response.template

import java.io.Serializable

class TemplateResponseModel : Serializable {


    var modelCode: String = "" //模板ID
    var modelName = "" //模板名称
    var modelDescription: String = "" //模板描述
    var primaryDirectory: MutableList<TemplateDirectoryModel>? = null //一级目录
    var totalScore = 0
    var useStatus: String = "" //模板使用状态
    var serviceEnvironment: String = ""
    var modelLevel: String = ""
    var serviceType = ""
    var saveStatus = ""
    var modelType = ""

    companion object {

        /**
         * Constant string key, spelled the same as the class name.
         */
        const val MODEL_KEY = "TemplateResponseModel"
    }

}
