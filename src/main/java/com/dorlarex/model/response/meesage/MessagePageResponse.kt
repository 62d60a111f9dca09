package com.dorlarex.model.response.meesage

/**
 * @description: 消息分页数据
 */
data class MessagePageResponse(
    var data:List<MessageResponse> ?=null, //消息列表
    var totalPage:String ?="",//页码总数
    var totalCount:String ?="",//总条目数
    var pageSize:String ?="",//每页条数
    var gotoPageIndex:String ?="",//当前页码
    var readCount:String ?="",//已读数
    var unreadCount:String ?=""){}//未读数
