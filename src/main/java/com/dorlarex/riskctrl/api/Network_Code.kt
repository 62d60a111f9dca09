/*
 * Defines string constants, each equal to its own name in lower case; as const companion members
 * they are read through the class name without an instance and can serve as when branches.
 */
package com.dorlarex.riskctrl.api

class Network_Code {
    companion object {
        const val RISK_NET_1000 = "risk_net_1000"

        const val RISK_NET_1001 = "risk_net_1001"

        const val RISK_NET_1002 = "risk_net_1002"

        const val RISK_NET_1003 = "risk_net_1003"

        const val RISK_NET_1005 = "risk_net_1005"

        const val RISK_NET_1007 = "risk_net_1007"

        const val RISK_NET_1008 = "risk_net_1008"

        const val RISK_NET_1009 = "risk_net_1009"
    }
}
