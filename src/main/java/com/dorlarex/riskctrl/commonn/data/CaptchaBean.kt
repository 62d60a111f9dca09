/*
 * Wraps a captcha's image offset data in an ImageOffSetBean.
 */
package com.dorlarex.riskctrl.commonn.data

data class CaptchaBean(
    val imageOffset: ImageOffSetBean
)
