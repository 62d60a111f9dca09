/*
 * Builds the home-page menu lists for a user from their post names and post codes. Every builder
 * fills a fixed-size nullable array, where the slot index sets the display order. It fills a slot
 * whenever any post or code qualifies, then compacts the array with filterNotNull, so a slot
 * granted by several posts still yields one menu. getMenusForProperty matches the post names it is
 * given, while the industry, school, farmland, food, house and factory builders read the stored
 * postCodeList preference. getMenusRiskAssessment runs those six builders and adds its two
 * assessment menus only when at least one of them returns something.
 */
package com.dorlarex.riskctrl.home

import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceOf
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R

/**
 * Most checks use contains, so a post matches any name that holds the listed text; for example
 * 风控报告查询岗 also matches 风控报告查询岗位. A user with only 风控信息岗 gets slots 2, 7, 8, 9 and 10: 风控报告, 典型案例,
 * 优秀报告, 专家资源 and 专业模板.
 */
fun getMenusForProperty(postList: List<String>): List<Menu> {
    val menus = arrayOfNulls<Menu>(13)
    postList.forEach { post ->

        if (post.contains("照片档案采集岗")){
            menus[0]= Menu("照片录入", R.drawable.ic_zplu, HomeMenuKind.zplu)
        }
        if (post.contains("照片档案审核岗") || post.contains("照片档案采集岗")) {
            menus[1]= Menu("照片查询", R.drawable.ic_zpcx, HomeMenuKind.zpcx)
        }


        //风控报告填写
        if (!post.contains("中盛") && (post.contains("风控报告录入岗") || post.contains("风控信息岗"))) {
            menus[2]= Menu("风控报告", R.drawable.ic_fkbg, HomeMenuKind.fkgb)
        }
        // 巡检报告 is narrower than 风控报告 in slot 2: 风控信息岗 alone opens 风控报告 but not this one, and both
        // skip any post that holds the excluded marker.
        if (!post.contains("中盛") && post.contains("风控报告录入岗")) {
            menus[3]= Menu("巡检报告", R.drawable.ic_xqbg, HomeMenuKind.xqbg)
        }

        if (post.contains("风控报告查询岗")
            || post.contains("中盛二级审核岗")
            || post.contains("中盛一级审核岗")
            || post.contains("中盛总公司调度岗")
            || post.contains("中盛省公司调度岗")
            || post.contains("中盛风控报告录入岗")
            || post.contains("风控结果查询岗位")
            || post.contains("风控报告查询岗位")
        ) {
            menus[4]= Menu("报告查询", R.drawable.ic_fkcx, HomeMenuKind.fkcx)
        }

        // This is the 报告查询 list without its last two names, but contains 风控报告查询岗 already covers
        // 风控报告查询岗位. So the only post that opens 报告查询 without 巡检查询 is one holding 风控结果查询岗位.
        if (post.contains("风控报告查询岗")
            || post.contains("中盛二级审核岗")
            || post.contains("中盛一级审核岗")
            || post.contains("中盛总公司调度岗")
            || post.contains("中盛省公司调度岗")
            || post.contains("中盛风控报告录入岗")
        ) {
            menus[5]= Menu("巡检查询", R.drawable.ic_xqcx, HomeMenuKind.xqcx)
        }

        if (post.contains("风控报告一级审核岗") || post.contains("风控报告二级审核岗")) {
            menus[6]= Menu("报告审核", R.drawable.ic_bgsh, HomeMenuKind.bgsh)
        }

        if (post.contains("风控信息岗") || post.contains("风控信息审核岗") || post.contains("风控信息维护岗")) {
            menus[7]= Menu("典型案例", R.drawable.ic_dxal, HomeMenuKind.dx)
            menus[8]= Menu("优秀报告", R.drawable.ic_yxbg, HomeMenuKind.yxbg)
        }

        if (post.contains("风控信息岗") || post.contains("风控专家维护岗")) {
            menus[9]= Menu("专家资源", R.drawable.ic_zjzy, HomeMenuKind.zjzy)
        }

        if (post.contains("风控信息岗")) {
            menus[10]= Menu("专业模板", R.drawable.ic_zymb, HomeMenuKind.zymb)
        }

        // Unlike the other checks, this one needs an exact post name, so a longer name that merely
        // contains one of these does not match.
        if (post in arrayOf(
                "fcfk风控报告录入岗",
                "fcfk风控报告一级审核岗",
                "fcfk风控报告二级审核岗",
                "风控巡检报告一级审核岗",
                "风控巡检报告二级审核岗",
                "总公司风控调度岗",
                "省公司风控调度岗",
                "市公司风控调度岗",
                "中盛一级审核岗",
                "中盛二级审核岗",
                "中盛总公司调度岗",
                "中盛省公司调度岗",
                "中盛风控报告录入岗"
            )) {
            menus[11]= Menu("满意度评价", R.drawable.ic_myddc, HomeMenuKind.mydpj)
        }
        // This is also a substring match, so the exact names 风控巡检报告一级审核岗 and 风控巡检报告二级审核岗 listed
        // for 满意度评价 open 巡检审核 too.
        if (post.contains("风控巡检报告一级审核岗") || post.contains("风控巡检报告二级审核岗")) {
            menus[12]= Menu("巡检审核", R.drawable.ic_xjbg, HomeMenuKind.xjsh)
        }
    }
    // Each slot is filled at most once, so the result has at most 13 menus.
    return menus.filterNotNull()
}


