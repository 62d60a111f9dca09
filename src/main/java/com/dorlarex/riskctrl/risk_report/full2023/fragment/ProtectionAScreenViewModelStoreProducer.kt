/*
 * The owner is looked up afresh on every call, and that owner's current ViewModelStore is
 * returned.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ProtectionAScreenViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
