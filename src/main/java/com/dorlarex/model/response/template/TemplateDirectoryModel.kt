/*
 * Serializable directory node of a template: nodes nest through a child list of this same type,
 * and each node holds its own property entries.
 */
package com.dorlarex.model.response.template

import java.io.Serializable

/**
 * 模板目录信息
 */
class TemplateDirectoryModel : Serializable {
    var itemName = "" //子模块名称
    var itemScore: String? = null
    var itemId = "" //子模块id
    var itemOrder = "" //子模块顺序
    var modelCode = "" //模板ID
    var itemDescription = "" //子模块描述
    var secondaryDirectory: MutableList<TemplateDirectoryModel>? = null
    var properties: MutableList<TemplatePropertyModel>? = null
}
