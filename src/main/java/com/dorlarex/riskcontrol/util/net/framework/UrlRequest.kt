package com.dorlarex.riskcontrol.util.net.framework

import okhttp3.Request

/**
 * A request whose parameters go into the query string (GET).
 */
open class UrlRequest : BaseRequest() {
    /**
     * Insertion order is kept, so parameters appear in the URL in the order first named. One name
     * may carry several values, as in name=a&name=b.
     */
    private val queries = LinkedHashMap<String, MutableList<String?>>()

    /** Sets the query parameter [name] to [value], replacing any value it had. */
    fun setQuery(name: String, value: String?) {
        queries[name] = mutableListOf(value)
    }

    /** Adds [value] (its text) to the query parameter [name]. */
    fun param(name: String, value: Any?) {
        // A null value is still added. OkHttp then writes the name with no "=value".
        queries.getOrPut(name) { mutableListOf() }.add(value?.toString())
    }

    fun params(vararg pairs: Pair<String, Any?>) {
        pairs.forEach { param(it.first, it.second) }
    }

    override fun buildRequest(): Request {
        val url = url().newBuilder().apply {
            queries.forEach { (name, values) -> values.forEach { addQueryParameter(name, it) } }
        }.build()
        // There is no body: every parameter travels in the URL.
        return requestBuilder().url(url).method(method.name, null).build()
    }
}
