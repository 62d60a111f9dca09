/*
 * Calls the owner producer each time it is invoked and returns that owner's ViewModelStore, so the
 * owner is looked up only when asked.
 */
package com.dorlarex.riskctrl.risk_check.simple

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(val ownerProducer :Function0<ViewModelStoreOwner>) : Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
