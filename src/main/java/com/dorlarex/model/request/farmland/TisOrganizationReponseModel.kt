/*
 * Carries one organization's account, contact and company details as nullable Strings, each
 * defaulting to null so partial records can be built.
 */
package com.dorlarex.model.request.farmland

data class TisOrganizationReponseModel(

    var tisId: String? = null,
    var mechanismName: String? = null,
    var userCode: String? = null,
    var accountStatus: String? = null,
    var accountStatusMsg: String? = null,
    var contactsName: String? = null,
    var mobile: String? = null,
    var companyName:String?=null
)
