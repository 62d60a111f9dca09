/*
 * Holds fixed lookup data for the safe-factory screens: hazard and industry keys, label-to-code
 * maps, image-category pairs, post names and download file types. All of it sits in the nested
 * SafeFactory object and is reached as Config.SafeFactory.X. Each map is a LinkedHashMap with the
 * Chinese display label as key and a short string code as value, so iteration follows declaration
 * order. Finding a label from a code means scanning the values.
 */
package com.dorlarex.lfy.app.utils

object Config {
    object SafeFactory {

        const val major_danger = "majorHazard" //重大隐患
        const val normal_danger = "genSafeHazard" //一般安全隐患
        const val fireCracker = "fireCracker"//烟花爆竹
        const val houseAndMunicipal = "houseAndMunicipal"//房屋市政工程
        const val otherIndustryF3 = "otherIndustryF3"//其他行业
        const val otherIndustry = "otherIndustry"//其他行业
        const val smeltMetal = "smeltMetal"//有色金属冶炼
        const val coalIndustry = "coalIndustry"//煤炭行业
        const val nonCoalMine = "nonCoalMine"//非煤矿山
        const val chemicals = "chemicals"//危险化学品

        /**
         * The val only fixes the reference. The LinkedHashMap contents can still be changed with
         * put or remove, and every caller sees the change because the object is one shared
         * instance.
         */
        val ServiceTemplate = linkedMapOf(
            "请选择" to "",
            "火灾风险排查（简化版）" to "007"
        )

        val ServiceForm = linkedMapOf(
            "公司内部人员" to "01",
            "委托服务机构" to "02",
            "聘请外部专家" to "03"
        )

        /**
         * Iteration follows the listed order, not the codes, so a loop yields 9, 0, 1, 2, 8, 6, 7.
         */
        val TaskFlag = linkedMapOf(
            "未分配" to "9",
            "待生成报告" to "0",
            "已生成报告" to "1",
            "办结" to "2",
            "待签到" to "8",
            "待完成" to "6",
            "拒绝" to "7"
        )

        /**
         * Codes mix digits and letters such as T, A and Q, so they must be compared as strings;
         * parsing them as numbers fails on the letter codes.
         */
        val UnderwriteFlag = linkedMapOf(
            "报告暂存" to "T",
            "报告保存" to "0",
            "报告待服务机构审核" to "4",
            "报告待市公司审核" to "9",
            "报告审核不通过" to "2",
            "报告审核通过" to "1",
            "报告待省公司审核" to "8",
            "报告待总公司审核" to "A",
            "整改暂存" to "R",
            "整改保存" to "S",
            "整改审核不通过" to "Q",
            "整改待服务机构审核" to "7",
            "整改待市公司审核" to "6",
            "整改待省公司审核" to "5",
            "整改待总公司审核" to "B",
            "整改审核通过" to "3"
        )
        val IndustryInfo = linkedMapOf(
            "矿山" to "01",
            "危险化学品" to "02",
            "烟花爆竹" to "03",
            "交通运输" to "04",
            "建筑施工" to "05",
            "民用爆炸物品" to "06",
            "金属冶炼" to "07",
            "渔业生产" to "08",
            "其他" to "09"
        )

        val InsurerType = linkedMapOf(
            "一对一上门培训" to "01",
            "一对多集体培训" to "02",
            "线上培训" to "03"
        )

        val InsurerDataType = linkedMapOf(
            "内部培训资源" to "01",
            "外部培训资源" to "02"
        )

        val NormalFirstApplication = linkedMapOf(
            "本次已排查" to "A",
            "本次未排查" to "B",
            "不涉及" to "C"
        )

        val NormalSecondApplication = linkedMapOf(
            "符合要求" to "A",
            "不符合要求" to "B"
        )

        val ImportFirstApplication = linkedMapOf(
            "适用" to "A",
            "不适用" to "B"
        )

        /**
         * Same letters as NormalSecondApplication but the meaning is reversed: here A is the
         * non-compliant answer, so a code must be decoded with the map it came from.
         */
        val ImportSecondApplication = linkedMapOf(
            "不符合要求，存在隐患" to "A",
            "符合要求" to "B"
        )

