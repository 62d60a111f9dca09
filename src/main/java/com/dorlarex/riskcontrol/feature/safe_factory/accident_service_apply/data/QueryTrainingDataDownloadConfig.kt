/*
 * Request block for UrlRequest that changes nothing; getQueryTrainingFile uses it as its default,
 * leaving the request exactly as that function set it up.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

// QueryTrainingFile
//----------------------------------------------------------------------------------------------------------------------
internal object QueryTrainingDataDownloadConfig : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
    }
}
