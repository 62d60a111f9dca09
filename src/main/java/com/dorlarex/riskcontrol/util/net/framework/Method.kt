package com.dorlarex.riskcontrol.util.net.framework

/** The HTTP method a request is sent with. */
enum class Method {
    /**
     * The name is sent as the HTTP verb, because UrlRequest passes method.name to OkHttp.
     */
    GET, POST
}
