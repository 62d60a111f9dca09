/*
 * Serializable pair of organization name and code, defaulting to empty strings.
 */
package com.dorlarex.model.data

import java.io.Serializable

data class Organization(
    var comCName:String = "",
    var comCode:String = ""
): Serializable
