/*
 * Top-level checks that answer role and permission questions about the signed-in user by reading
 * stored preferences through the application singleton: the user code, the company code, or the
 * post list. Each role check tests whether the post list contains one Config.SafeFactory post
 * constant, and the composite checks combine those results. Values are read at call time, and
 * nothing is cached here.
 */
package com.dorlarex.lfy.app.utils

import com.dorlarex.lfy.app.MainApplication

/**
 * 首图上传权限
 */
fun uploadBeforeImageAccess(explorer: String): Boolean {
    // Grants access only when the stored user code equals explorer exactly.
    return MainApplication.mainApplication.preferences.userCode().get() == explorer
}

fun uploadAfterImageAccess(): Boolean {
    // Same test as isGuaranteedCorporation: the user must hold the insured-user post.
    val gradeInfos = MainApplication.mainApplication.preferences.postList().get()
    if (gradeInfos.contains(Config.SafeFactory.Post_safe_insured_user)) return true
    return false
}

fun isInnerUser(): Boolean {
    // The province post is covered both by isProvinceCorporation and by isProvinceUserOrHeadUser,
    // so the result is true for a city, county, province or head post.
    return isCityCorporation() || isCountryCorporation() || isProvinceCorporation() || isProvinceUserOrHeadUser()
}

fun isOuterUser(): Boolean {
    return isRiskExpert() || isRiskCom() || isGuaranteedCorporation()
}

fun isGuaranteedCorporation(): Boolean {
    val gradeInfos = MainApplication.mainApplication.preferences.postList().get()
    if (gradeInfos.contains(Config.SafeFactory.Post_safe_insured_user)) return true
    return false
}

fun isCityCorporation(): Boolean {
    val gradeInfos = MainApplication.mainApplication.preferences.postList().get()
    if (gradeInfos.contains(Config.SafeFactory.Post_safe_city_user)) return true
    return false
}

fun isCountryCorporation(): Boolean {
    val gradeInfos = MainApplication.mainApplication.preferences.postList().get()
    if (gradeInfos.contains(Config.SafeFactory.Post_safe_county_user)) return true
    return false
}

fun isRiskCom(): Boolean {
    val gradeInfos = MainApplication.mainApplication.preferences.postList().get()
    if (gradeInfos.contains(Config.SafeFactory.Post_safe_riskcom_user)) return true
    return false
}

fun isRiskExpert(): Boolean {
    val gradeInfos = MainApplication.mainApplication.preferences.postList().get()
    if (gradeInfos.contains(Config.SafeFactory.Post_safe_riskexpert_user)) return true
    return false
}

fun isProvinceCorporation(): Boolean {
    return MainApplication.mainApplication.preferences.postList().get()
        .contains(Config.SafeFactory.Post_safe_province_user)
}

fun isHeadCorporation(): Boolean {
    return MainApplication.mainApplication.preferences.postList().get()
        .contains(Config.SafeFactory.Post_safe_head_user)
}

fun isThirdProvince(): Boolean {
    // Both conditions must hold: a company code such as "xx000000" for a user without the riskcom
    // post still gives false.
    return MainApplication.mainApplication.preferences.comCode().get()
        .endsWith("000000") && isRiskCom()
}

fun isProvinceUserOrHeadUser(): Boolean {
    val gradeInfos = MainApplication.mainApplication.preferences.postList().get()
    return gradeInfos.contains(Config.SafeFactory.Post_safe_province_user) || gradeInfos.contains(
        Config.SafeFactory.Post_safe_head_user
    )
}

/**
 * Whether the user's company code starts with one of the listed city prefixes.
 */
fun isPlanCity(): Boolean {
    // The code is matched against each prefix in turn; for example, "330211" matches "3302".
    return MainApplication.mainApplication.preferences.comCode().get()
        .startsWith("2102") || MainApplication.mainApplication.preferences.comCode()
        .get().startsWith("3302") || MainApplication.mainApplication.preferences.comCode()
        .get().startsWith("3502") || MainApplication.mainApplication.preferences.comCode()
        .get().startsWith("4403") || MainApplication.mainApplication.preferences.comCode()
        .get().startsWith("3702")
}

fun reportHandleAuthority(underwriteFlag: String): Boolean {
    // Each post pairs with one flag (riskcom "4", city "9", province "8", head "A"); a city-only
    // user with flag "8" gets false.
    return (isRiskCom() && underwriteFlag == "4") || (isCityCorporation() && underwriteFlag == "9") || (isProvinceCorporation() && underwriteFlag == "8") || (isHeadCorporation() && underwriteFlag == "A")
}

fun rectifyHandleAuthority(underwriteFlag: String): Boolean {
    // Same pairing scheme with different flags: riskcom "7", city "6", province "5", head "B".
    return (isRiskCom() && underwriteFlag == "7") || (isCityCorporation() && underwriteFlag == "6") || (isProvinceCorporation() && underwriteFlag == "5") || (isHeadCorporation() && underwriteFlag == "B")
}

fun isOperator(operatorUserCode: String?): Boolean {
    // Kotlin == is null-safe, so a null argument matches only a null stored code.
    return MainApplication.mainApplication.preferences.userCode().get() == operatorUserCode
}
