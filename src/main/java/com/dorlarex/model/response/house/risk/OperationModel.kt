/*
 * Holds one read-only string, Serializable so a containing model can serialize.
 */
package com.dorlarex.model.response.house.risk

import java.io.Serializable

data class OperationModel(
    val investigate: String
) : Serializable
