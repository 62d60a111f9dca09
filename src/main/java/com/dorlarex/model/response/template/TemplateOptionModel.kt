/*
 * Serializable choice offered by a template property, carrying a selection flag, its own standard
 * text, scores and a rectification suggestion.
 */
package com.dorlarex.model.response.template

import java.io.Serializable

class TemplateOptionModel : Serializable {
    var optionName = "" //选项名称
    var optionKey = ""
    var parentId = ""
    var isSelect = false //是否选中状态,默认未选中
    var modelCode = ""
    var evaluationStandard = "" //评估标准A
    var totalScore: Int = 0
    var rectifySuggestion = "" //整改建议
    var score = "" //分数
}
