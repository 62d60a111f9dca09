/*
 * Serializable template property that carries its option list and the photos uploaded now and
 * before, plus hazard state and record text.
 */
package com.dorlarex.model.response.template

import com.dorlarex.model.response.house.deviceCheck.GetHousePictureVo
import java.io.Serializable

class TemplatePropertyModel : Serializable {

    var propNO = ""
    var propName = ""
    var propRecord = ""
    var customTextRecord = ""
    var propDescription = "" //评估标准B
    var propertiesTypeCode = "" //多项、单项评价、简答
    var propertiesTypeChildCode = "" //多项时单选、多选类型判断
    var important = "" //重点标示，0：实线，1：虚线；
    var unitName = ""
    var propId = ""
    var propOrder = ""
    var parentId = ""
    var modelCode = ""
    /**
     * Hazard selection is a string code that starts as "0", unlike the nullable hazard level and
     * rectification status.
     */
    var haveStatus = "0" //隐患选中状态
    var hidDangerLevel: String? = null //隐患等级
    var requiredPhoto = "0" //0：非必须上传；1：必须上传；
    var customText = "" //客户自定义内容
    var options: List<TemplateOptionModel>? = null

    /**
     * Both photo lists hold GetHousePictureVo entries and stay null until assigned.
     */
    var currentDocumentList: List<GetHousePictureVo>? = null //本次上传的照片
    var historyDocumentList: List<GetHousePictureVo>? = null //历史上传的照片列表
    var hiddenDangerStatus: String? = null //隐患整改状态0 未整改 1 已整改 2 部分整改,
    var hisRecord: String = ""//历史记录


}
