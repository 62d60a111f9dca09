/*
 * Three nullable mutable strings, Serializable for nesting inside PrimaryScreeningResponseModel.
 */
package com.dorlarex.model.response.house.risk

import java.io.Serializable

class PrimaryScreeningOperationModel : Serializable {
    var assign: String? = null
    var detail: String? = null
    var implement: String? = null
}
