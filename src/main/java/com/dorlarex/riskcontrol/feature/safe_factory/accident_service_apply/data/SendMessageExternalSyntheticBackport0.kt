/*
 * Declares an empty class with no fields, methods or JSON annotation.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

class SendMessageExternalSyntheticBackport0
