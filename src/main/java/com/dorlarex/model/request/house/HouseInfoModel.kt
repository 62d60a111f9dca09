/*
 * Groups a house's basic info with its policy list.
 */
package com.dorlarex.model.request.house

import java.io.Serializable
import java.util.ArrayList

class HouseInfoModel : Serializable {
    var houseBasicInfo: HouseBasicInfoModel? = null //家庭基本信息
    /**
     * Empty by default, so never null.
     */
    var policyList: ArrayList<HousePolicyModel> = arrayListOf() //保单列表
}
