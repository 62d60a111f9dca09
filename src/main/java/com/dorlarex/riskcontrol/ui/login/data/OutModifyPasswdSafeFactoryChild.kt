/*
 * Holds the fields of a password change or password recovery request for JSON through Moshi, with
 * every field nullable so none is required.
 */
package com.dorlarex.riskcontrol.ui.login.data

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter from the constructor parameters, so the JSON keys match the
 * property names exactly.
 */
@JsonClass(generateAdapter = true)
data class OutModifyPasswdSafeFactoryChild (
    var svrcode: String?,//svrCode,手机号码
    var usercode:String?,//用户名
    var oldpassword:String?,//提交修改密码时的原密码(安信密码)/忘记密码时的短信验证码
    var password:String?,//另一个密码，修改密码时的新密码(安信密码),提交找回密码时的设置密码
    var svrscope:String?,//服务器根路径
    var isPc:String?,//平台标识
    var offset:Int?,//获取图片验证容器时：发送短信成功后：传1000登陆成功后：登陆返回的offset(格式为：dV&&dVlJ---图片偏移位移：例如：如果是1发1000如果是2发2000发送密码时：server_offset
    var flag:String?//为false时 表示不发短信，为else时 表示发送短信

)
