/*
 * Wraps one nullable string in a value that Java serialization accepts.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import java.io.Serializable

data class Inner(var a: String?): Serializable
