/*
 * Calls the owner producer on each invoke and returns that owner's ViewModelStore, looked up at
 * call time.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RiskReportFireDangerFullFragmentViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