        val StaffCertificateType = linkedMapOf(
            "身份证" to "0"
        )

        /**
         * Declared var, so the whole map can be replaced. Scores rise from 1 for the worst label
         * to 5 for the best.
         */
        var Score = linkedMapOf(
            "很差" to "1",
            "差" to "2",
            "一般" to "3",
            "好" to "4",
            "很好" to "5",
        )

        var ServiceSecurityLevel = linkedMapOf(
            "一级" to "1",
            "二级" to "2",
            "三级" to "3",
        )

        /**
         * Codes do not follow severity: major is 1, larger is 2, general is 0 and low is 3.
         */
        var ServiceRiskLevel = linkedMapOf(
            "一般" to "0",
            "重大" to "1",
            "较大" to "2",
            "低" to "3",
        )

        var ServiceRiskStatus = linkedMapOf(
            "待管控" to "-1",
            "待审核" to "0",
            "已完成" to "1",
            "已驳回" to "2",
        )

        val StaffJobTitle = linkedMapOf(
            "初级职称" to "01",
            "中级职称" to "02",
            "高级职称" to "03"
        )

        val ServiceForm2 = linkedMapOf(
            "线上" to "1",
            "线下" to "2"
        )

        val EvaluateTypeList = linkedMapOf(
            "安全预评估" to "1",
            "安全现状评价" to "2",
            "安全验收评价" to "3"
        )

        /**
         * Each ImageKinds pair holds a category key first and a display label second.
         */
        val ImageKinds_SignIn = "serviceProcess" to "签到照片"

        /**
         * Result, Other and SafeEvaluation share the key serviceResult, so only the label tells
         * them apart. Content, Manager and Rectify likewise share dangerImplementation.
         */
        val ImageKinds_Result = "serviceResult" to "服务成果"

        val ImageKinds_Other = "serviceResult" to "其他文件"

        val ImageKinds_Scene = "scenePhotos" to "现场照片"

        val ImageKinds_SafeEvaluation = "serviceResult" to "安全评价、检测检验报告"

        val ImageKinds_Content = "dangerImplementation" to "培训课件"


        val ImageKinds_Contract = "projectContract" to "项目合同"

        val ImageKinds_Voucher = "projectPayment" to "支付凭证"

        val ImageKinds_Risk = "dangerInfo" to "安全风险情况"

        val ImageKinds_Manager = "dangerImplementation" to "管控措施落实情况"

        val ImageKinds_Rectify = "dangerImplementation" to "事故隐患整改落实情况"


        val ImageKinds_Risk_Photo = "safetyRiskPhoto" to "风险照片"

        val ImageKinds_Current_file = "safetyCurrentFile" to "整改文件"

        val ImageKinds_hiddenDetailBefore = "HiddenDetailBefore" to "安全隐患整改前照片"

        val ImageKinds_hiddenDetailAfter = "HiddenDetailAfter" to "安全隐患整改后照片"

        /**
         * Post names are plain String vals rather than const, so they are read from the
         * initialised object instead of being inlined at the call site like the const keys above.
         */
        val Post_safe_riskcom_user: String = "安全工厂风险机构用户岗"

        val Post_safe_riskexpert_user: String = "安全工厂风险专家用户岗"

        val Post_safe_insured_user: String = "安全工厂投保企业用户岗"

        val Post_safe_county_user: String = "安全工厂县支公司用户岗"

        val Post_safe_city_user: String = "安全工厂地市公司用户岗"

        val Post_safe_province_user: String = "安全工厂省公司用户岗"

        val Post_safe_head_user: String = "安全工厂总公司用户岗"

        val Post_safe_riskexpert_in_user: String = "安全工厂风险内部专家岗"

        val Post_safe_government_user: String = "安全工厂政府用户岗"

        val DOWNLOAD_FILE_TYPE_YH: String = "yhFile"

        val DOWNLOAD_FILE_TYPE_ATTACHMENT: String = "attachment"
    }
}
