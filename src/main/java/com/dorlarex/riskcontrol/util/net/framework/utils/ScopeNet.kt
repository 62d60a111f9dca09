package com.dorlarex.riskcontrol.util.net.framework.utils

import com.dorlarex.riskcontrol.util.net.framework.scope.AndroidScope
import kotlinx.coroutines.CoroutineScope
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet as scopeNetIn

/** The same as framework.scope.scopeNet. */
fun scopeNet(block: suspend CoroutineScope.() -> Unit): AndroidScope = scopeNetIn(block)
