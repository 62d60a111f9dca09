/*
 * Reads a named JSON file from the app's assets and decodes it into T with the shared Moshi
 * client.
 */
package com.dorlarex.riskcontrol.util

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskctrl.MyApp
import okio.buffer
import okio.source

// Tip: moshi Wildcard issue (ex: Map).
inline fun <reified T> getObjectFromJsonAsset(name: String): T? {
    // Because T is reified, T::class.java picks the adapter, and a JSON null literal gives a null
    // result.
    return MoshiClient.client.adapter(T::class.java)
        .fromJson(MyApp.application.resources.assets.open(name).source().buffer())
}
