package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable

/**
 * The rows of the risk engineers' table (RiskEngineerFragment): one list, refilled page by page,
 * that the table shows.
 */
object PartData {
    /**
     * Being an object, this list lives as long as the process, not as long as one screen.
     */
    val engineers: MutableList<Items> = mutableListOf()

    @SmartTable(name = "")
    class Items {
        // fixed keeps the name column in place while the other columns scroll sideways; the ids
        // set the column order.
        @SmartColumn(fixed = true, id = 0, name = "姓名")
        var name: String? = null

        @SmartColumn(id = 1, name = "所属公司")
        var company: String? = null

        @SmartColumn(id = 2, name = "职称")
        var work: String? = null

        @SmartColumn(id = 3, name = "职业资质")
        var certificate: String? = null

        @SmartColumn(id = 4, name = "现场服务次数")
        var serviceCount: String? = null

        @SmartColumn(id = 5, name = "报告审核次数")
        var auditCount: String? = null
    }
}
