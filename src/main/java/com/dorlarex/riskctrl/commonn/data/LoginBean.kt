/*
 * Pairs the encyLoginVo string with a flag; both are non-null.
 */
package com.dorlarex.riskctrl.commonn.data

data class LoginBean(
    val encyLoginVo: String,
    val flag: String
){

}
