/*
 * Looks up insured enterprises on one endpoint joined to Config.host, either by a single keyword
 * or name by name. Both look-ups pass every response through result, which checks the token and
 * the status and wraps the outcome in a Result.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.content.Context
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.InsuredEnterPriseEleQuery
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.InsuredEnterPriseKeywordQuery
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryInsuredEnterPriseResponse
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import com.dorlarex.riskcontrol.util.net.get
import com.dorlarex.riskcontrol.util.system.toast
import kotlinx.coroutines.coroutineScope

/**
 * The enterprise look-ups of the company-name search (CompanyNamesSearchActivity), answered as a
 * [Result]: the rows, or the message the backend gave.
 */
object CacheDataManager {

    /**
     * The single instance that callers use for both look-ups.
     */
    val servicePic = ServicePic()

    /**
     * On failure data is null and message holds the text to show. On success message is empty, so
     * toastMsg only makes sense after a failure.
     */
    class Result<T>(val data: T?, val isSuccessFul: Boolean, val message: String) {
        fun toastMsg(context: Context) = context.toast(message)
    }

    class ServicePic {
        private val path = "riskfactory/customerMechanismInfo/queryInsuredEnterPrise"

        /** Insured enterprises whose name holds [insuredName], one page. */
        suspend fun queryInsuredEnterPriseByInsuredName(pageNum: Int, pageSize: Int, insuredName: String) = coroutineScope {
            // Returns one page of the keyword search.
            result(get<QueryInsuredEnterPriseResponse>(Config.host, path, block = InsuredEnterPriseKeywordQuery(insuredName, pageNum, pageSize)).await())
        }

        /** The enterprises whose names hold each business name. */
        suspend fun insuredQueryByBusinessName(names: List<String>) = coroutineScope {
            // Collects the rows of every name in the order the names are given. Rows that several
            // names return are kept once per name.
            val found = ArrayList<QueryInsuredEnterPriseResponse.Bean>()
            for (name in names) {
                // Each name asks only for page 1 with 15 rows.
                val answer = result(get<QueryInsuredEnterPriseResponse>(Config.host, path, block = InsuredEnterPriseEleQuery(name, 1, 15)).await())
                // The first failing name ends the loop. Its failure is returned, and rows gathered
                // so far are dropped.
                if (!answer.isSuccessFul) return@coroutineScope answer
                found += answer.data.orEmpty()
            }
            // An empty name list gives a success with no rows.
            Result<MutableList<QueryInsuredEnterPriseResponse.Bean>>(found, true, "")
        }

        private fun result(response: QueryInsuredEnterPriseResponse): Result<MutableList<QueryInsuredEnterPriseResponse.Bean>> {
            // The response goes to filterInvalidToken before its status is read.
            response.filterInvalidToken()
            // Status 0 means success, and a missing dataList becomes an empty list. On failure a
            // null or empty statusText is replaced by "请求失败".
            return if (response.status == 0L) Result(response.data?.dataList.orEmpty().toMutableList(), true, "")
            else Result(null, false, response.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
        }
    }
}
