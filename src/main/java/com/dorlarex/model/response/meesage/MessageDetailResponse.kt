package com.dorlarex.model.response.meesage

import java.io.Serializable

/**
 * @description: 消息详情
 */
data class MessageDetailResponse(
    var articleId:String?="",//公告id
    var title:String?="",//标题
    var content:String?="",//内容
    var author:String?="",//作者
    var summary:String?="",//摘要
    var useFlag:String?="",
    var useFlagName:String?="",
    var operateTimeForHis:String?=""
):Serializable
