package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Every function in this file follows the same shape: launch in the caller's scope, run the
 * request on the IO dispatcher, await it, check the token, then call exactly one of success or
 * failed.
 */
fun queryServiceEnterpriseCount(scope: CoroutineScope, success: (Long) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        // SupervisorJob gives the async block its own parent job, so a failure inside it does not
        // cancel the launching scope through the job tree.
        async(Dispatchers.IO + SupervisorJob()) {
            get(Config.host, "riskfactory/queryServiceEnterpriseCount", null, queryServiceEnterpriseCountResponse())
        }.await().apply {
            // The token check runs before the status check on every response, including failed
            // ones.
            filterInvalidToken(this)
            // Success needs both a zero status and non-null data; a zero status with null data
            // goes to failed.
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                // A null or empty status text is replaced with the fixed fallback message, so
                // failed never receives an empty string.
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

fun queryAllServiceCount(scope: CoroutineScope, success: (Long) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            get(Config.host, "riskfactory/queryAllServiceCount", null, queryAllServiceCountResponse())
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

fun queryDoneServiceCount(scope: CoroutineScope, success: (Long) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            get(Config.host, "riskfactory/queryDoneServiceCount", null, queryDoneServiceCountResponse())
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * Runs four requests one after another, each awaited before the next starts, then reports either a
 * single success with all values or one failure. It never reports a partial result.
 */
fun queryServiceStatistics(scope: CoroutineScope, success: (serviceEnterpriseCount: Long, jobCount: Long, servingCount: Long, servingCountItems: List<Array<String>>) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        val serviceEnterpriseCountResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                get(Config.host, "riskfactory/queryServiceEnterpriseCount", null, queryServiceStatisticsResponse1())
            }.await()
        val jobCountResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                get(Config.host, "riskfactory/queryAllServiceCount", null, queryServiceStatisticsResponse2())
            }.await()
        val servingCountResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                get(Config.host, "riskfactory/queryDoneServiceCount", null, queryServiceStatisticsResponse3())
            }.await()
        val servingCountItemsResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                get(Config.host, "riskfactory/queryServiceSortCount", null, queryServiceStatisticsResponse4())
            }.await()
        filterInvalidToken(serviceEnterpriseCountResponse)
        filterInvalidToken(jobCountResponse)
        filterInvalidToken(servingCountResponse)
        filterInvalidToken(servingCountItemsResponse)
        // The first failing response decides the error message
        when {
            // Branches are checked in request order, so when several responses fail, the
            // enterprise count's status text wins over the later ones.
            serviceEnterpriseCountResponse.status != 0L || serviceEnterpriseCountResponse.data == null ->
                failed(serviceEnterpriseCountResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            jobCountResponse.status != 0L || jobCountResponse.data == null ->
                failed(jobCountResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            servingCountResponse.status != 0L || servingCountResponse.data == null ->
                failed(servingCountResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            servingCountItemsResponse.status != 0L || servingCountItemsResponse.data == null ->
                failed(servingCountItemsResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            else ->
                success(
                    serviceEnterpriseCountResponse.data!!,
                    servingCountResponse.data!!,
                    jobCountResponse.data!! - servingCountResponse.data!!,
                    servingCountItemsResponse.data!!.dataList!!
                )
        }
    }
}

/**
 * Only the status codes decide success here; a null data payload still succeeds, and every missing
 * field falls back to 0 or 0.0.
 */
fun generalStatistics(scope: CoroutineScope, success: (sumInsured: Long, sumLimAmount: Double, sumRealPremium: Double, yearUtilization: Long) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        val insuranceResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                get(Config.host, "riskfactory/insuredClaim/queryInsuredInfo", null, generalStatisticsResponse1())
            }.await()
        filterInvalidToken(insuranceResponse)
        // The utilization request starts only after the insurance response has been awaited and
        // token-checked, so the two calls never overlap.
        val utilizationResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                get(Config.host, "/riskfactory/factoryCount/queryFactoryServiceTimeByPro", null, generalStatisticsResponse2())
            }.await()
        filterInvalidToken(utilizationResponse)
        // The insurance status is checked first, so if both requests fail the caller sees the
        // insurance message, not the utilization one.
        if (insuranceResponse.status == 0L) {
            if (utilizationResponse.status == 0L) {
                success(
                    insuranceResponse.data?.sumInsured ?: 0L,
                    insuranceResponse.data?.sumLimAmount ?: 0.0,
                    insuranceResponse.data?.sumRealPremium ?: 0.0,
                    utilizationResponse.data?.value ?: 0L
                )
            } else {
                failed(utilizationResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        } else {
            failed(insuranceResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
        }
    }
}

/**
 * The two counselor lists come from the same endpoint and differ only in the request object passed
 * in.
 */
fun numberStatistics(scope: CoroutineScope, success: (
    premiums: List<QueryPremiumByComCodeResponse.Bean>,
    customerNumbers: List<QueryCustomerNumByComCodeResponse.Bean>,
    scienceCounselors: List<QuerExpertMechanismLeaderBoardResponse.BeanList>,
    serviceCounselors: List<QuerExpertMechanismLeaderBoardResponse.BeanList>
) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        val premiumsResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                get(Config.host, "riskfactory/insuredClaim/queryPremiumByComCode", null, numberStatisticsResponse1())
            }.await()
        filterInvalidToken(premiumsResponse)
        val customerNumbersResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                get(Config.host, "riskfactory/insuredClaim/queryCustomerNumByComCode", null, numberStatisticsResponse2())
            }.await()
        filterInvalidToken(customerNumbersResponse)
        val scienceCounselorResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                get(Config.host, "riskfactory/customerMechanismInfo/querExpertMechanismLeaderBoard", null, numberStatisticsResponse3())
            }.await()
        filterInvalidToken(scienceCounselorResponse)
        val serviceCounselorResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                get(Config.host, "riskfactory/customerMechanismInfo/querExpertMechanismLeaderBoard", null, numberStatisticsResponse4())
            }.await()
        filterInvalidToken(serviceCounselorResponse)
        // The first failing response decides the error message
        when {
            // As in queryServiceStatistics, the first failing response in request order supplies
            // the message, and a null data payload counts as failure here, unlike in
            // generalStatistics.
            premiumsResponse.status != 0L || premiumsResponse.data == null ->
                failed(premiumsResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            customerNumbersResponse.status != 0L || customerNumbersResponse.data == null ->
                failed(customerNumbersResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            scienceCounselorResponse.status != 0L || scienceCounselorResponse.data == null ->
                failed(scienceCounselorResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            serviceCounselorResponse.status != 0L || serviceCounselorResponse.data == null ->
                failed(serviceCounselorResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            else ->
                success(
                    premiumsResponse.data ?: emptyList(),
                    customerNumbersResponse.data ?: emptyList(),
                    scienceCounselorResponse.data?.dataList ?: emptyList(),
                    serviceCounselorResponse.data?.dataList ?: emptyList()
                )
        }
    }
}

fun queryExpertCountBySort(scope: CoroutineScope, queryType: String, success: (List<QueryExpertCountBySortResponse.Bean>) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            get(Config.host, "riskfactory/customerMechanismInfo/queryExpertCountBySort", null, queryExpertCountBySortResponse(queryType))
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

fun queryRiskReportExpert(scope: CoroutineScope, pageNo: Long, pageSize: Long, success: (reports: List<QueryRiskReportExpertResponse.BeanList>, totalCount: Long) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            // This call and serviceQuantityStatistics use post; the other requests in this file
            // use get.
            post(Config.host, "riskfactory/queryRiskReportExpert", null, queryRiskReportExpertResponse(pageNo, pageSize))
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                // Paging values are passed to the request object; a null list or total inside data
                // falls back to an empty list or 0.
                success(this.data?.dataList ?: emptyList(), this.data?.totalCount ?: 0L)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

fun queryServiceSortCount(scope: CoroutineScope, success: (items: List<Array<String>>) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            get(Config.host, "riskfactory/queryServiceSortCount", null, queryServiceSortCountResponse())
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                // Data is checked for null, but dataList is not, so a successful response whose
                // dataList is null throws here.
                success(this.data!!.dataList!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * expertFlag is passed through to the request object unchanged.
 */
fun countExpertMechanismScore(scope: CoroutineScope, expertFlag: String, success: (CountExpertMechanismScoreResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            get(Config.host, "/riskfactory/expertService/countExpertMechanismScore", null, countExpertMechanismScoreResponse(expertFlag))
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

fun queryExpertScoreByMechanism(scope: CoroutineScope, success: (bean: QueryExpertScoreByMechanismResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            get(Config.host, "riskfactory/expertService/queryExpertScoreByMechanism", null, queryExpertScoreByMechanismResponse())
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

fun getDangerCount(scope: CoroutineScope, success: (bean: GetDangerCountResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            get(Config.host, "riskfactorysec/getDangerCount", null, getDangerCountResponse())
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

fun querClientCountByComCode(scope: CoroutineScope, success: (bean: List<QuerClientCountByComCodeResponse.BeanList>) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            get(Config.host, "riskfactory/customerMechanismInfo/querClientCountByComCode", null, querClientCountByComCodeResponse())
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                // A non-null data payload whose dataList is null still reports success with an
                // empty list.
                success(this.data?.dataList ?: emptyList())
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

fun serviceQuantityStatistics(scope: CoroutineScope, success: (beans: List<ServiceQuantityStatisticsResponse.Bean>) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            post(Config.host, "riskfactory/insuredClaim/servicequantityStatistics", null, serviceQuantityStatisticsResponse())
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                // The elvis fallback cannot apply, because data was already checked for null in
                // the condition.
                success(this.data ?: emptyList())
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

fun queryServiceProportion(scope: CoroutineScope, success: (data: ServiceProportionResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            get(Config.host, "riskfactory/insuredClaim/queryServiceProportion", null, queryServiceProportionResponse())
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}