/**
 * Grants 服务申请 and 服务查询 together for any of the four grade_riskreduce codes. Only slots 0 and 1 are
 * ever set, so the result holds either zero or two menus. The codes come from the stored
 * postCodeList preference, not from the argument.
 */
fun getMenusIndustry(postList: List<String>): List<Menu> {
    val menus = arrayOfNulls<Menu>(4)
    val postCodeLists = MyApp.application.preferences.postCodeList().get().toList()
    postCodeLists.forEach { postCode ->
        when (postCode) {
            "grade_riskreduce_city",
            "grade_riskreduce_county",
            "grade_riskreduce_county_branch",
            "grade_riskreduce_province" -> {
                menus[0] = Menu("服务申请", R.drawable.icon_industry_apply, HomeMenuKind.fwsq)
                menus[1] = Menu(
                    "服务查询",
                    R.drawable.icon_industry_query,
                    HomeMenuKind.fwcx
                )
            }
        }
    }
    return menus.filterNotNull()
}

/**
 * 消防安全评估
 * */
fun getMenusRiskAssessment(postList: List<String>): List<Menu> {
    // Slots 2 and 3 are never set, so the result is either empty or exactly the two assessment
    // menus.
    val menus = arrayOfNulls<Menu>(4)
    val postCodeList = MyApp.application.preferences.postList().get().toList()
    // Each builder below runs in full before the check and reads the postCodeList preference
    // itself, so the postList values passed in do not change which menus they return.
    val dataSource1: DataSource<Any> =
        dataSourceOf(getMenusForFactory(postCodeList))
    val dataSource2: DataSource<Any> =
        dataSourceOf(getMenusForFarmland(MyApp.application.preferences.postList().get().toList()))
    val dataSource3: DataSource<Any> =
        dataSourceOf(getMenusForSchool(MyApp.application.preferences.postList().get().toList()))
    val dataSource4: DataSource<Any> =
        dataSourceOf(getMenusForHouseManager(MyApp.application.preferences.postList().get().toList()))
    val dataSource5: DataSource<Any> =
        dataSourceOf(getMenusIndustry(MyApp.application.preferences.postList().get().toList()))
    val dataSource6: DataSource<Any> =
        dataSourceOf(getMenusForFoodSafely(MyApp.application.preferences.postList().get().toList()))
    // This is true when the user holds a code for any of the six modules. For example,
    // grade_farm_head_manage alone makes getMenusForFarmland non-empty and so opens both
    // assessment menus.
    if (dataSource1.isNotEmpty() || dataSource2.isNotEmpty() || dataSource3.isNotEmpty()
        || dataSource4.isNotEmpty() || dataSource5.isNotEmpty() || dataSource6.isNotEmpty()
    ) {
        menus[0] = Menu("消防安全评估", R.drawable.icon_fire_safe, HomeMenuKind.xfaq)
        menus[1] = Menu("餐饮安全评估", R.drawable.icon_fire_safe_asses, HomeMenuKind.xfaqgj)
    }
    return menus.filterNotNull()
}

/**
 * Uses the same four grade_riskreduce codes as getMenusIndustry and getMenusForFoodSafely, so a
 * user with one of them gets 一校一档, 安全检查 and 报告查询. Slot 3 is never set.
 */
fun getMenusForSchool(postList: List<String>): List<Menu> {
    val menus = arrayOfNulls<Menu>(4)
    val postCodeLists = MyApp.application.preferences.postCodeList().get().toList()
    postCodeLists.forEach { postCode ->
        when (postCode) {
            "grade_riskreduce_city",
            "grade_riskreduce_county",
            "grade_riskreduce_county_branch",
            "grade_riskreduce_province" -> {
                menus[0] = Menu("一校一档", R.drawable.ic_school_query, HomeMenuKind.SchoolQuery)
                menus[1] = Menu(
                    "安全检查",
                    R.drawable.ic_school_safe_schek,
                    HomeMenuKind.SchoolSafeCheck
                )
                menus[2] = Menu("报告查询", R.drawable.ic_school_report, HomeMenuKind.SchoolReportSearch)
            }
        }
    }
    return menus.filterNotNull()
}

