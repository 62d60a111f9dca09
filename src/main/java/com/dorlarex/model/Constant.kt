/*
 * Shared top-level constants: request codes 100 to 103, string keys for passed arguments, and
 * label-to-code option maps kept in insertion order.
 */
package com.dorlarex.model

const val ARGS_REQUEST_CODE_100 = 100
const val ARGS_REQUEST_CODE_101 = 101
const val ARGS_REQUEST_CODE_102 = 102
const val ARGS_REQUEST_CODE_103 = 103
const val ARGS_REQUEST_CODE_KEY = "requestCode"
const val ARGS_IS_VERIFY = "isVerify"
const val ARGS_IS_EDIT = "isEdit"
const val ARGS_READ_ONLY = "readOnly"

const val ARGS_RESULT_BEAN = "resultBean"
const val ARGS_TYPE = "type"
const val ARGS_POSITION = "position"
const val ARGS_BEAN = "bean"
val flammabilityOptions = linkedMapOf("不燃" to "A", "难燃" to "B", "可燃" to "C", "易燃" to "D")
val waterSensitivityOptions = linkedMapOf("浸水全损" to "A", "部分致损" to "B", "不受影响" to "C")
val yes_or_no = linkedMapOf("是" to "A","否" to "B")
val supplySource = linkedMapOf("国产" to "A", "进口" to "B")

/**
 * Unlike the letter-coded maps above, the codes here are digit strings starting at 0.
 */
val id_type = linkedMapOf("统一社会信用代码" to "0", "组织机构代码" to "1")
