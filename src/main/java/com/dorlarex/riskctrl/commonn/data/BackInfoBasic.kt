/*
 * Mutable record of basic archive info; every field defaults to null.
 */
package com.dorlarex.riskctrl.commonn.data

data class BackInfoBasic(
    var archives_no: String? = null, //档案编号
    var image_name: String? = null, //档案名称
    var serial_no: String? = null, //订单号
    var image_type: String? = null, //业务类型
)