/**
 * Any of the five grade_farm codes opens all five farmland menus at once; with none of them the
 * list is empty.
 */
fun getMenusForFarmland(postList: List<String>): List<Menu> {
    val menus = arrayOfNulls<Menu>(5)
    val postCodeLists = MyApp.application.preferences.postCodeList().get().toList()
    postCodeLists.forEach { postCode ->
        when (postCode) {
            "grade_farm_city_manage",
            "grade_farm_riskcom_control",
            "grade_farm_riskexpert_user",
            "grade_farm_province_manage",
            "grade_farm_head_manage" -> {
                menus[0] = Menu("保单查询", R.drawable.ic_farmland_policy_query, HomeMenuKind.FarmlandPolicyQuery)
                menus[1] = Menu("农田管理", R.drawable.ic_farmland_manage, HomeMenuKind.FarmlandManager)
                menus[2] = Menu("报告管理", R.drawable.ic_farmland_report_manage, HomeMenuKind.FarmlandReportManager)
                menus[3] = Menu("隐患管理", R.drawable.ic_farmland_hidden_danger, HomeMenuKind.FarmlandHiddenDanger)
                menus[4] = Menu("风险事件", R.drawable.ic_farmland_risk_event, HomeMenuKind.FarmlandRiskEvent)
            }
        }
    }
    return menus.filterNotNull()
}

/**
 * For the four grade_riskreduce codes, all four slots are filled in the order 安全检查, 商户管理, 报告查询,
 * 告知书.
 */
fun getMenusForFoodSafely(postList: List<String>): List<Menu> {
    val menus = arrayOfNulls<Menu>(4)
    val postCodeLists = MyApp.application.preferences.postCodeList().get().toList()
    postCodeLists.forEach { postCode ->
        when (postCode) {
            "grade_riskreduce_city",
            "grade_riskreduce_county",
            "grade_riskreduce_county_branch",
            "grade_riskreduce_province" -> {
                menus[0] = Menu("安全检查", R.drawable.icon_safely_check, HomeMenuKind.ServiceSafeCheck)
                menus[1] = Menu(
                    "商户管理",
                    R.drawable.icon_service_object,
                    HomeMenuKind.ServiceObject
                )
                menus[2] = Menu("报告查询", R.drawable.icon_report_search, HomeMenuKind.ServiceReportSearch)
                menus[3] = Menu("告知书", R.drawable.icon_report, HomeMenuKind.ServiceContent)
            }
        }
    }
    return menus.filterNotNull()
}

/**
 * Works in two tiers. The six riskcontrol manage or engineer codes give the full set, including
 * 房屋新增. Only when none of those is present do the four grade_riskreduce codes give the same menus
 * without 房屋新增.
 */
fun getMenusForHouseManager(postList: List<String>): List<Menu> {
    val menus = arrayOfNulls<Menu>(6)
    val postCodeLists = MyApp.application.preferences.postCodeList().get().toList()
    postCodeLists.forEach { postCode ->
        when (postCode) {
            "grade_riskreduce_riskcontrol_manage_province",
            "grade_riskreduce_riskcontrol_manage_city",
            "grade_riskreduce_riskcontrol_manage_head",
            "grade_riskreduce_riskcontrol_engineer_province",
            "grade_riskreduce_riskcontrol_engineer_city",
            "grade_riskreduce_riskcontrol_engineer_head" -> {
                menus[0] = Menu("房屋新增", R.drawable.ic_house_add, HomeMenuKind.HouseManagerAdd)
                menus[1] = Menu("房屋查询", R.drawable.ic_house_query, HomeMenuKind.HouseManagerQuery)
                menus[2] = Menu("风险评估", R.drawable.ic_house_risk, HomeMenuKind.HouseManagerRisk)
                menus[3] = Menu("任务中心", R.drawable.ic_house_patrol, HomeMenuKind.HouseManagerPatrol)
                menus[4] = Menu("预警上报", R.drawable.ic_house_warning, HomeMenuKind.HouseManagerEarlyWarningReport)
                menus[5] = Menu("报告查询", R.drawable.ic_house_report, HomeMenuKind.HouseManagerReportQuery)
            }
        }
    }
    // The first pass sets slot 0 only together with all five other slots, so a non-null slot 0
    // means a first-tier code was found. The fallback then never runs, even if the user also holds
    // a grade_riskreduce code.
    if (menus.getOrNull(0) != null) {
        return menus.filterNotNull()
    } else {
        // The array is still all null here, so the fallback shifts each menu down one slot. For
        // example, codes [grade_riskreduce_city] give five menus starting with 房屋查询, and slot 5
        // stays empty.
        postCodeLists.forEach { postCode ->
            when (postCode) {
                "grade_riskreduce_city",
                "grade_riskreduce_county",
                "grade_riskreduce_county_branch",
                "grade_riskreduce_province" -> {
                    menus[0] = Menu("房屋查询", R.drawable.ic_house_query, HomeMenuKind.HouseManagerQuery)
                    menus[1] = Menu("风险评估", R.drawable.ic_house_risk, HomeMenuKind.HouseManagerRisk)
                    menus[2] = Menu("任务中心", R.drawable.ic_house_patrol, HomeMenuKind.HouseManagerPatrol)
                    menus[3] = Menu("预警上报", R.drawable.ic_house_warning, HomeMenuKind.HouseManagerEarlyWarningReport)
                    menus[4] = Menu("报告查询", R.drawable.ic_house_report, HomeMenuKind.HouseManagerReportQuery)
                }
            }
        }
        return menus.filterNotNull()
    }
}

