/*
 * Turns each entry of the SafeFactory.insurerDataType map into a picker Category, passing the
 * entry's value first and its key second, in map iteration order.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.widget.SingleItemListSheet

internal object IndustryDataTypesProvider : () -> List<SingleItemListSheet.Category> {

    override fun invoke(): List<SingleItemListSheet.Category> =
        SafeFactory.insurerDataType.entries.map {
            SingleItemListSheet.Category(it.value, it.key)
        }
}
