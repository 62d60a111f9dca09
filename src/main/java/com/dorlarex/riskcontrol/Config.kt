package com.dorlarex.riskcontrol

import com.dorlarex.commons.BuildConfig

/**
 * Backend addresses, read from the backend setting on every use: [host] ends with "/" and request
 * paths are joined to it; [h5] is the base of the H5 pages, which callers extend with "#/…".
 */
object Config {
    /**
     * A getter, not a stored value, so every read takes the BuildConfig constant.
     */
    val host: String
        get() = BuildConfig.API_HOST

    val h5: String
        get() = BuildConfig.API_H5_HOST
}
