/*
 * Holds top-level helpers for phone masking and permission checks. Each check reads the signed-in
 * user's data from MyApp.application.preferences at call time: postList for post membership,
 * postCodeList, comCode, or userCode. The checks are not cached, so a change to the stored
 * preferences shows on the next call. The broader helpers combine the single-post checks with OR,
 * so a user holding several posts passes if any one of them qualifies.
 */
package com.dorlarex.riskcontrol.feature.safe_factory

import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskctrl.MyApp

//隐藏手机号的中间四位
fun hideMiddleFourDigits(phoneNumber: String): String {
    // Matches a run of 3+4+4 digits and keeps the outer groups, so "13812345678" becomes
    // "138****5678"; a string with no run of eleven digits comes back unchanged.
    val regex = Regex("(\\d{3})(\\d{4})(\\d{4})")
    return phoneNumber.replace(regex, "$1****$3")
}

/**
 * 上传端权限控制：上传职责人输入可编辑
 */
fun uploadBeforeImageAccess(staffCodeList : List<String>?): Boolean =
    (staffCodeList ?: ArrayList()).contains(MyApp.application.preferences.userCode().get())

/**
 * 上传端权限控制:赋权接口创建人 受托企业人员 台账里选项名 保险监管专管员/保险监管检查岗
 */
fun uploadAfterImageAccess(): Boolean =
    MyApp.application.preferences.postList().get().contains(SafeFactory.post_safe_insured_user)

/**
 * 我们公司
 */
fun isInnerUser(): Boolean =
    isCityCorporation() || isCountryCorporation()  || isProvinceCorporation() || isProvinceUserOrHeadUser()

/**
 * 分派单
 */
fun isInnerUserDispatch(): Boolean =
    isCityCorporation()  || isProvinceCorporation() || isProvinceUserOrHeadUser()

/**
 * 外部公司
 */
fun isOuterUser(): Boolean =
    isRiskExpert() || isRiskCom() || isGuaranteedCorporation()

/**
 * 外部公司-论保名称
 */
fun isGuaranteedCorporation(): Boolean =
    MyApp.application.preferences.postList().get().contains(SafeFactory.post_safe_insured_user)

/**
 * 内部人员-我们公司-市公司
 */
fun isCityCorporation(): Boolean =
    MyApp.application.preferences.postList().get().contains(SafeFactory.post_safe_city_user)


/**
 * 内部人员-我们公司-县支公司
 */
fun isCountryCorporation(): Boolean =
    MyApp.application.preferences.postList().get().contains(SafeFactory.post_safe_county_user)


/**
 * 内部人员-外部公司-第三方合作公司
 */
fun isRiskCom(): Boolean =
    MyApp.application.preferences.postList().get().contains(SafeFactory.post_safe_riskcom_user)


/**
 * 内部人员-外部公司-第三方风险专家
 */
fun isRiskExpert(): Boolean =
    MyApp.application.preferences.postList().get().contains(SafeFactory.post_safe_riskexpert_user)


/**
 * 内部人员-我们公司-省公司
 */
fun isProvinceCorporation(): Boolean =
    MyApp.application.preferences.postList().get().contains(SafeFactory.post_safe_province_user)

/**
 * 内部人员-我们公司-总公司
 */
fun isHeadCorporation(): Boolean =
    MyApp.application.preferences.postList().get().contains(SafeFactory.post_safe_head_user)


/**
 * Unlike the other post checks, this one reads postCodeList and compares against a literal code
 * rather than a SafeFactory constant.
 */
fun isOrganizationUser(): Boolean =
    MyApp.application.preferences.postCodeList().get().contains("grade_safe_riskcom_user")

/**
 * 是否是第三方合作公司-省级
 */
fun isThirdProvince(): Boolean =
    MyApp.application.preferences.comCode().get().endsWith("000000") && isRiskCom()

/**
 * Reads postList once and tests both posts against that single list.
 */
fun isProvinceUserOrHeadUser() : Boolean {
    val gradeInfos = MyApp.application.preferences.postList().get()
    return gradeInfos.contains(SafeFactory.post_safe_province_user) ||
            gradeInfos.contains(SafeFactory.post_safe_head_user)
}

/**
 * 是否是试点城市
 */
fun isPlanCity(): Boolean {
   // True when comCode starts with any of the five listed prefixes; comCode is read again for each
   // comparison.
   return MyApp.application.preferences.comCode().get().startsWith("2102") ||
            MyApp.application.preferences.comCode().get().startsWith("3302") ||
            MyApp.application.preferences.comCode().get().startsWith("3502") ||
            MyApp.application.preferences.comCode().get().startsWith("4403") ||
            MyApp.application.preferences.comCode().get().startsWith("3702")
}

/**
 * 上报处理权限：按当前用户岗位与流转状态 underwriteFlag 判断是否可处理
 */
fun reportHandleAuthority(underwriteFlag: String): Boolean {
    // Since && binds tighter than ||, each line pairs one post with one flag; a city user passes
    // only with "9" and a head-office user only with "A".
    return  isRiskCom() && underwriteFlag == "4"
            || isCityCorporation() && underwriteFlag == "9"
            || isProvinceCorporation() && underwriteFlag == "8"
            || isHeadCorporation() && underwriteFlag == "A"
}

/**
 * 整改处理权限：按当前用户岗位与流转状态 underwriteFlag 判断是否可处理
 */
fun rectifyHandleAuthority(underwriteFlag: String): Boolean {
    // Uses the same pairing as reportHandleAuthority with different flags, e.g. "7" for the
    // third-party cooperative company and "B" for head office.
    return  isRiskCom() && underwriteFlag == "7"
            || isCityCorporation() && underwriteFlag == "6"
            || isProvinceCorporation() && underwriteFlag == "5"
            || isHeadCorporation() && underwriteFlag == "B"
}

/**
 * True only when the given code equals the stored userCode.
 */
fun isOperator(operatorUserCode : String?) : Boolean =
    MyApp.application.preferences.userCode().get() == operatorUserCode

/**
 * A null list is treated as empty, so the result is false.
 */
fun containOperator(operatorUserCodeList: List<String>?) : Boolean =
    (operatorUserCodeList ?: ArrayList()).contains(MyApp.application.preferences.userCode().get())