/**
 * Menus are combined across all codes. For example, grade_safe_insured_user alone gets 服务申请, 服务查询,
 * 报告查询 and 统计分析 but not 报告审核, and adding grade_safe_riskcom_user brings in 报告审核.
 */
fun getMenusForFactory(postList: List<String>): List<Menu> {
    // The slot index, not the assignment order, sets the display order: 服务申请, 报告审核, 服务查询, 报告查询,
    // 统计分析. This holds even though 统计分析 is assigned before 服务查询.
    val menus = arrayOfNulls<Menu>(5)
    val postCodeLists = MyApp.application.preferences.postCodeList().get().toList()
    postCodeLists.forEach { postCode ->
        if (postCode in arrayOf(
                "grade_safe_province_user",
                "grade_safe_insured_user",
                "grade_safe_city_user",
                "grade_safe_county_user",
                "grade_safe_head_user"
            )
        ) {
            // grade_safe_riskexpert_user and grade_safe_riskcom_user are absent from this list, so
            // neither code can open 服务申请 on its own.
            menus[0] = Menu("服务申请", R.drawable.ic_service_apply, HomeMenuKind.ServiceApply)
        }
        if (postCode in arrayOf(
                "grade_safe_province_user",
                "grade_safe_city_user",
                "grade_safe_riskcom_user",
                "grade_safe_county_user",
                "grade_safe_head_user"
            )
        ) {
            menus[1] = Menu("报告审核", R.drawable.ic_report_audit, HomeMenuKind.ServiceReportAuditSearch)
        }
        // The statistics go to the posts that StatisticsActivity has panels for (not the county's).
        if (postCode in arrayOf(
                "grade_safe_province_user",
                "grade_safe_insured_user",
                "grade_safe_riskexpert_user",
                "grade_safe_city_user",
                "grade_safe_riskcom_user",
                "grade_safe_head_user"
            )
        ) {
            // Because grade_safe_county_user is missing from this list, a county user gets 服务申请,
            // 报告审核, 服务查询 and 报告查询 but no 统计分析.
            menus[4] = Menu("统计分析", R.drawable.ic_service_statistics, HomeMenuKind.ServiceStatistics)
        }
        if (postCode in arrayOf(
                "grade_safe_province_user",
                "grade_safe_insured_user",
                "grade_safe_riskexpert_user",
                "grade_safe_city_user",
                "grade_safe_riskcom_user",
                "grade_safe_county_user",
                "grade_safe_head_user"
            )
        ) {
            // This array and the when below list the same seven codes, so 服务查询 and 报告查询 always
            // appear together. grade_safe_riskexpert_user alone gets these two plus 统计分析.
            menus[2] = Menu("服务查询", R.drawable.ic_service_search, HomeMenuKind.ServiceApplySearch)
        }
        when (postCode) {
            "grade_safe_province_user",
            "grade_safe_insured_user",
            "grade_safe_riskexpert_user",
            "grade_safe_city_user",
            "grade_safe_riskcom_user",
            "grade_safe_county_user",
            "grade_safe_head_user" -> {

                menus[3] = Menu("报告查询", R.drawable.ic_report_search, HomeMenuKind.ServiceReportSearch)
            }
        }
    }
    return menus.filterNotNull()
}
