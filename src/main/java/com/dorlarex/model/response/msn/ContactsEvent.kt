package com.dorlarex.model.response.msn

import java.io.Serializable

/**
 * 选中联系人
 * @param name 联系人名称
 * @param code 联系人编号
 */
data class ContactsEvent(
    var name: String,
    var code: String
) : Serializable
