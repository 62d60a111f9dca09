/*
 * Holds one risk report and checks it before it moves on: verifyInfo requires the main report
 * fields, the claim list when historyLoseFlag is "1", and the fields of the first fire danger
 * entry to be non-empty. initRiskDecodes gives every risk code an image config, and verifyImgs
 * then requires images for each code whose name is in needList. Assign riskInsRiskReportVo first,
 * and call initRiskDecodes before verifyImgs.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import androidx.lifecycle.ViewModel
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo

class FireSimpleVM_V1 :ViewModel(){

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo


    /**
     * 需要上传图片的风险编码列表
     */
     var needList = listOf<String>(
        "防火分隔","建筑结构","主要生产或仓储材料燃烧性质",
        "危险工艺部位", "仓储区域灯具类型", "消防设施",
        "防火间距", "建筑物间存在物体", "防火巡查、检查制度及落实情况"
    )

    /**
     * 验证基本信息是否填写完整.
     * 只需要验证一些这些类的属性!!
     */
    fun verifyInfo() :Boolean{
        val basicInfo = riskInsRiskReportVo.riskReportMainVo
        // If riskReportMainVo is null, the safe call yields null, isNullOrEmpty is true, and
        // validation fails.
        if (basicInfo?.explorecomCode.isNullOrEmpty()) return false
        if (basicInfo?.explorer.isNullOrEmpty()) return false
        if (basicInfo?.unitNature.isNullOrEmpty()) return false
        if (basicInfo?.businessSourceCName.isNullOrEmpty()) return false
        if (basicInfo?.addressDetail.isNullOrEmpty()) return false
        if (basicInfo?.underwriteStatus.isNullOrEmpty()) return false
        if (basicInfo?.historyLoseFlag.isNullOrEmpty()) return false
        //有赔案必须得填写
        if (basicInfo?.historyLoseFlag == "1") {
            if (riskInsRiskReportVo.riskReportClaimList.isNullOrEmpty()) return false
        }
        val riskReportFireDangerList = riskInsRiskReportVo.riskReportFireDangerList
        // Only the first fire danger entry is checked; a null or empty list fails here.
        val fireproofSeparate = riskReportFireDangerList?.getOrNull(0)?.fireproofSeparate
        if (fireproofSeparate.isNullOrEmpty()) return false
        // get(0) is reached only after getOrNull(0) found an entry, so an empty list cannot throw
        // here.
        val buildStructure = riskReportFireDangerList?.get(0)?.buildStructure
        if (buildStructure.isNullOrEmpty()) return false
        val mainMaterialBurnNature = riskReportFireDangerList?.get(0)?.mainMaterialBurnNature
        if (mainMaterialBurnNature.isNullOrEmpty()) return false
        val dangerProcessPart = riskReportFireDangerList?.get(0)?.dangerProcessPart
        if (dangerProcessPart.isNullOrEmpty()) return false
        val dangerProcessPart1 = riskReportFireDangerList?.get(0)?.dangerProcessPart
        // The literal text "[]" is non-empty and passes the check above, so it is rejected
        // separately; fireFacility gets the same second check.
        if (dangerProcessPart1 == "[]") return false
        val storageAreaLight = riskReportFireDangerList?.get(0)?.storageAreaLight
        if (storageAreaLight.isNullOrEmpty()) return false
        val fireFacility = riskReportFireDangerList?.get(0)?.fireFacility
        if (fireFacility.isNullOrEmpty()) return false
        val fireFacility1 = riskReportFireDangerList?.get(0)?.fireFacility
        if (fireFacility1 == "[]") return false
        val fireSeparation = riskReportFireDangerList?.get(0)?.fireSeparation
        if (fireSeparation.isNullOrEmpty()) return false
        val bodyBetweenBuild = riskReportFireDangerList?.get(0)?.bodyBetweenBuild
        if (bodyBetweenBuild.isNullOrEmpty()) return false
        val fireCheckHappen = riskReportFireDangerList?.get(0)?.fireCheckHappen
        if (fireCheckHappen.isNullOrEmpty()) return false
        return true
    }

    /**
     * 要求它的前面一部分风险编码必须拍照.
     */
    fun verifyImgs() : Boolean {
        var result = true
        // The !! on riskDcodeList throws if it is null, and the one on configList throws if
        // initRiskDecodes has not run.
        riskInsRiskReportVo.riskDcodeList!!.forEach {
            if (needList.contains(it.codeCname)) {
                // The first listed code with null or empty configs returns false at once; with no
                // such code, or an empty riskDcodeList, the result is true.
                if (it.configList!!.configs.isNullOrEmpty()) return false
            }
        }
        return result
    }

    /**
     * 为没有图片配置的风险编码补上默认的图片配置.
     */
    fun initRiskDecodes() {
        riskInsRiskReportVo.riskDcodeList!!.forEach {
            // Only a null configList is replaced and existing configs are kept, so calling this
            // again changes nothing.
            if (it.configList == null) it.configList = RiskDcode.ImageConfigVo()
        }
    }





}
