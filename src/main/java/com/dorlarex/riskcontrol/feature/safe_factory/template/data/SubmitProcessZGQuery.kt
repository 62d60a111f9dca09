/*
 * Adds fileNo as the riskFileNo query parameter; its type fits the block parameter of
 * submitProcessZGGetRequest.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal class SubmitProcessZGQuery(private val fileNo: String ): (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("riskFileNo",fileNo)
    }
}
