/*
 * Holds a risk-check request and checks that it is complete before it is used. The caller must
 * assign riskCheckRequestVo before calling any method, since each method reads it. Answers of the
 * first venture in riskCheckVentureList decide which image items are required. verifyInfo checks
 * the form fields, pointVerify checks the coordinates and verifyImgs checks the photos.
 * initRiskDecodes must run before verifyImgs, because verifyImgs force-unwraps each configList.
 */
package com.dorlarex.riskctrl.risk_check.full

import androidx.lifecycle.ViewModel
import com.dorlarex.riskctrl.api.SaveBasicInfoReqData
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskDcode

class CheckFullVM_V1: ViewModel() {

    lateinit var riskCheckRequestVo: RiskCheckRequestVo
    lateinit var riskCheckMainLogVo: SaveBasicInfoReqData.RiskCheckMainLogVO
    /**
     * Default labels of the required image items, matched against RiskDcode.codeCname in
     * verifyImgs; setNeedList replaces the whole list.
     */
    private var needList = listOf("厂区地面相比周边地势高差","设备水敏感性","历史水渍线高度","建筑结构","门窗是否完好","排水沟/井疏通状况","存放形式","厂区防汛挡水物资","是否设置紧急排水装备","仓库是否有顶峰错层结构","企业有无汛期抢险救灾应急预案","厂区内是否有露天堆放资产","易受损设备类型","是否存在水渍痕迹、透光现象、锈蚀情况","是否有基于科技的灾害监控设施")

    fun setNeedList(value:List<String>) {
        this.needList = value
    }
    fun getNeedList() : MutableList<String> {
        // Works on a copy, so the removals below never shrink needList itself and each call starts
        // from the full list.
        val xneedList = ArrayList(needList)
        // Drop the image items that the answers of the first venture don't call for
        val risk = riskCheckRequestVo.riskCheckVentureList?.get(0)
        // The drainage-equipment item stays only for answers "A" or "B"; for example, "C" removes
        // it.
        if (!(risk?.draEquipment == "A" || risk?.draEquipment == "B")) {
            xneedList.remove("是否设置紧急排水装备")
        }
        if (risk?.conPlan != "A") {
            xneedList.remove("企业有无汛期抢险救灾应急预案")
        }
        // The staggered-structure item and the open-air-storage item below are kept only when
        // their flag is "B".
        if (risk?.staggeredFlag != "B") {
            xneedList.remove("仓库是否有顶峰错层结构")
        }
        if (risk?.airStorageFlag != "B") {
            xneedList.remove("厂区内是否有露天堆放资产")
        }
        return  xneedList
    }

    /**
     * Returns false at the first missing value, so callers learn only that the form is incomplete,
     * not which field is missing. A null riskCheckMainVo or a null venture list fails the first
     * check that reads it.
     */
    fun verifyInfo() : Boolean {
        val main = riskCheckRequestVo.riskCheckMainVo
        main?.checkComCode.isNullOrEmpty().let {
            if(it) return false
        }
        main?.checkerName.isNullOrEmpty().let {
            if(it) return false
        }
        main?.altitude.isNullOrEmpty().let {
            if(it) return false
        }
        main?.unitNature.isNullOrEmpty().let {
            if(it) return false
        }
        main?.projectName.isNullOrEmpty().let {
            if(it) return false
        }
        main?.businessSource.isNullOrEmpty().let {
            if(it) return false
        }
        main?.addressDetail.isNullOrEmpty().let {
            if(it) return false
        }
        // A policy number is required only when policyStatus is "1"; the comparison also
        // smart-casts main to non-null.
        if (main?.policyStatus == "1"){
            main.policyNo.isNullOrEmpty().let {
                if(it) return false
            }
        }
        val risk = riskCheckRequestVo.riskCheckVentureList?.get(0)
        risk?.rainRecord.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.itemDistance.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.comparedDegree.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.comparedTerrain.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.itemEnvironment.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.largeProjects.isNullOrEmpty().let {
            if(it) return false
        }
        // When largeProjects is "B", its impact description becomes required as well.
        if (risk?.largeProjects == "B"){
            risk.largeProImpact.isNullOrEmpty().let {
                if(it) return false
            }
        }
        risk?.waterSensitivity.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.underAssetsFlag.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.historicWater.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.manSituation.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.constructBuild.isNullOrEmpty().let {
            if(it) return false
        }

        risk?.doorFlag.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.dredgeCondition.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.airStorageFlag.isNullOrEmpty().let {
            if(it) return false
        }

        risk?.buildYears.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.staggeredFlag.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.drainageMethod.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.drainageBlock.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.connectedFlag.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.unobstructedFlag.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.haveCanal.isNullOrEmpty().let {
            if(it) return false
        }

        risk?.lowEquipment.isNullOrEmpty().let {
            if(it) return false
        }

        risk?.cargoWaterSen.isNullOrEmpty().let {
            if(it) return false
        }

        risk?.stoForm.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.stoLocation.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.emiForm.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.conMaterials.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.draEquipment.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.conPlan.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.dutyFlag.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.monitorFlag.isNullOrEmpty().let {
            if(it) return false
        }

        risk?.transferFlag.isNullOrEmpty().let {
            if(it) return false
        }
        // The !! cannot fail here, because a null riskCheckMainVo already returned false at the
        // first main check. affiliatedUnit is required only when isOurCompanyFlag is "0".
        if (riskCheckRequestVo.riskCheckMainVo!!.isOurCompanyFlag == "0") {
            riskCheckRequestVo.riskCheckMainVo!!.affiliatedUnit.isNullOrEmpty().let {
                if(it) return false
            }
        }
        risk?.existWaterAndRust.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.vulnerableDeviceType.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.affectsPowerSupply.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.groundLevel.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.disasterMonitoring.isNullOrEmpty().let {
            if(it) return false
        }
        risk?.floodSeasonDrill.isNullOrEmpty().let {
            if(it) return false
        }
        return true
    }

    /**
     * Both coordinate strings must be non-empty; the values themselves are not parsed or
     * range-checked.
     */
    fun pointVerify() : Boolean {
        riskCheckRequestVo.riskCheckMainVo?.pointx.isNullOrEmpty().let {
            if(it) return false
        }
        riskCheckRequestVo.riskCheckMainVo?.pointy.isNullOrEmpty().let {
            if(it) return false
        }
        return true
    }

    fun verifyImgs():Boolean {
        // Only decodes whose codeCname appears in the current getNeedList result are checked.
        // getNeedList is rebuilt on every iteration, so venture answers decide it at call time. A
        // null riskDcodeList throws.
        riskCheckRequestVo.riskDcodeList!!.forEach{
            if(getNeedList().contains(it.codeCname)) {
                // configList is force-unwrapped and would throw if initRiskDecodes had not filled
                // it. A null or empty configs list means a required photo is missing.
                it.configList!!.configs.isNullOrEmpty().let{ b ->
                    if (b)
                        return false
                }
            }
        }
        return true
    }

    /**
     * Gives every decode without a configList an empty ImageConfigVo and leaves existing ones
     * untouched, so calling it again changes nothing.
     */
    fun initRiskDecodes() {
        riskCheckRequestVo.riskDcodeList!!.forEach {
            if (it.configList == null) {
                it.configList = RiskDcode.ImageConfigVo()
            }
        }
    }
}
