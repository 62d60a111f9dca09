package com.dorlarex.model.response.industry

import java.io.Serializable

data class SearchPolicyModel(
        var data: List<Bean>,
        var gotoPageIndex: Int,
        var totalPage: Int,
        var totalCount: Int
) : Serializable {

    class Bean() : Serializable {
        var classCode: String? = ""
        var classCodeName: String? = ""
        var comCode: String? = ""
        var comName: String? = ""
        var endDate: String? = ""
        var insuredAddress: String? = ""
        var insuredCode: String? = ""
        var insuredName: String? = ""
        var linkerName: String? = ""
        var policyNo: String? = ""
        var proposalNo: String? = ""
        var riskCode: String? = ""
        var startDate: String? = ""
        var sendStatus: String? = ""
        var contactPhone: String? = ""
        var customerPhone: String? = ""

        /**
         * Resets thirteen fields to empty strings; sendStatus, contactPhone and customerPhone keep
         * their current values.
         */
        fun clearData() {
            classCode = ""
            classCodeName = ""
            comCode = ""
            comName = ""
            endDate = ""
            insuredAddress = ""
            insuredCode = ""
            insuredName = ""
            linkerName = ""
            policyNo = ""
            proposalNo = ""
            riskCode = ""
            startDate = ""
        }
    }
}
