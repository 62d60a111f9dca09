package com.dorlarex.components.utils

/** Report numbers. */
object Utils {

    /**
     * A 风勘 (risk survey) report number: it starts with "FK", so its model code stands at places
     * 5 to 8 (other numbers carry it at 2 to 5).
     */
    @JvmStatic
    fun isFkReport(riskFileNo: String?): Boolean =
        riskFileNo != null && riskFileNo.length >= 8 && riskFileNo.startsWith("FK", ignoreCase = true)
}
