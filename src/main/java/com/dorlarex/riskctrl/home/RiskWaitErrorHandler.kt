package com.dorlarex.riskctrl.home

import com.dorlarex.riskcontrol.util.net.framework.scope.AndroidScope
import com.dorlarex.riskcontrol.util.net.handleException

private class RiskWaitErrorHandler(private val fragment: MessageFragment) : (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, error: Throwable) {
        // Shared exception handling decides the message; the list then shows its failure state.
        fragment.handleException(error) { fragment.binding.ppRv.invokeFailed(it) }
    }
}
