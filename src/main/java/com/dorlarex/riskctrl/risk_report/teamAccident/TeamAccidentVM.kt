package com.dorlarex.riskctrl.risk_report.teamAccident

import android.util.ArrayMap

import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.dorlarex.model.dto.risk.report.request.WorkCode
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository

class TeamAccidentVM : ViewModel() {

    val fullRepository = FullRepository()

    /**
     * Keyed by codeType, then level; a later fetch of the same type replaces the earlier entry.
     */
    val codeMap = ArrayMap<String, Map<String, List<WorkCode>>>()

    /**
     * Suspends on the network call; any exception from the repository propagates to the caller.
     */
    suspend fun getCodeInfo(type: String) {
        val jsonObject = JSONObject().apply {
            put("codeType", type)
        }
        // A null data payload is treated as an empty list, which stores an empty map for this
        // type.
        val response = fullRepository.queryBasicDataByCode(fullRepository.getBody(jsonObject))

        // Codes grouped by level; a missing level counts as "1"
        val levelMap = ArrayMap<String, MutableList<WorkCode>>()

        (response.data ?: arrayListOf()).let {
            it.forEach { code ->
                val level = code.level ?: "1"
                val list = levelMap[level] ?: mutableListOf()
                list.add(code)
                // Both the read and the write fall back to "1", so codes with no level join
                // level-1 codes, in response order.
                levelMap[code.level ?: "1"] = list
            }
        }
        codeMap[type] = levelMap
    }
}
