/*
 * Holds the field-management responsible person's name, ID number and phone, each nullable.
 */
package com.dorlarex.model.response.farmland

data class LinkersInfo(
        var identifyNumber: String?, //田间管理责任人证件号

        var mobile: String?, //田间管理责任人电话

        var responsiblename: String? //田间管理责任人
)
