/*
 * Holds only an internal singleton object, which declares no members or state.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden

internal object Common
