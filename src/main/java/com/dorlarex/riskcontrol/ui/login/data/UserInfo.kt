/*
 * Holds a user's codes, session, scope, lists and expiry fields as one mutable Kotlin data class
 * with generated equals, hashCode, copy and toString.
 */
package com.dorlarex.riskcontrol.ui.login.data

/**
 * Every property except willExpire is nullable with no default, so each must be passed; because
 * expireDays follows willExpire, a positional call must also give willExpire, and only named
 * arguments let it default to false.
 */
data class UserInfo (
    var classCode: String?,
    var comCName: String?,
    var comCode: String?,
    var email: String?,
    var groupUserCode: String?,
    var loginComCode: String?,
    var newUserCode: String?,
    var oldUserCode: String?,
    var riskCode: String?,
    var riskComCode: String?,
    var sessionID: String?,
    var svrScope: String?,
    var userCode: String?,
    var userId: String?,
    var userName: String?,
    var version: String?,
    var postList: List<String>?,
    var postCodeList: List<String>?,
    var taskCodeList: List<String>?,
    var willExpire: Boolean = false,
    var expireDays: String?

)
