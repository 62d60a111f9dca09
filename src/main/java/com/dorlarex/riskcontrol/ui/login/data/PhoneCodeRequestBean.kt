/*
 * Carries one phone number, which Moshi requires to be present and non-null.
 */
package com.dorlarex.riskcontrol.ui.login.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneCodeRequestBean(val phone: String)
