/*
 * Each call runs ownerProducer anew and returns that owner's ViewModelStore, so the owner resolves
 * lazily.
 */
package risk_report.machine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
