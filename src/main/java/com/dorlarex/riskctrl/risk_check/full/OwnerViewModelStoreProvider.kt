/*
 * Resolves a ViewModelStore lazily by calling the producer on every invoke and reading its store.
 */
package com.dorlarex.riskctrl.risk_check.full

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A ClassCastException is thrown if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
