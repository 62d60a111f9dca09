package com.dorlarex.model.response.msn

import java.io.Serializable

/**
 * 通知接收人
 * @param name 收付款检查人名称
 * @param code 收付款检查人编号
 * @param type 0:部门内；1：部门外；2：机构内；3：机构外部
 */
data class ContactsResponseModel(
    var name: String? = "",
    var code: String? = "",
    var type: Int = -1
) : Serializable
