/*
 * Request configurator that adds the file number as the riskFileNo query parameter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal class SubmitProcessQuery(private val fileNo: String ): (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("riskFileNo",fileNo)
    }
}
