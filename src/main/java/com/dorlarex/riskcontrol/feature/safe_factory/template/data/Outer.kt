/*
 * Serializable pair of a nullable string `k` and an `Inner`.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import java.io.Serializable

data class Outer(var k: String?, var inner: Inner?) :Serializable
