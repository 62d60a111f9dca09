/*
 * Each call asks the supplied producer for its owner afresh and returns that owner's
 * ViewModelStore.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class PropertyScreenViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
