/*
 * Turns an owner-producing function into a ViewModelStore supplier, calling the producer again on
 * each invocation.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // A value that is not a ViewModelStoreOwner throws ClassCastException here.
        val owner = ownerProducer() as ViewModelStoreOwner

        return owner.viewModelStore

    }

}
