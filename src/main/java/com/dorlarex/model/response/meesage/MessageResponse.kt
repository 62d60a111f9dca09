/*
 * Carries one message's fields as plain strings that each default to empty, and implements
 * Serializable.
 */
package com.dorlarex.model.response.meesage

import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class MessageResponse(
    var articleId: String = "",
    var title: String = "",
    var author: String = "",
    var summary: String = "",
    var userCode: String = "",
    var unread: String = "",
    // 信息（信函）产生时间
    var operateTimeForHis: String = ""
) : Serializable {
    // 消息状态 0:未读 1:已读
}
