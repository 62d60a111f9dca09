package com.dorlarex.commons.utils

/**
 * Checks a mainland mobile number: 11 digits, a leading 1 and a second digit from 3 to 9.
 */
object PhoneNumberUtils {

    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    @JvmStatic
    fun checkPhoneNumber(phone: String?): Boolean = phone != null && MOBILE.matches(phone.trim())
}
