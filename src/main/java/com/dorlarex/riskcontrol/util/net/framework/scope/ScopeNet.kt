package com.dorlarex.riskcontrol.util.net.framework.scope

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] on the main thread in a new [AndroidScope]; add `.catch {}` for failures and
 * `.finally {}` for what must run at the end.
 */
fun scopeNet(block: suspend CoroutineScope.() -> Unit): AndroidScope = AndroidScope().launch(block)
