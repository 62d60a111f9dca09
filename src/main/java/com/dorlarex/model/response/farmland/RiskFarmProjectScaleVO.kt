/*
 * Holds one project-scale record for a condition; all four strings default to empty, never null.
 */
package com.dorlarex.model.response.farmland

import java.io.Serializable

class RiskFarmProjectScaleVO : Serializable {
    // 条件id
    var conditionId: String = ""
    //项目规模
    var projectScale: String = ""
    //项目规模代码
    var projectScaleCode: String = ""
    //保险标的
    var insuredItem: String = ""
}
