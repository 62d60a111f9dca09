package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Request helpers of the accident service apply data layer. Each one launches a coroutine,
// sends a request in the background, checks the response status and passes the outcome to
// the success or failure callback.

//查询专家
fun queryExpertByComCode(
    scope: CoroutineScope,
    keyWord: String,
    registrationNumber: String,
    pageNo: Int,
    pageSize: Int,
    success: (List<GetExpertByItemNewResponse.BeanList>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {

        val response = post<GetExpertByItemNewResponse>(
            host = Config.host,
            path = "riskfactory/queryExpertByComCode"
        ) {
            json(
                "keyWord" to keyWord,
                "registrationNumber" to registrationNumber,
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
        }.await().also {
            it.filterInvalidToken()
        }
        when {
            // A missing status counts as failure; only exactly 0 is success. An empty or null
            // status text becomes the generic "请求失败" message.
            response.status == null || response.status != 0L -> {
                failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
            }

            else -> {

                // Missing data becomes an empty list, so success always receives a non-null list.
                success(response.data ?: listOf())
            }
        }

    }
}

fun queryExpertByComCodeNew(
    scope: CoroutineScope,
    serviceForm: String,
    registrationNumber: String?,
    keyWord: String?,
    success: (List<ExpertNewResponse.BeanList>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {

        val response = post<ExpertNewResponse>(
            host = Config.host,
            path = "riskfactory/assort/queryAssortExperts"
        ) {
            // The nullable registration number and keyword are passed to json as they are, without
            // defaults.
            json(
                "serviceForm" to serviceForm,
                "registrationNumber" to registrationNumber,
                "keyWord" to keyWord
            )
        }.await().also {
            it.filterInvalidToken()
        }
        when {
            response.status == null || response.status != 0L -> {
                failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
            }

            else -> {

                success(response.data ?: listOf())
            }
        }

    }
}

fun queryMechanismAndExpert(
    scope: CoroutineScope,
    taskPrincipal: String = "",
    comCode: String,
    registrationNumber: String = "",
    success: (String, String, String) -> Unit,
    failed: (String) -> Unit
) {

    // 查机构

    scope.launch {


        val bean = GetExpertByItemParams("", taskPrincipal, comCode, registrationNumber, "1", "5")
            .also {
                // These fields are set after construction, so they hold these values whatever the
                // constructor did with them.
                it.userName = taskPrincipal
                it.validStatus = "1"
                it.vs = "3"
            }

        val response = post<GetExpertByItemResponse>(
            host = Config.host,
            path = "riskfactory/expert/queryPage"
        ) {
            json(bean)
        }.await()


        // Neither callback runs when the response has no data or no data list; an empty list
        // yields three empty strings instead.
        when {
            response.status == null || response.status != 0L -> {
                // This helper reports errorMessage, with an empty string when it is null, not
                // statusText like the others.
                failed(response.errorMessage ?: "")
            }

            else -> {
                response.data?.let {

                    it.dataList?.let { list ->
                        if (list.isNotEmpty()) {
                            // The user name is only reported when a task principal was given
                            val name = if (taskPrincipal != "") list[0].username ?: "" else ""
                            // Only the first entry of the returned list is used, and its company
                            // name and registration number must be non-null here.
                            success(list[0].companyname!!, name, list[0].registrationnumber!!)
                        } else {
                            success("", "", "")
                        }
                    }
                }
            }
        }

        // The token check runs after the callbacks here, while the other helpers run it before
        // looking at the status.
        response.filterInvalidToken()
    }


}

fun assortRiskCheckTask(
    scope: CoroutineScope,
    assortRiskCheckTask: AssortRiskCheckTask,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {

        val response = post<AssortRiskCheckTaskResponse>(
            host = Config.host,
            path = "riskfactorysec/assortRiskCheckTask"
        ) {
            json(assortRiskCheckTask)
        }.await().also {
            it.filterInvalidToken()
        }
        when {
            // Success carries no payload; only the status decides which callback runs.
            response.status == null || response.status != 0L -> {
                failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
            }

            else -> {

                success()
            }
        }

    }
}
