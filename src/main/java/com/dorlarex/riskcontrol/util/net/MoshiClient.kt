package com.dorlarex.riskcontrol.util.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The one Moshi instance of the app. No adapters are generated at build time, so classes marked
 * @JsonClass(generateAdapter = true) are read through the reflective Kotlin factory, which takes
 * over when the generated adapter class is missing.
 */
object MoshiClient {
    val client: Moshi by lazy {
        // Moshi asks adapters in the order they were added, so InsuredNameAdapter wins for its
        // type before the reflective factory catches the rest.
        Moshi.Builder()
            .add(InsuredNameAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
