/*
 * Sends the caller's JSON string j by POST to host and path, then suspends until the typed
 * response is awaited and returned.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.framework.post
import kotlinx.coroutines.coroutineScope

/**
 * 暂存范本
 */
suspend fun temporarySave(host: String, path: String, j: String): TemporarySaveResponse = coroutineScope {
    val response = post<TemporarySaveResponse>(host, path) {
        json(j)
    }.await()
    response
}
