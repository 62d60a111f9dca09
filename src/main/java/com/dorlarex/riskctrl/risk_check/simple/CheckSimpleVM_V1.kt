/*
 * Holds one risk-check request and validates it before it moves on. The screen must assign
 * riskCheckRequestVo first, because every member reads it. needList works out which items need
 * photos from the first venture's drainage-equipment answer. verifyImgs checks those items against
 * riskDcodeList. initRiskDecodes fills in missing configList objects, which verifyImgs
 * dereferences without a null check.
 */
package com.dorlarex.riskctrl.risk_check.simple

import androidx.lifecycle.ViewModel

import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskCheckVenture
import com.dorlarex.riskctrl.commonn.data.RiskDcode

class CheckSimpleVM_V1 : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var riskCheckRequestVo: RiskCheckRequestVo

    /**
     * 需要上传图片的项目；未选择排水装备为 A 或 B 时不包含"是否设置紧急排水装备"
     */
    var needList: List<String> = listOf(
        "厂区地面相比周边地势高差",
        "设备水敏感性",
        "历史水渍线高度",
        "建筑结构",
        "门窗是否完好",
        "排水沟/井疏通状况",
        "存放形式",
        "厂区防汛挡水物资",
        "是否设置紧急排水装备"
    )
        get() {
            // Each read builds a fresh copy, so the stored list itself never loses an item.
            val xneedList: MutableList<String> = ArrayList()
            xneedList.addAll(field)

            // A null venture list makes both checks true, so the item is dropped. An empty list
            // throws at get(0). For example, draEquipment "C" leaves eight items, while "A" keeps
            // all nine.
            if (riskCheckRequestVo.riskCheckVentureList?.get(0)?.draEquipment != "A" &&
                riskCheckRequestVo.riskCheckVentureList?.get(0)?.draEquipment != "B"
            ) {
                xneedList.remove("是否设置紧急排水装备")
            }

            return xneedList
        }

    /**
     * 验证主界面信息
     */
    fun verifyInfo() : Boolean {
        if (riskCheckRequestVo.riskCheckMainVo.unitNature.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckMainVo.businessSourceCName.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckMainVo.addressDetail.isNullOrEmpty()) return false
        // Only the first venture is checked, and a null venture list throws. The method returns
        // false at the first null or empty field.
        if (riskCheckRequestVo.riskCheckVentureList!![0].rainRecord.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].itemDistance.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].comparedDegree.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].waterSensitivity.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].underAssetsFlag.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].historicWater.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].constructBuild.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].doorFlag.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].dredgeCondition.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].stoForm.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].stoLocation.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].cargoWaterSen.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].emiForm.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].conMaterials.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].draEquipment.isNullOrEmpty()) return false
        if (riskCheckRequestVo.riskCheckVentureList!![0].dutyFlag.isNullOrEmpty()) return false
        return true
    }

    /**
     * 验证图片
     */
    fun verifyImgs(): Boolean {
        // An empty riskDcodeList returns true. Entries whose name is not in needList are skipped,
        // and a null configList on a needed entry throws.
        for (dcode in riskCheckRequestVo.riskDcodeList!!) {
            if (needList.contains(dcode.codeCname)) {
                val configs = dcode.configList!!.configs
                if (configs.isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 初始化Decode
     */
    fun initRiskDecodes() {
        // Run this before verifyImgs so that its configList!! cannot fail.
        for (e in riskCheckRequestVo.riskDcodeList!!) {
            if (e.configList == null)
                e.configList = RiskDcode.ImageConfigVo()
        }
    }

}
