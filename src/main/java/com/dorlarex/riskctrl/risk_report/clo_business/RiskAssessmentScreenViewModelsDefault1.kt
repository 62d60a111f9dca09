/*
 * Each call runs the owner producer again and casts its result to ViewModelStoreOwner to get its
 * store. An object of any other type throws ClassCastException.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
class RiskAssessmentScreenViewModelsDefault1(private val ownerProducer: () -> Any): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
