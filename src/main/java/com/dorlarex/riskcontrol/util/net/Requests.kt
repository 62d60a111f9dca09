package com.dorlarex.riskcontrol.util.net

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest
import com.dorlarex.riskcontrol.util.net.framework.UrlRequest
import com.dorlarex.riskcontrol.util.net.framework.answerType
import com.dorlarex.riskcontrol.util.net.framework.send
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** GET [host] + [path]; the block adds the query parameters; the answer is read as [T]. */
inline fun <reified T> CoroutineScope.get(
    host: String = Config.host,
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<T> = send(UrlRequest(), host, path, tag, block, answerType<T>())

/** POST [host] + [path]; the block fills the body; the answer is read as [T]. */
inline fun <reified T> CoroutineScope.post(
    host: String = Config.host,
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<T> = send(BodyRequest(), host, path, tag, block, answerType<T>())
