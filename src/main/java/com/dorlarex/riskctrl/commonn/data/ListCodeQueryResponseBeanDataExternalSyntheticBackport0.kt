/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dorlarex.riskctrl.commonn.data

class `ListCodeQueryResponseBean$Data$$ExternalSyntheticBackport0` {
}
