/*
 * Opens the keyword input dialog for customerType and returns the DataBean that its showAndResult
 * yields.
 */
package com.dorlarex.riskctrl.feature.component_customer_search

import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.commonn.data.CustomerModelQueryRespData

object CustomerQueryChoice {
    suspend fun BXRshow(customerType: String, fragmentManager: FragmentManager): CustomerModelQueryRespData.DataBean = CustomerBXRInputDialog.newInstance(customerType).showAndResult(fragmentManager)
}
